/*
 * Feeds remote values into the app's configuration and checks what the main screen does with them:
 * an announcement banner with a link, colours and a close button, and a prompt to move to a new
 * app, either optional or forced. remote writes Firebase Remote Config defaults built from
 * AppConfig's own defaults with the given keys overridden, so each test sees only its own changes.
 * restoreConfig puts the plain defaults back after each test. Activities are then started and the
 * main looper is idled so the configuration is read and the banner or dialog appears.
 */
package advanced.scientific.calculator.calc991.plus.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.splash.SplashActivity;
import advanced.scientific.calculator.calc991.plus.view.MessageView;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qualatra.config.AppConfig;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * Announcements and the move-to-new-app prompt that remote configuration puts on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteMessageTest {

    @After
    public void restoreConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(AppConfig.defaults());
    }

    private static void remote(String... keyValues) {
        // Makes sure AppConfig exists before the defaults are written.
        AppConfig.getInstance();
        Map<String, Object> values = new HashMap<>(AppConfig.defaults());
        // Arguments come in key and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException when the last key looks for its value.
        for (int i = 0; i < keyValues.length; i += 2) {
            values.put(keyValues[i], keyValues[i + 1]);
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    private static CalculatorActivity startCalculator() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class,
                new Intent().putExtra("device_name", true)).setup().get();
        // One second of looper time lets the screen apply the configuration before the test reads
        // its views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void announcementShowsUntilDismissed() {
        remote("remote_message_enabled", "true", "remote_message_title", "New formulas",
                "remote_message_body", "Physics formulas are in", "remote_message_action_type", "open_url",
                "remote_message_url", "https://example.org/formulas");
        CalculatorActivity calculator = startCalculator();

        ViewGroup holder = calculator.findViewById(R.id.lbbdpotonmfakasdljlvcagockuabw);
        // The banner is the holder's first child.
        MessageView message = (MessageView) holder.getChildAt(0);
        assertEquals("New formulas", ((TextView) message.findViewById(R.id.n_eooqzvyqzlokbthqw_jagaujhqrc)).getText().toString());
        TextView body = message.findViewById(R.id.shquyyhhxfugxkfnafnnfao_kzwjym);
        assertEquals("Physics formulas are in", body.getText().toString());

        // With action type open_url, clicking the body starts a VIEW intent for the configured
        // link.
        body.performClick();
        Intent link = shadowOf(calculator).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://example.org/formulas"), link.getData());

        message.findViewById(R.id.uoejdfmxudxkddxemtsrboazblwegr).performClick();
        // The close button both hides the holder and removes the banner from it.
        assertEquals(View.GONE, holder.getVisibility());
        assertEquals(0, holder.getChildCount());

        // Dismissed per title: the same announcement does not come back.
        ViewGroup again = startCalculator().findViewById(R.id.lbbdpotonmfakasdljlvcagockuabw);
        // Holds only because the dismissal outlives the first activity.
        assertEquals(0, again.getChildCount());
    }

    @Test
    public void announcementShowsItsColours() {
        remote("remote_message_enabled", "true", "remote_message_title", "Colours",
                "remote_message_body", "Red on yellow", "remote_message_text_color", "FF0000",
                "remote_message_bg_color", "80FFFF00");
        ViewGroup holder = startCalculator().findViewById(R.id.lbbdpotonmfakasdljlvcagockuabw);
        TextView body = holder.getChildAt(0).findViewById(R.id.shquyyhhxfugxkfnafnnfao_kzwjym);
        // Six digits carry no alpha and give an opaque colour: FF0000 becomes 0xFFFF0000.
        assertEquals(0xFFFF0000, body.getCurrentTextColor());
        // With eight digits the first two are alpha: 80FFFF00 is half-transparent yellow.
        assertEquals(0x80FFFF00, ((ColorDrawable) body.getBackground()).getColor());
    }

    @Test
    public void newAppPromptOpensTheNewApp() {
        remote("new_app_available", "true", "new_app_url", "https://example.org/new-app",
                "new_app_message", "Install our new calculator?");
        CalculatorActivity calculator = startCalculator();
        // The prompt comes with the remote values that arrive while the calculator is open.
        AppConfig.getInstance().fetch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Install our new calculator?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the new app's link and leaves the calculator running, unlike
        // the forced case.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(calculator).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/new-app"), open.getData());
        assertFalse(calculator.isFinishing());
    }

    @Test
    public void updatePromptShowsOnAPlainStart() throws Exception {
        // A plain start is a new process, which makes the app's remote config (and starts its fetch) anew.
        java.lang.reflect.Field config = AppConfig.class.getDeclaredField("instance");
        config.setAccessible(true);
        config.set(null, null);
        remote("new_app_available", "true", "new_app_url", "https://example.org/v2", "new_app_message", "Version 2 is out. Move now?");
        // A plain start: no app-open ad is due, so the splash opens the main screen at once.
        Context app = RuntimeEnvironment.getApplication();
        // The splash is built from the launcher intent, and the main screen from whatever the
        // splash started next.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Five seconds of looper time gives delayed work on the new screen time to run before the
        // prompt is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals("Version 2 is out. Move now?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("https://example.org/v2"), shadowOf(calculator).getNextStartedActivity().getData());
    }

    @Test
    public void forcedUpdateClosesTheCalculatorWhenDeclined() {
        remote("new_app_available", "true", "new_app_url", "https://example.org/new-app", "force_update_new_app", "true");
        CalculatorActivity calculator = startCalculator();
        AppConfig.getInstance().fetch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining a forced update finishes the calculator.
        assertTrue(calculator.isFinishing());
    }
}
