/*
 * Runs AppLovin SDK initialization once per process and passes its completion to every adapter
 * waiting on it. Because sdkReady and sdkInitializing are static, only the first initialize call
 * starts the SDK. A later call runs its callback at once if the SDK is ready, or registers the
 * callback if setup is in progress. onSdkInitialized flips both flags, runs every registered
 * callback and clears the map.
 */
package qualatra.applovin;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.math.RoundingMode;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppLovinInitializer {
    private static AtomicBoolean sdkReady = new AtomicBoolean(false);
    private static AtomicBoolean sdkInitializing = new AtomicBoolean(false);
    /**
     * Keyed weakly by adapter, so each adapter has at most one pending callback. A second
     * registration replaces the first, and collected adapters drop out.
     */
    private static WeakHashMap<AppLovinAdapter, Runnable> pendingCallbacks = new WeakHashMap<>();
    private Throwable lastError;
    protected Short code;
    protected RoundingMode roundingMode;
    protected Cloneable payload;
    private String firstText = "X19fTG9iS3NkSmtNUEVCbw==";
    private String secondText = "X19fQmhVVXRhZ3hP";


    public static void initialize(Context context, AppLovinAdapter adapter, Runnable callback) {
        if (sdkReady.get()) {
            callback.run();
            return;
        }

        if (sdkInitializing.get()) {
            pendingCallbacks.put(adapter, callback);
            return;
        }

        sdkInitializing.set(true);
        AppLovinSdk sdkInstance = AppLovinSdk.getInstance(context);
        sdkInstance.setMediationProvider("max");

        pendingCallbacks.put(adapter, callback);

        // Initialize SDK with provided context
        AppLovinSdk.initializeSdk(context, configuration -> {
            onSdkInitialized(configuration);
        });
    }

    private static void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        sdkInitializing.set(false);
        sdkReady.set(true);

        for(Runnable runnable : pendingCallbacks.values()) {
            if(runnable != null) {
                runnable.run();
            }
        }

        pendingCallbacks.clear();
    }
}
