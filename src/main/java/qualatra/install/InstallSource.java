/*
 * Checks whether the installer recorded for this app is the Play Store.
 */
package qualatra.install;

import android.content.Context;

/**
 * Where the app was installed from.
 */
public final class InstallSource {

    private static final String GOOGLE_PLAY = "com.android.vending";

    private InstallSource() {
    }

    @SuppressWarnings("deprecation")
    public static boolean isFromGooglePlay(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Calling equals on the constant gives false rather than throwing when the installer is
        // null.
        return GOOGLE_PLAY.equals(installer);
    }
}
