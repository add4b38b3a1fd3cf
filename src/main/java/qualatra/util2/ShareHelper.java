/*
 * Builds a plain-text send intent carrying the store page link for the given package and shows it
 * through a chooser titled with the share_this_app string.
 */
package qualatra.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Shares a link to an app through the system share sheet.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static void shareApp(Context context, String packageName) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
        Intent chooser = Intent.createChooser(send, context.getString(R.string.share_this_app));
        // Starting an activity from a context that isn't an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK, or Android refuses to start it.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
