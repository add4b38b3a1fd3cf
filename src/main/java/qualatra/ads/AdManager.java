package qualatra.ads;

import android.app.Activity;
import android.content.Context;

import qualatra.callback.NoOpCallback;

/**
 * The main screen's full-screen ads: the interstitial shown on some starts and the exit ad shown
 * on leaving, whose outcome goes to the listener registered before it.
 */
public final class AdManager {
    /**
     * The splash screen counts launches in these preferences.
     */
    private static final String LAUNCH_PREFS = "ytivitcAneercShsalpS_ksvLWSZxEDOdvwaxbGtYQvBnIcAGr_";
    private static final String LAUNCH_KEY = LAUNCH_PREFS + ".launchTimesKey";

    private static boolean adOpen;
    private static Listener listener;

    private AdManager() {
    }

    public interface Listener {
        void onDismissed(Context context);

        void onFailed(Context context);

        void onFeedbackRequested(Context context);
    }

    public static int getLaunchCount(Context context) {
        return context.getSharedPreferences(LAUNCH_PREFS, Context.MODE_PRIVATE).getInt(LAUNCH_KEY, 0);
    }

    public static boolean isAdOpen() {
        return adOpen;
    }

    /**
     * Shows an interstitial when the activity can show one now.
     */
    public static void showInterstitial(Activity activity) {
        if (activity instanceof AdsSupportActivity) {
            show((AdsSupportActivity) activity, null);
        }
    }

    /**
     * The listener told how the next exit ad ends.
     */
    public static void showWithCallbacks(Listener exitListener) {
        listener = exitListener;
    }

    /**
     * Shows the exit ad; when none can be shown the listener hears of the failure at once.
     */
    public static void showExitAd(Activity activity) {
        if (!showExitAdIfAvailable(activity) && listener != null) {
            listener.onFailed(activity);
        }
    }

    /**
     * Shows the exit ad only when one is ready; false when none was shown.
     */
    public static boolean showExitAdIfAvailable(Activity activity) {
        if (!(activity instanceof AdsSupportActivity)) {
            return false;
        }
        final Listener exitListener = listener;
        final Context context = activity.getApplicationContext();
        return show((AdsSupportActivity) activity, new NoOpCallback() {
            @Override
            public void onDismissed() {
                if (exitListener != null) {
                    exitListener.onDismissed(context);
                }
            }

            @Override
            public void onFailed() {
                if (exitListener != null) {
                    exitListener.onFailed(context);
                }
            }
        });
    }

    private static boolean show(AdsSupportActivity activity, final NoOpCallback callback) {
        adOpen = true;
        boolean shown = activity.showFullscreenAdWithListener(new NoOpCallback() {
            @Override
            public void onDismissed() {
                adOpen = false;
                if (callback != null) {
                    callback.onDismissed();
                }
            }

            @Override
            public void onFailed() {
                adOpen = false;
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
        if (!shown) {
            adOpen = false;
        }
        return shown;
    }

    /**
     * Forgets the exit listener; called when the main screen goes away.
     */
    public static void release() {
        listener = null;
        adOpen = false;
    }
}
