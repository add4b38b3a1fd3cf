/*
 * Follows the path a user takes: the app is launched through the splash screen, settings are
 * opened from the calculator, the Keyboard tab's keymap entry opens the editor, the Q key is bound
 * to the "x variable" command and saved, and pressing Q on the calculator must then insert x. Each
 * screen is built from the intent the previous one started, so extras pass along as on a device.
 * The spinner shadow stops re-entrant selection, and the After method resets the loader's cached
 * keymap so no binding leaks into later tests.
 */
package advanced.scientific.calculator.calc991.plus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.splash.SplashActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import qualatra.calc.settings.Cell;
import qualatra.export.PlainTextExporter;
import qualatra.keyboard6.KeyboardType;
import qualatra.keymap.KeymapLoader;

import java.time.Duration;

/**
 * The keymap editor as a user reaches it (main screen › settings › Keyboard › Keymap): a key combination given to a
 * command there and saved is what the main screen's hardware keyboard then runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = KeymapEditorTest.ShadowSpinner.class)
public class KeymapEditorTest {
    /**
     * The application context, used to build the launch intent, read string resources and reset
     * the keymap loader.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Robolectric's spinner calls its listener on every setSelection, also for the item already selected, where a
     * device stays silent; the editor's category spinner selects its item from its own listener and would recurse.
     */
    @Implements(AbsSpinner.class)
    public static class ShadowSpinner extends ShadowAbsSpinner {
        /**
         * True while a selection is being delivered; this is per spinner, since each spinner gets
         * its own shadow.
         */
        private boolean notifying;

        @Implementation
        @Override
        protected void setSelection(int position) {
            // A nested call made from the listener is dropped, not deferred, so only the outermost
            // position takes effect.
            if (!notifying) {
                notifying = true;
                try {
                    super.setSelection(position);
                } finally {
                    // Cleared in finally so that a listener which throws cannot block every later
                    // selection on this spinner.
                    notifying = false;
                }
            }
        }
    }

    private static void idle() {
        // Runs the main-looper tasks that fall within the next two seconds of simulated time,
        // which lets posted UI work finish before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void forgetTheKeymap() {
        // the loader caches keymaps in a static map; leave the default one for the next test
        new KeymapLoader(app).setSelectedKeymap(KeyboardType.CALC_570, null);
    }

    private CalculatorActivity startFromLauncher() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Ten seconds of simulated time lets any delayed work the splash posted run, so its start
        // of the next screen is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        return calculator;
    }

    private static Cell input(CalculatorActivity calculator) {
        // The current input expression, reached through the calculator's input controller and
        // presenter; its size and its exported text are what the test checks.
        return calculator.getCalculator().getInputController().getPresenter().getExpression();
    }

    @Test
    public void aKeyBoundInTheKeymapEditorRunsItsCommandOnTheMainScreen() throws Exception {
        CalculatorActivity calculator = startFromLauncher();
        // no keymap binds the Q key
        calculator.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Q));
        // Baseline: Q changes nothing yet, so a later x can only come from the new binding.
        assertTrue(input(calculator).isEmpty());

        // Settings are built from the intent the calculator started for a result, as the app would
        // open them.
        calculator.findViewById(R.id.zglwxrqsobviqtvhdymxfuzmmmunti).performClick();
        PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class,
                shadowOf(calculator).getNextStartedActivityForResult().intent).setup().get();
        idle();
        ViewPager pager = settings.findViewById(R.id.nblmvvwpbmhx_mkubef_hxwspgxqmt);
        // Index 2 is the Keyboard tab, the third in the tab order.
        pager.setCurrentItem(2);
        idle();
        PreferenceFragmentCompat keyboard = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":2");
        Preference keymap = null;
        for (int i = 0; i < keyboard.getPreferenceScreen().getPreferenceCount(); i++) {
            Preference item = keyboard.getPreferenceScreen().getPreference(i);
            // The entry is matched by its visible title; the last match wins, and with no match
            // keymap stays null and the click below throws.
            keymap = app.getString(R.string.title_keymap).equals(String.valueOf(item.getTitle())) ? item : keymap;
        }
        keymap.performClick();
        Intent editorIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), editorIntent.getComponent().getClassName());

        SettingsActivity editor = Robolectric.buildActivity(SettingsActivity.class, editorIntent).setup().get();
        idle();
        RecyclerView commands = editor.findViewById(R.id.xqeufnpewbvkdgniccueuuohenxmoc);
        // An exact and very tall measure makes the RecyclerView lay out every row at once; at
        // normal height only the visible rows are children and the x variable row could be absent.
        commands.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        commands.layout(0, 0, 1000, 100000);
        View row = null;
        for (int i = 0; i < commands.getChildCount(); i++) {
            View item = commands.getChildAt(i);
            // The first child of each row is taken to be the TextView that shows the command's
            // name.
            if ("x variable".equals(((TextView) ((ViewGroup) item).getChildAt(0)).getText().toString())) {
                row = item;
            }
        }
        assertNotNull("the x variable command's row", row);
        row.performClick();
        Dialog askForKey = ShadowDialog.getLatestDialog();
        assertTrue(askForKey.isShowing());
        // The dialog captures the key when it is released and then closes, which the next assert
        // checks.
        askForKey.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_Q));
        assertFalse(askForKey.isShowing());
        // Saving is confirmed only through the toast text checked next.
        editor.findViewById(R.id.frstdhu__snhdzxzjgxepjeeshzfuy).performClick();
        assertEquals(app.getString(R.string.message_saved), ShadowToast.getTextOfLatestToast());

        // back on the main screen, the Q key of the hardware keyboard now types x
        assertTrue(calculator.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Q)));
        // True from dispatchKeyEvent means the calculator consumed Q; the idle lets the resulting
        // input update run before the expression is read.
        idle();
        // Exactly one element, and it exports as the plain text "x".
        assertEquals(1, input(calculator).size());
        assertEquals("x", new PlainTextExporter().convert(input(calculator)));
    }
}
