/*
 * Boots the app under Robolectric with native graphics, the way a launcher tap would, then reports
 * what the final screen shows. The single test resolves the launcher activity through the package
 * manager, builds and sets it up, and lets the main looper run. It then repeats with whatever
 * activity that one started, for up to five hops. The last activity's decor view is walked for
 * visible text and drawn into a PNG, whose path comes from the screenshot system property or
 * defaults under target.
 */
package advanced.scientific.calculator.calc991.plus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Run by Start (not a surefire test): starts the manifest's launcher activity, idles the main looper, follows each
 * activity it starts as Android would, then prints the visible texts of the screen it reaches and writes its PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BootLauncher {
    @Test
    public void start() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        System.out.println("application: " + ctx.getClass().getName());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(intent, 0);
        // get(0) throws when the manifest declares no launcher activity, and only the first match
        // is used when there are several.
        ActivityInfo info = found.get(0).activityInfo;
        Activity activity = null;
        // The loop follows at most five activities, so two activities that keep starting each
        // other still stop; a null info ends it early.
        for (int hop = 0; hop < 5 && info != null; hop++) {
            System.out.println("activity: " + info.name);
            Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Ten seconds of virtual time let delayed posts run, so an activity started after a
            // delay is seen by getNextStartedActivity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Cleared first, so an activity that starts nothing, or an intent no activity
            // resolves, ends the loop with the current activity kept.
            info = null;
            if (next != null) {
                intent = next;
                List<ResolveInfo> r = ctx.getPackageManager().queryIntentActivities(next, 0);
                info = r.isEmpty() ? null : r.get(0).activityInfo;
            }
        }
        View root = activity.getWindow().getDecorView().getRootView();
        printTexts(root);
        // Both sizes are at least one, because a view that was never laid out has zero size and
        // createBitmap rejects that.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("screenshot", "target/screenshot.png"));
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void printTexts(View v) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
