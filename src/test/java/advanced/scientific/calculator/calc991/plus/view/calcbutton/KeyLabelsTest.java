/*
 * Robolectric tests check how keypad labels appear on the calculator screen once the app is
 * launched as a user would launch it. start() sets up the splash screen from the package's launch
 * intent, moves the main looper's clock on by 10 s, and then builds the calculator screen from the
 * intent the splash started. shiftLabel finds the label above a key from where the key sits in the
 * view tree, and assertRendered requires a visible LatexView that has produced a drawable.
 * Preferences written before start() are in place when the screen is built, and the @After method
 * clears them so that they don't carry into the next test.
 */
package advanced.scientific.calculator.calc991.plus.view.calcbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.splash.SplashActivity;
import advanced.scientific.calculator.calc991.plus.view.LatexView;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import qualatra.settings3.CalculatorSettings;

/**
 * The SHIFT labels that the keypads give as LaTeX are drawn as formulas, not shown as their source text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class KeyLabelsTest {

    /** The SHIFT label over a key: same place in the label row above the key's row. */
    private static View shiftLabel(View key) {
        // The key's parent is its row, and the row's parent holds every row, with each label row
        // just before the key row it serves. For example, a key at index 2 of the row at index 4
        // resolves to child 2 of row 3, and then to that child's first child. A key in the first
        // row would ask for index -1, so this only works for rows that have a label row above
        // them.
        ViewGroup row = (ViewGroup) key.getParent();
        ViewGroup rows = (ViewGroup) row.getParent();
        ViewGroup labels = (ViewGroup) ((ViewGroup) rows.getChildAt(rows.indexOfChild(row) - 1)).getChildAt(row.indexOfChild(key));
        return labels.getChildAt(0);
    }

    private static CalculatorActivity start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the splash screen through create, start and resume, so it can schedule its
        // move to the next screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // idleFor runs every task posted up to 10 s ahead, which covers a delayed start from the
        // splash screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return calculator;
    }

    private static void assertRendered(View label) {
        // If the check fails, the message names the view's actual class.
        assertTrue(label.getClass().getName(), label instanceof LatexView);
        // The drawable must not be null, and a failure message shows the LaTeX source that failed
        // to produce one.
        assertNotNull(((LatexView) label).getLatex(), ((LatexView) label).getDrawable());
        // isShown also requires every ancestor to be visible, so a label hidden with its row fails
        // here.
        assertTrue(label.isShown());
    }

    @After
    public void resetKeyboard() {
        // commit() writes synchronously, so the cleared keyboard type and separator are gone
        // before the next test's start().
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    @Test
    public void latexShiftLabelsAreRenderedAsFormulas() {
        CalculatorActivity calculator = start();
        // SHIFT ) is the comma, SHIFT log_a b is the sum
        View comma = shiftLabel(calculator.findViewById(R.id.gutjwvwaqjwxxyamlodaplnsjikkqv));
        View sum = shiftLabel(calculator.findViewById(R.id.dhiezpnpmbsvve_hgsgfsjgxdu_leh));
        assertRendered(comma);
        assertRendered(sum);
        // The sum's label must also carry exactly this LaTeX source, with the backslashes escaped
        // for Java.
        assertEquals("\\mathbf{\\sum}", ((LatexView) sum).getLatex());
    }

    @Test
    public void theTiKeypadsCommaLabelIsRenderedToo() {
        Context app = RuntimeEnvironment.getApplication();
        // The keyboard type is stored before start() builds the screen.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_key_keyboard_type), app.getString(R.string.pref_keyboard_ti36)).commit();
        // SHIFT . is the comma on the TI-36 keypad
        assertRendered(shiftLabel(start().findViewById(R.id.fkpy_coiulwnxhdurteyuamqf_kddw)));
    }

    @Test
    public void theDecimalKeyShowsTheStoredSeparator() {
        // 1 is the comma, as CalculatorSettings.isPointDecimal reads it
        new CalculatorSettings(RuntimeEnvironment.getApplication()).setDecimalSeparator("1");
        // The key's own text must be the stored comma instead of a point.
        assertEquals(",", ((TextView) start().findViewById(R.id.fkpy_coiulwnxhdurteyuamqf_kddw)).getText().toString());
    }
}
