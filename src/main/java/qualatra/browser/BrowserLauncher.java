package qualatra.browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;


/**
 * Opens web pages and the app store's page of an app.
 */
public final class BrowserLauncher {

    private static final String TAG = "BrowserLauncher";

    private BrowserLauncher() {
    }

    /**
     * Returns false when the link is empty or nothing can open it.
     */
    public static boolean openUrl(Context context, String url) {
        if (url == null || url.trim().isEmpty()) {
            return false;
        }
        return start(context, Uri.parse(url.trim()));
    }

    /**
     * The store app's page, or the store's web page where no store app is installed.
     */
    public static boolean openStorePage(Context context, String packageName) {
        if (start(context, Uri.parse("market://details?id=" + packageName))) {
            return true;
        }
        return start(context, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
    }

    private static boolean start(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.d(TAG, e.getMessage(), e);
            return false;
        }
    }
}
