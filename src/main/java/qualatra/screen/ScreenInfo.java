package qualatra.screen;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Screen-size facts read from the system configuration (no context needed). */
public final class ScreenInfo {
    /** Smallest width, in dp, from which a screen counts as large (tablet layouts). */
    public static final int LARGE_SCREEN_MIN_DP = 600;

    private ScreenInfo() {
    }

    public static boolean isLargeScreen() {
        Configuration configuration = Resources.getSystem().getConfiguration();
        return configuration != null && configuration.smallestScreenWidthDp >= LARGE_SCREEN_MIN_DP;
    }
}
