/*
 * Robolectric tests that drive the calculator through ModeResultsTest's static helpers. Each test
 * starts the activity, enters a mode, and clicks keys or taps popup rows. It then polls the mode's
 * display fragment, or the latest toast, because evaluation finishes on a worker thread and is
 * only seen after the main looper idles. The helpers read one shared activity, keypad presenter
 * and preference store, so keys must be pressed in the order the device would take them.
 */
package qualatra.modelaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static qualatra.modelaunch.ModeResultsTest.EQUALS;
import static qualatra.modelaunch.ModeResultsTest.K1;
import static qualatra.modelaunch.ModeResultsTest.K2;
import static qualatra.modelaunch.ModeResultsTest.K3;
import static qualatra.modelaunch.ModeResultsTest.K4;
import static qualatra.modelaunch.ModeResultsTest.K5;
import static qualatra.modelaunch.ModeResultsTest.K6;
import static qualatra.modelaunch.ModeResultsTest.MINUS;
import static qualatra.modelaunch.ModeResultsTest.SHIFT;
import static qualatra.modelaunch.ModeResultsTest.TAN;
import static qualatra.modelaunch.ModeResultsTest.assertShows;
import static qualatra.modelaunch.ModeResultsTest.enter;
import static qualatra.modelaunch.ModeResultsTest.enterValue;
import static qualatra.modelaunch.ModeResultsTest.idle;
import static qualatra.modelaunch.ModeResultsTest.keys;
import static qualatra.modelaunch.ModeResultsTest.press;
import static qualatra.modelaunch.ModeResultsTest.shown;
import static qualatra.modelaunch.ModeResultsTest.start;
import static qualatra.modelaunch.ModeResultsTest.tapRow;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import android.content.Context;
import android.preference.PreferenceManager;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.matheclipse.core.expression.F;
import qualatra.calc.keymap.SolverEquation;
import qualatra.calc5.CalcMode;

