package startup.hooks;

import android.app.Activity;

/**
 * Stands in for an outside start-up hook that the main screen attaches in onCreate. What the real hook does is not
 * known here: this one does nothing.
 */
public final class StartupHook {
    private StartupHook() {
    }

    public static void attach(Activity activity) {
    }
}
