// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig): there is no server, so
// a fetch activates nothing and every value is the default the code set (or the SDK's static default).
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static final long FETCH_ROUND_TRIP_MILLIS = 500;

    private static FirebaseRemoteConfig instance;
    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            if (defaultsMap != null) {
                for (Map.Entry<String, Object> e : defaultsMap.entrySet()) {
                    defaults.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                }
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Succeeds with false: no newer values were fetched, so nothing new was activated. Like the service's fetch, which
     * goes over the network, it completes later, on the main thread, a round trip after the call.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> fetch = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).postDelayed(() -> fetch.setResult(false), FETCH_ROUND_TRIP_MILLIS);
        return fetch.getTask();
    }

    private String value(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }

    public String getString(String key) {
        String v = value(key);
        return v == null ? DEFAULT_VALUE_FOR_STRING : v;
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        if (v != null && TRUE.matcher(v).matches()) {
            return true;
        }
        if (v != null && !FALSE.matcher(v).matches()) {
            throw new IllegalArgumentException("[Value: " + v + "] cannot be converted to a boolean.");
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        String v = value(key);
        return v == null ? DEFAULT_VALUE_FOR_LONG : Long.parseLong(v.trim());
    }

    public double getDouble(String key) {
        String v = value(key);
        return v == null ? DEFAULT_VALUE_FOR_DOUBLE : Double.parseDouble(v.trim());
    }
}