/**
 * The rules the mode results rest on, beyond the plain path ModeResultsTest takes: the statistics frequency column,
 * quadratic regression's coefficient order, the table's entry cap and base-N's digit check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ModeRulesTest {
    static final int K0 = R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf;
    static final String STAT = "StatDisplayFragment";

    @Test
    public void frequencyColumnWeightsTheOneVariableData() throws Exception {
        CalculatorActivity a = start();
        Context c = RuntimeEnvironment.getApplication();
        // This has to come after start(), which commits the same key as false; written before it,
        // the setting would be overwritten. It also comes before the STAT editor is entered.
        PreferenceManager.getDefaultSharedPreferences(c).edit()
                .putBoolean(c.getString(R.string.key_pref_stat_frequency), true).commit();
        enter(a, CalcMode.STAT);
        tapRow("Stat data", false);
        // x=1 twice, x=4 once: mean 2, n 3
        enterValue(a, STAT, K1, "1");
        enterValue(a, STAT, K2, "2");
        enterValue(a, STAT, K4, "4");
        enterValue(a, STAT, K1, "1");
        keys(a).onStatMenu(a.findViewById(K1));
        idle();
        tapRow("Stat 1 variable calc", false);
        assertShows(a, STAT, "{varXBar==2", "{NumberOfItems==3}");
    }

    @Test
    public void quadraticRegressionReportsABAndC() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.STAT);
        tapRow("y=a+bx+cx2", false);
        // (1,1) (2,2) (3,5): y = 2 - 2x + x^2
        int[][] pairs = {{K1, K1}, {K2, K2}, {K3, K5}};
        for (int[] pair : pairs) {
            for (int key : pair) {
                enterValue(a, STAT, key, key == K1 ? "1" : key == K2 ? "2" : key == K3 ? "3" : "5");
            }
        }
        keys(a).onStatMenu(a.findViewById(K1));
        idle();
        tapRow("Stat regression calc", false);
        // The test waits for RSquare, which follows a, b and c, so the three coefficients are
        // present before they are read.
        ModeResultsTest.await(a, STAT, "RSquare");
        String result = String.valueOf(shown(a, STAT));
        // a, b and c of y=a+bx+cx^2, then R^2
        assertEquals(result, 2.0, value(result, "a"), 1e-9);
        assertEquals(result, -2.0, value(result, "b"), 1e-9);
        assertEquals(result, 1.0, value(result, "c"), 1e-9);
        assertEquals(result, 1.0, value(result, "RSquare"), 1e-9);
    }

    /**
     * Returns the first "{name==...}" entry, parsed up to its closing brace. The pattern needs "{"
     * directly before the name, so "a" never matches inside "{RSquare==" or other longer names.
     */
    private static double value(String result, String name) {
        Matcher m = Pattern.compile("\\{" + name + "==([^}]*)\\}").matcher(result);
        return m.find() ? Double.parseDouble(m.group(1)) : Double.NaN;
    }

    @Test
    public void tableRefusesMoreEntriesThanItsCap() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.TABLE);
        // f(x)=x from 1 to 1000 step 1: over the cap of 200 rows
        press(a, ModeResultsTest.ALPHA, ModeResultsTest.CLOSE, EQUALS, EQUALS, K1, EQUALS, K1, K0, K0, K0, EQUALS, K1, EQUALS);
        // The refusal may arrive as a toast or as text in the display, so the loop stops on
        // either. It gives up after 100 rounds of 30 ms plus idling.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null && !String.valueOf(shown(a, "TableDisplayFragment")).contains("Maximum"); i++) {
            Thread.sleep(30);
            idle();
        }
        // Both sources are joined so that either one can carry the message. A missing toast shows
        // up as "null" in the assertion text.
        String message = ShadowToast.getTextOfLatestToast() + " " + shown(a, "TableDisplayFragment");
        assertTrue(message, message.contains("Maximum number of entries is 200"));
    }

    @Test
    public void decimalBaseRefusesAHexDigit() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.BASE_N);
        press(a, K3, TAN); // on BASE-N's keypad tan is the digit F, which DEC does not take
        // A size of 1 means only the 3 entered the expression and the F key was refused.
        assertEquals(keys(a).getExpression().toString(), 1, keys(a).getExpression().size());
    }

    @Test
    public void shiftAcLeavingTheStatEditorUnlightsShift() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.STAT);
        tapRow("Stat data", false);
        enterValue(a, STAT, K1, "1");
        // SHIFT AC leaves the editor; the next 5 is a plain 5
        press(a, SHIFT, ModeResultsTest.AC, K5);
        assertEquals("5", ModeResultsTest.text(keys(a).getExpression()));
    }

    @Test
    public void shiftAcLeavingTheVectorEditorLeavesNoHiddenEntry() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.VECTOR);
        tapRow("VctA", true);
        enterValue(a, "VectorDisplayFragment", K4, "4");
        enterValue(a, "VectorDisplayFragment", ModeResultsTest.K7, "7");
        // the editor wrapped to the first cell, 4; after SHIFT AC the next 5 is 5 alone, not 5×4
        press(a, SHIFT, ModeResultsTest.AC, K5);
        assertEquals("5", ModeResultsTest.text(keys(a).getExpression()));
    }

    @Test
    public void baseNDivisionByZeroSetsItsMessageApart() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.BASE_N);
        // BASE-N's keypad puts ÷ on the id TIMES names
        press(a, K5, ModeResultsTest.TIMES, K0, EQUALS);
        assertShows(a, "BaseNDisplayFragment", "Unknown error: Division by zero");
    }

    @Test
    public void quadraticInequalityKeepsEachRootWithItsBound() throws Exception {
        CalculatorActivity a = start();
        // the MODE list's aX²+bX+c>0: x^2-x-6 > 0
        enter(a, new SolverEquation(2, F.Greater));
        // The coefficients are 1, -1, -6, and the last "=" solves. x²-x-6 = (x+2)(x-3) has roots
        // -2 and 3. A positive leading coefficient makes the expression positive outside the
        // roots: x<-2 or 3<x.
        press(a, K1, EQUALS, MINUS, K1, EQUALS, MINUS, K6, EQUALS, EQUALS);
        assertShows(a, "SolverEquation2Greater", "{{x<-2},{3<x}}");
    }
}
