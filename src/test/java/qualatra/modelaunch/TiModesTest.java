/*
 * Shared helpers for the model tests, which SimpleKeypadTest, Ti84AppsTest and TiHomeRulesTest
 * import, together with this class's own checks. startWithKeyboard writes the keyboard-type
 * preference before building CalculatorActivity, so the screen loads that model's keypad. press
 * then sends key ids. shown, shownUnder and await read ExpressionDisplayView contents back as
 * plain text, and findText and pick locate a visible label and tap its clickable ancestor. The
 * preference stays in the default SharedPreferences between tests, so resetKeyboard clears it
 * after each one.
 */
package qualatra.modelaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import qualatra.calc.settings.Cell;
import qualatra.export.PlainTextExporter;

/**
 * The TI and fx-880 models as the user reaches them: Settings' keyboard type, a restart, then keys pressed on the
 * model's keypad; what the display shows is read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TiModesTest {
    /**
     * The tests below press these same key ids on the TI-84, TI-36 and fx-880 keypads alike.
     */
    static final int TWO = R.id.fmrycvplxfzkkklxwwnhajerwdwzwr;
    static final int THREE = R.id.brpejgovqdvtebgwnqdxmunpcmsc_h;
    static final int PLUS = R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd;
    /** "=" on the TI-30/34/36 and fx-880, ENTER on the TI-84. */
    static final int ENTER = R.id.ufhzruprjixtyovmyxfpjqdjyovoth;
    /** The home screen's last finished entry: its input and its result (HomeDisplayController.rebuildEditor). */
    static final int LAST_INPUT = R.id.jhnhwwpc_slcl_pnpvwrryouxswpuc;
    /**
     * The view that await polls until evaluation has put a result there.
     */
    static final int LAST_RESULT = R.id.nlpqjbgihirgrdoajvgovugd__ypev;
    /** TI-84 keys: Y=, GRAPH (2ND GRAPH is TABLE), 2ND, X,T,θ,n and ×. */
    static final int Y_EQUALS = R.id.qglwypxpyd_qmxtsshrpmfceiujcxi;
    static final int GRAPH = R.id.yncxrjdqnocawlurwjylovzynhwqnw;
    static final int SECOND = R.id.jjvuhticquznwyusopunmolwsdksyf;
    static final int X_T = R.id.dh_vfhtnyxxrtfzkbupsvjuicbzsjt;
    static final int TIMES = R.id.lcjphehsipoeikcxcyhliualuaolsn;
    /** The TI-84 table's function columns (AbstractTableView's right grid). */
    static final int TABLE_VALUES = R.id.gaptukgtmqwsjuztmkxcnywkifcxxl;
    /** TI-34 key: ×10ⁿ. */
    static final int TIMES_TEN_POWER = R.id.ibipysepucqxoexqvgptgrppfxyykl;
    /** fx-880 keys: HOME (the app menu), OK and x. */
    static final int HOME = R.id.wrehfnqgoddaqemfgsbovcvgonuakl;
    static final int OK = R.id.dgwx__iojj_vmnjcwnxoivwanbtrpc;
    static final int X = R.id.kdverogcbvmtyuhglfgftwvirxrpri;
    static final int ONE = R.id.lvbhqoyioh_d__atgutzjhqhgnfesh;
    static final int MINUS = R.id.ixjhzsdyrceqhplenarsqtrcayiuih;
    /** TI-84 ^ (2ND ^ is π). */
    static final int POWER = R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp;

    /**
     * labelRes names a keyboard label string; the preference stores that label's text under the
     * keyboard-type key.
     */
    static CalculatorActivity startWithKeyboard(int labelRes) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes the preference synchronously, so the value is already stored when the
        // activity is built on the next line.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.pref_key_keyboard_type), context.getString(labelRes)).commit();
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class, new Intent()).setup().get();
        // Five seconds of looper time let the keypad and display fragments finish loading before
        // any key is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Typing starts once the engine has started (an entry racing its first start-up can be lost).
        qualatra.kernel.MathEvaluator.getInstance();
        return activity;
    }

    /**
     * Delegates to CalculatorActivityTest's press, so every model test sends keys the same way.
     */
    static void press(CalculatorActivity activity, int... keys) {
        advanced.scientific.calculator.calc991.plus.main.CalculatorActivityTest.press(activity, keys);
    }

    /**
     * Returns null when the id gives no ExpressionDisplayView, including when no such view exists,
     * and "" for an empty cell.
     */
    static String shown(CalculatorActivity activity, int id) {
        View view = activity.findViewById(id);
        if (!(view instanceof ExpressionDisplayView)) {
            return null;
        }
        Cell cell = ((ExpressionDisplayView) view).getExpression();
        try {
            return cell.isEmpty() ? "" : new PlainTextExporter().convert(cell);
        } catch (Exception e) {
            // A failed conversion comes back as "?" plus the cell's text, so an assertion can
            // report it instead of the test aborting.
            return "?" + cell;
        }
    }

    /** Evaluation runs on a worker thread: waits until the view with that id shows something. */
    static String await(CalculatorActivity activity, int id) throws InterruptedException {
        // Null and "" both count as not ready. The loop runs at most 200 rounds of 100 ms looper
        // time plus a 25 ms sleep, then returns whatever is shown, empty or not.
        for (int i = 0; i < 200 && (shown(activity, id) == null || shown(activity, id).isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        return shown(activity, id);
    }

    /** The texts the display views under root show, in order. */
    static java.util.List<String> shownUnder(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // An ExpressionDisplayView that is also a ViewGroup adds its own text before its
        // descendants' texts.
        if (root instanceof ExpressionDisplayView) {
            Cell cell = ((ExpressionDisplayView) root).getExpression();
            try {
                out.add(cell.isEmpty() ? "" : new PlainTextExporter().convert(cell));
            } catch (Exception e) {
                out.add("?" + cell);
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(shownUnder(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Returns the first view, depth-first, whose whole text equals text and which isShown (it and
     * all its ancestors are visible), or null if there is none.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of the menu on show whose title is item. */
    static void pick(String item) {
        // One second of looper time lets the menu that the previous key or call opened appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The menu must be the latest popup window and still showing, or the test fails here.
        assertTrue("menu shown", popup != null && popup.isShowing());
        View row = findText(popup.getContentView(), item);
        assertNotNull(item, row);
        // Climbs from the title text to the row that handles the click, as pickInDrawer does.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clears every default preference, not only the keyboard type, so the next test starts from
     * defaults.
     */
    @After
    public void resetKeyboard() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    @Test
    public void ti84HomeEnterShowsTheSumUnderTheEntry() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti84);
        // 2 + 3 ENTER: the last entry shows the input "2+3" and the result "5".
        press(activity, TWO, PLUS, THREE, ENTER);
        assertEquals("5", await(activity, LAST_RESULT));
        assertEquals("2+3", shown(activity, LAST_INPUT));
    }

    @Test
    public void ti84PiAfterMinusIsSubtracted() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti84);
        // 2ND ^ is π
        press(activity, TWO, MINUS, SECOND, POWER, ENTER);
        // π stays symbolic: the plain-text export gives "2-Pi" for both the result and the input.
        assertEquals("2-Pi", await(activity, LAST_RESULT));
        assertEquals("2-Pi", shown(activity, LAST_INPUT));
    }

    @Test
    public void ti36EqualsShowsTheSumUnderTheEntry() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti36);
        press(activity, TWO, PLUS, THREE, ENTER);
        assertEquals("5", await(activity, LAST_RESULT));
        assertNotNull(shown(activity, LAST_INPUT));
        assertEquals("2+3", shown(activity, LAST_INPUT));
    }

    @Test
    public void ti34TimesTenPowerKeyTakesTheExponent() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti34);
        // ×10ⁿ leaves the cursor in the exponent
        press(activity, TWO, TIMES_TEN_POWER, THREE, ENTER);
        // ×10ⁿ then 3 makes 2×10³, which is 2000.
        assertEquals("2000", await(activity, LAST_RESULT));
    }

    @Test
    public void ti84YEqualsFunctionFillsTheTableAndOpensTheGraph() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti84);
        press(activity, Y_EQUALS, X_T, TIMES, TWO, SECOND, GRAPH);
        View values = activity.findViewById(TABLE_VALUES);
        // Waits until the table shows at least three texts, enough for the first three Y1 values.
        for (int i = 0; i < 200 && shownUnder(values).size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        // Y1 = X*2 beside X = 0, 1, 2 ...
        assertEquals(java.util.Arrays.asList("0", "2", "4"), shownUnder(values).subList(0, 3));
        // GRAPH pressed on the table screen has to start the graph activity, which is polled for
        // like a result.
        press(activity, GRAPH);
        Intent graph = null;
        for (int i = 0; i < 200 && graph == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
            graph = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("GRAPH opens the graph screen", graph);
        assertEquals("com.soltavik.calc.calces.graph.GraphActivity", graph.getComponent().getClassName());
    }

    @Test
    public void fx880NumericCalcIntegerPartInsertsInt() {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_fx880btg);
        // the Numeric Calc menu shown on the fx-880's screen, then its Int item picked
        qualatra.keyboard.ActivityCallbacks keys = ((qualatra.keyboard.FullKeyboardFragment) activity.keypad).getPresenter();
        new qualatra.functionmenus.NumericCalcMenu(keys.getPresenter()).show(keys, activity.findViewById(TiHomeRulesTest.ENTRY));
        pick("Integer Part (Int)");
        // The Int item inserts IntegerPart with an empty argument at the cursor.
        assertEquals("IntegerPart()", shown(activity, TiHomeRulesTest.ENTRY));
    }

    @Test
    public void fx880CalculateAppAddsAndTheEquationAppTakesAnEquation() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_fx880btg);
        press(activity, HOME);
        pick("Calculate");
        press(activity, TWO, PLUS, THREE, ENTER);
        assertEquals("5", await(activity, LAST_RESULT));
        assertEquals("2+3", shown(activity, LAST_INPUT));

        press(activity, HOME);
        pick("Equation");
        // 3x-12 (=0), =, OK: the variable to solve for; = solves (3x: a coefficient multiplies its variable)
        press(activity, THREE, X, MINUS, ONE, TWO, ENTER, OK);
        View display = activity.findFragment("TiDisplayFragment").getView();
        // Waits until the solver's x= prompt is visible before ENTER is pressed to solve.
        for (int i = 0; i < 200 && findText(display, "x=") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertNotNull("the solver asks for x", findText(display, "x="));
        press(activity, ENTER);
        // contains() needs a text equal to "4", not just one that includes the digit.
        for (int i = 0; i < 200 && !shownUnder(display).contains("4"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(String.valueOf(shownUnder(display)), shownUnder(display).contains("4"));
    }
}
