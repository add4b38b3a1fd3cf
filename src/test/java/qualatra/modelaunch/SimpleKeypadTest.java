/*
 * Drives the app from its launcher intent through the splash screen into the main calculator, then
 * switches keypads twice through the navigation drawer and checks each restarted screen.
 * pickInDrawer taps a drawer row, runs the main looper, and builds a new CalculatorActivity from
 * the Intent that tap started, so each switch hands the test a fresh activity whose keypad field
 * is inspected. Key presses, reading displayed texts and the engine warm-up come from
 * TiModesTest's helpers, and the sum is polled because evaluation finishes off the main thread.
 */
package qualatra.modelaunch;

import static advanced.scientific.calculator.calc991.plus.conversion.ConverterScreensTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualatra.modelaunch.TiModesTest.ENTER;
import static qualatra.modelaunch.TiModesTest.PLUS;
import static qualatra.modelaunch.TiModesTest.press;
import static qualatra.modelaunch.TiModesTest.shownUnder;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.splash.SplashActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import qualatra.keyboard.KeyboardFragment;
import qualatra.kernel.MathEvaluator;

/** The drawer's Small keyboard restarts with the simple keypad, which computes; Full keyboard brings the fx-570 keypad back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SimpleKeypadTest {
    /**
     * Ids of the simple keypad's 7 and 8 keys; the test checks that SEVEN's label reads "7" before
     * pressing either.
     */
    static final int SEVEN = R.id.vjqptkglbnpihfyeqpoyndgolhdyxo;
    static final int EIGHT = R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs;


    /** Taps the drawer row with that title and follows the restart it starts. */
    static CalculatorActivity pickInDrawer(CalculatorActivity activity, String item) {
        // Looks for a view titled item inside the drawer's container, and fails with the item as
        // its message if there is none.
        View row = findText(activity.findViewById(R.id.qno_jtqhoafuxbptsajgvgfcgwbgjp), item);
        assertNotNull(item, row);
        // The matched title can sit inside the clickable row, so this climbs to the nearest
        // ancestor that has a click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Two seconds of main-looper time let the click handling finish and the restart be
        // requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Robolectric records a started activity instead of launching it, so the restart is read
        // back here as an Intent.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the keypad change restarts the main screen", restart);
        // The new screen is built from that Intent and taken through create, start and resume by
        // setup().
        CalculatorActivity next = Robolectric.buildActivity(CalculatorActivity.class, restart).setup().get();
        // Runs the work the new screen posts while it starts.
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    @Test
    public void smallKeyboardAddsAndFullKeyboardComesBack() throws Exception {
        // The launcher Intent starts the app the way a user would, so the splash screen's own
        // routing decides where to go next.
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Ten seconds of looper time let the splash screen's delayed work run and start the main
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity = pickInDrawer(activity, "Small keyboard");
        assertTrue(activity.keypad instanceof KeyboardFragment);
        assertEquals("7", ((TextView) activity.findViewById(SEVEN)).getText().toString());
        // a user types once the engine has started: an "=" racing the engine's first start-up can lose its entry
        MathEvaluator.getInstance();
        // Types 7 + 8 and presses "=", so the display should come to show 15.
        press(activity, SEVEN, PLUS, EIGHT, ENTER);
        View root = activity.getWindow().getDecorView();
        // Polls at most 200 rounds, each advancing 100 ms of looper time and sleeping 25 ms of
        // real time so the worker thread can post its result.
        for (int i = 0; i < 200 && !shownUnder(root).contains("15"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        // On failure, the message lists every text shown under the window's root.
        assertTrue(String.valueOf(shownUnder(root)), shownUnder(root).contains("15"));

        activity = pickInDrawer(activity, "Full keyboard");
        // the fx-570 keypad, SHIFT key and all
        assertTrue(!(activity.keypad instanceof KeyboardFragment));
        assertNotNull(findText(activity.keypad.getView(), "SHIFT"));
    }
}
