package qualatra.modelaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.matheclipse.core.expression.F;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.keymap.SolverEquation;
import qualatra.calc.keymap.SolverFunction;
import qualatra.calc.keymap.SolverSystem;
import qualatra.calc.settings.Cell;
import qualatra.calc5.CalcMode;
import qualatra.export.PlainTextExporter;
import qualatra.kernel.MathEvaluator;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.FullKeyboardFragment;
import qualatra.matrix.MatrixPickerDialog;

/**
 * Each mode's computation as the user does it on the fx-570 keypad: the mode is entered as the MODE dialog's item
 * does (FullKeyboardFragment.changeMode), the keys are clicked (so each key's command runs through the listener's
 * handleViewAction, as on the device), the mode's menu rows are tapped in their popup, and the result is read from
 * the mode's display. "=" is R.id.ufhzruprjixtyovmyxfpjqdjyovoth (KeypadController binds it to onResultHandlers).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ModeResultsTest {
    static final int K1 = R.id.lvbhqoyioh_d__atgutzjhqhgnfesh, K2 = R.id.fmrycvplxfzkkklxwwnhajerwdwzwr,
            K3 = R.id.brpejgovqdvtebgwnqdxmunpcmsc_h, K4 = R.id.zzazvfehlwbxfbsfavgmdlfedxecov,
            K5 = R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn, K6 = R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl,
            K7 = R.id.vjqptkglbnpihfyeqpoyndgolhdyxo, K9 = R.id.xtyutrytixfb_xyvxnyqmttsuqoatm;
    static final int PLUS = R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd, MINUS = R.id.ixjhzsdyrceqhplenarsqtrcayiuih,
            TIMES = R.id.lcjphehsipoeikcxcyhliualuaolsn, EQUALS = R.id.ufhzruprjixtyovmyxfpjqdjyovoth,
            AC = R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu, SHIFT = R.id.jjvuhticquznwyusopunmolwsdksyf,
            ALPHA = R.id.wnyukq_govizjjlimyroidcwhwedhe, ENG = R.id.ujgtuyukbrbfdakwbrdbetpwiqvqsd,
            OPEN = R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw, CLOSE = R.id.gutjwvwaqjwxxyamlodaplnsjikkqv,
            SQUARE = R.id.booqtlirjaoasxreipqabhnvxqcxri, POWER = R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp,
            TAN = R.id.lphjvjkdmznyygjeqelbauspiehgqk, K0 = R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf,
            CALC = R.id.fqurzrmwhc_istmgjdgvakdfw_qeql, K8 = R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs,
            DIVIDE = R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw;
    /** The matrix/vector display's size line (tap: size picker) and the picker's OK. */
    static final int SIZE = R.id.q_edfjpmpdyofeuseitkqqrymdjyle, PICKER_OK = R.id.xwvcdsticinymruiqcmwwzotywbtwh;
    /** A menu row's edit icon. */
    static final int EDIT_ICON = R.id.vuujp_kucmhupsvdjasoxxuxryhnbq;

    /** Idles the main looper, then lets work that background threads post back to it run too. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The main screen; the statistics editor without its frequency column (a setting). */
    static CalculatorActivity start() {
        Context c = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(c).edit()
                .putBoolean(c.getString(R.string.key_pref_stat_frequency), false).commit();
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class, new Intent()).setup().get();
        // a user types once the engine has started: an "=" racing the engine's first start-up can lose its entry
        MathEvaluator.getInstance();
        idle();
        return activity;
    }

    static ActivityCallbacks enter(CalculatorActivity activity, Evaluation mode) {
        FullKeyboardFragment.changeMode((FullKeyboardFragment) activity.keypad, mode, true);
        idle();
        return keys(activity);
    }

    static ActivityCallbacks keys(CalculatorActivity activity) {
        return ((FullKeyboardFragment) activity.keypad).getPresenter();
    }

    /** Clicks the keys; the one-time "=" hint dialog is confirmed. */
    static void press(CalculatorActivity activity, int... keys) {
        for (int key : keys) {
            View view = activity.findViewById(key);
            // Repeating keys (cursor arrows, DEL) act on touch rather than on click.
            if (!view.performClick()) {
                view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
            }
            idle();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View ok = d.isShowing() ? findText(d.getWindow().getDecorView(), "OK") : null;
                if (ok != null) {
                    ok.performClick();
                }
            }
        }
    }

    /** Clicks a key and waits (the entry is evaluated on a worker thread) until the fragment shows the text. */
    static void enterValue(CalculatorActivity activity, String tag, int key, String shows) throws InterruptedException {
        press(activity, key, EQUALS);
        // the typed key left result state; the stored entry brings it back
        for (int i = 0; i < 200 && !keys(activity).isEvalResultState(); i++) {
            Thread.sleep(30);
            idle();
        }
        await(activity, tag, shows);
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text) && v.isShown()) {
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

    /** Taps the row of the shown popup menu, or the row's edit icon. */
    static void tapRow(String text, boolean editIcon) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View item = (View) findText(popup.getContentView(), text).getParent().getParent();
        if (editIcon) {
            while (item.findViewById(EDIT_ICON) == null) {
                item = (View) item.getParent();
            }
            item = item.findViewById(EDIT_ICON);
        }
        item.performClick();
        idle();
    }

    static View picker(CalculatorActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatrixPickerDialog) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    static String text(Cell cell) {
        if (cell == null || cell.isEmpty()) {
            return "";
        }
        try {
            return new PlainTextExporter().convert(cell);
        } catch (Exception e) {
            return String.valueOf(cell);
        }
    }

    static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof ExpressionDisplayView) {
            out.add(text(((ExpressionDisplayView) v).getDisplayingExpression()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The texts the visible display views of the mode's display fragment show. */
    static List<String> shown(CalculatorActivity activity, String tag) {
        List<String> out = new ArrayList<>();
        collect(activity.findFragment(tag).getView(), out);
        return out;
    }

    /** The texts each visible display view of the fragment draws, one string per view. */
    public static List<String> drawn(CalculatorActivity activity, String tag) {
        List<View> views = new ArrayList<>();
        displays(activity.findFragment(tag).getView(), views);
        List<String> out = new ArrayList<>();
        for (View v : views) {
            Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888));
            v.draw(canvas);
            ShadowLegacyCanvas shadow = Shadow.extract(canvas);
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
                text.append(shadow.getDrawnTextEvent(i).text);
            }
            out.add(text.toString());
        }
        return out;
    }

    private static void displays(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof ExpressionDisplayView) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                displays(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static boolean shows(CalculatorActivity activity, String tag, String part) {
        for (String s : shown(activity, tag)) {
            if (s.equals(part) || (part.length() > 3 && s.contains(part))) {
                return true;
            }
        }
        return false;
    }

    /** Waits (the evaluation runs on a worker thread) until the fragment shows the text. */
    static List<String> await(CalculatorActivity activity, String tag, String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !shows(activity, tag, expected); i++) {
            Thread.sleep(30);
            idle();
        }
        return shown(activity, tag);
    }

    /** Waits until the fragment shows only the value, above an empty entry line (a solver's result). */
    static List<String> awaitAlone(CalculatorActivity activity, String tag, String value) throws InterruptedException {
        List<String> alone = Arrays.asList(value, "");
        for (int i = 0; i < 100 && !alone.equals(shown(activity, tag)); i++) {
            Thread.sleep(30);
            idle();
        }
        return shown(activity, tag);
    }

    static void assertShows(CalculatorActivity activity, String tag, String... parts) throws InterruptedException {
        for (String part : parts) {
            await(activity, tag, part);
            assertTrue(part + " in " + shown(activity, tag), shows(activity, tag, part));
        }
    }

    @Test
    public void complexProductIsShownOnEquals() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.COMPLEX);
        // (1+2*i)*(3-i); i is SHIFT ENG
        press(a, OPEN, K1, PLUS, K2, TIMES, SHIFT, ENG, CLOSE, TIMES, OPEN, K3, MINUS, SHIFT, ENG, CLOSE, EQUALS);
        // 5+5i, exported in the engine's form
        assertShows(a, "ComplexDisplayFragment", "5+I*5");
    }

    @Test
    public void shiftTwoOpensTheComplexMenu() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.COMPLEX);
        press(a, SHIFT, K2);
        tapRow("Conjg", false);
        press(a, K3, PLUS, K4, TIMES, SHIFT, ENG, CLOSE, EQUALS);
        assertShows(a, "ComplexDisplayFragment", "3-I*4");
        press(a, AC, SHIFT, K2);
        // Abs is the menu's last row: the whole list is laid out
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 800, 4000);
        tapRow("Abs", false);
        press(a, K3, PLUS, K4, TIMES, SHIFT, ENG, CLOSE, EQUALS);
        assertShows(a, "ComplexDisplayFragment", "5");
    }

    @Test
    public void statOneVariableMeanOfTheEnteredData() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.STAT);
        tapRow("Stat data", false);
        // each "=" stores the typed value in the selected cell and selects the next row
        enterValue(a, "StatDisplayFragment", K1, "1");
        enterValue(a, "StatDisplayFragment", K2, "2");
        enterValue(a, "StatDisplayFragment", K6, "6");
        keys(a).onStatMenu(a.findViewById(K1));
        idle();
        tapRow("Stat 1 variable calc", false);
        // exact or decimal, as the result format gives them
        assertShows(a, "StatDisplayFragment", "{varXBar==3", "{SumX==9", "{NumberOfItems==3}", "{StatMedian==2");
        // each row draws its name, "=" and its value (σx = √(14/3), its fraction drawn 14 over 3)
        String rows = String.valueOf(drawn(a, "StatDisplayFragment"));
        assertTrue(rows, rows.contains("x=3∑x=9") && rows.contains("σx=Sqrt(143)") && rows.contains("n=3"));
    }

    @Test
    public void statLinearRegressionGivesInterceptAndSlope() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.STAT);
        tapRow("y=a+bx", false);
        // (1,2) (2,3) (3,5): y = 1/3 + 1.5x
        int[][] pairs = {{K1, K2}, {K2, K3}, {K3, K5}};
        for (int[] pair : pairs) {
            for (int key : pair) {
                enterValue(a, "StatDisplayFragment", key, key == K1 ? "1" : key == K2 ? "2" : key == K3 ? "3" : "5");
            }
        }
        keys(a).onStatMenu(a.findViewById(K1));
        idle();
        tapRow("Stat regression calc", false);
        await(a, "StatDisplayFragment", "{b==1.5}");
        // a (the intercept) and b (the slope) of y=a+bx, drawn with their names and laid out as
        // the main screen lays out 1÷3 (0.33333333333), not as the raw double 0.3333333333333335
        String rows = String.valueOf(drawn(a, "StatDisplayFragment"));
        assertTrue(rows, rows.startsWith("[y=a+b×xa=0.33333333333b=1.5r=0.98198050606,"));
    }

    @Test
    public void baseNSumsInDecimalAndInHex() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.BASE_N);
        press(a, K7, PLUS, K9, EQUALS);
        assertShows(a, "BaseNDisplayFragment", "16");
        press(a, AC);
        // BASE-N's keypad: x^y is HEX, tan is the digit F; F+1 = 0x10
        press(a, POWER);
        assertTrue(((TextView) a.findViewById(R.id.cqoderlhxsutxkuxoeflnjxjjqqdae)).getText().toString().startsWith("HEXADECIMAL"));
        press(a, TAN, PLUS, K1, EQUALS);
        assertShows(a, "BaseNDisplayFragment", "16");
        assertTrue(keys(a).isEvalResultState());
    }

    @Test
    public void baseNMultipliesAndDivides() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.BASE_N);
        // BASE-N's keypad (CalcKeypadBinder) puts × on the id DIVIDE names, ÷ on the one TIMES names
        press(a, K6, DIVIDE, K7, EQUALS);
        assertShows(a, "BaseNDisplayFragment", "42");
        press(a, AC, K8, K4, TIMES, K4, EQUALS);
        assertShows(a, "BaseNDisplayFragment", "21");
    }

    @Test
    public void tableOfXSquaredFollowsStartEndAndStep() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.TABLE);
        // f(x) = x^2 (x is ALPHA ")"); g(x) left empty; start 1, end 3, step 1
        press(a, ALPHA, CLOSE, SQUARE, EQUALS, EQUALS, K1, EQUALS, K3, EQUALS, K1, EQUALS);
        await(a, "TableDisplayFragment", "9");
        List<String> rows = shown(a, "TableDisplayFragment");
        // x, f(x), g(x) per row
        assertTrue(String.valueOf(rows), rows.containsAll(Arrays.asList("1", "4", "9")));
        int three = rows.indexOf("3");
        assertTrue(String.valueOf(rows), three >= 0 && "9".equals(rows.get(three + 1)));
    }

    @Test
    public void tableOfTwoFunctionsDrawsItsRows() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.TABLE);
        // f(x) = 2x+1 (2 and x side by side), g(x) = x^2; start -2, end 2, step 1
        press(a, K2, ALPHA, CLOSE, PLUS, K1, EQUALS, ALPHA, CLOSE, SQUARE, EQUALS, MINUS, K2, EQUALS, K2, EQUALS, K1, EQUALS);
        await(a, "TableDisplayFragment", "5");
        // the header line, then x, f(x) and g(x) of each of the five rows, as the cells draw them
        List<String> cells = drawn(a, "TableDisplayFragment");
        assertEquals(Arrays.asList("-2", "-3", "4", "-1", "-1", "1", "0", "1", "0", "1", "3", "1", "2", "5", "4"),
                cells.subList(Math.max(0, cells.size() - 15), cells.size()));
    }

    @Test
    public void acAfterATableStartsTheNextTable() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.TABLE);
        press(a, ALPHA, CLOSE, SQUARE, EQUALS, EQUALS, K1, EQUALS, K3, EQUALS, K1, EQUALS);
        await(a, "TableDisplayFragment", "9");
        // AC: the prompts again, f(x) first, each with its last entry; a new end, 4
        press(a, AC);
        assertShows(a, "TableDisplayFragment", "f(x)");
        press(a, EQUALS, EQUALS, EQUALS, AC, K4, EQUALS, EQUALS);
        assertShows(a, "TableDisplayFragment", "16");
    }

    @Test
    public void matrixProductOfADefinedMatrix() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.MATRIX);
        // the MATRIX menu opens with the mode; [A]'s edit icon opens it in the editor, the size line picks 2x2
        tapRow("[A]", true);
        a.findViewById(SIZE).performClick();
        idle();
        picker(a).findViewWithTag("2x2").performClick();
        picker(a).findViewById(PICKER_OK).performClick();
        idle();
        enterValue(a, "MatrixDisplayFragment", K2, "2");
        enterValue(a, "MatrixDisplayFragment", K1, "1");
        enterValue(a, "MatrixDisplayFragment", K3, "3");
        enterValue(a, "MatrixDisplayFragment", K4, "4");
        // SHIFT AC leaves the editor, AC clears the entry
        press(a, SHIFT, AC, AC);
        keys(a).onMatrixMenu(a.findViewById(K4));
        idle();
        tapRow("[A]", false);
        press(a, TIMES);
        keys(a).onMatrixMenu(a.findViewById(K4));
        idle();
        tapRow("[A]", false);
        press(a, EQUALS);
        assertShows(a, "MatrixDisplayFragment", "List(List(7,6),List(18,19))");
    }

    @Test
    public void vectorSumOfTwoDefinedVectors() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.VECTOR);
        // VctA = (2,-3), VctB = (5,4)
        tapRow("VctA", true);
        enterValue(a, "VectorDisplayFragment", K2, "2");
        press(a, MINUS);
        enterValue(a, "VectorDisplayFragment", K3, "-3");
        press(a, SHIFT, AC);
        keys(a).onVectorMenu(a.findViewById(K5));
        idle();
        tapRow("VctB", true);
        enterValue(a, "VectorDisplayFragment", K5, "5");
        enterValue(a, "VectorDisplayFragment", K4, "4");
        press(a, SHIFT, AC, AC);
        keys(a).onVectorMenu(a.findViewById(K5));
        idle();
        tapRow("VctA", false);
        // the editor keeps VctA as typed; the live result under it draws the components, the negative one with its sign
        assertEquals(Arrays.asList("VctA", "{2,-3}"), drawn(a, "VectorDisplayFragment"));
        press(a, PLUS);
        keys(a).onVectorMenu(a.findViewById(K5));
        idle();
        tapRow("VctB", false);
        press(a, EQUALS);
        assertShows(a, "VectorDisplayFragment", "List(7,1)");
        assertEquals("{7,1}", drawn(a, "VectorDisplayFragment").get(0));
    }

    @Test
    public void quadraticRootsFollowTheCoefficients() throws Exception {
        CalculatorActivity a = start();
        enter(a, new SolverFunction(2));
        // x^2-3x+2=0: each "=" stores the typed coefficient and selects the next cell
        press(a, K1, EQUALS, MINUS, K3, EQUALS, K2, EQUALS);
        assertShows(a, "SolverFunction2", "1", "-3", "2");
        // "=" on the last coefficient solves; the next "=" shows the next root
        press(a, EQUALS);
        assertShows(a, "SolverFunction2", "1");
        assertTrue("the coefficient grid gives way to the roots", !shows(a, "SolverFunction2", "-3"));
        press(a, EQUALS);
        assertShows(a, "SolverFunction2", "2");
    }

    @Test
    public void cubicGivesItsThreeRoots() throws Exception {
        CalculatorActivity a = start();
        enter(a, new SolverFunction(3));
        // x^3-6x^2+11x-6=0; each "=" after the solve shows the next root
        press(a, K1, EQUALS, MINUS, K6, EQUALS, K1, K1, EQUALS, MINUS, K6, EQUALS, EQUALS);
        for (String root : new String[] {"1", "2", "3"}) {
            // the root in place of the coefficient grid, above the empty entry line
            assertEquals(Arrays.asList(root, ""), awaitAlone(a, "SolverFunction3", root));
            press(a, EQUALS);
        }
    }

    @Test
    public void linearSystemGivesXThenY() throws Exception {
        CalculatorActivity a = start();
        enter(a, new SolverSystem(2));
        // 2x+y=5, x-y=1
        press(a, K2, EQUALS, K1, EQUALS, K5, EQUALS, K1, EQUALS, MINUS, K1, EQUALS, K1, EQUALS, EQUALS);
        assertEquals(Arrays.asList("2", ""), awaitAlone(a, "SolverSystem2", "2"));
        press(a, EQUALS);
        assertEquals(Arrays.asList("1", ""), awaitAlone(a, "SolverSystem2", "1"));
    }

    @Test
    public void quadraticInequalityGivesTheTwoOpenRays() throws Exception {
        CalculatorActivity a = start();
        // the MODE list's aX²+bX+c>0: x^2-4 > 0
        enter(a, new SolverEquation(2, F.Greater));
        press(a, K1, EQUALS, K0, EQUALS, MINUS, K4, EQUALS, EQUALS);
        assertShows(a, "SolverEquation2Greater", "{{x<-2},{2<x}}");
    }

    @Test
    public void solveKeyFindsARootOfTheTypedEquation() throws Exception {
        CalculatorActivity a = start();
        // x^2 = 9 (= is ALPHA CALC), then SHIFT CALC: SOLVE
        press(a, ALPHA, CLOSE, SQUARE, ALPHA, CALC, K9, SHIFT, CALC);
        await(a, "MathDisplayFragment", "{x==3}");
        String roots = String.valueOf(drawn(a, "MathDisplayFragment"));
        assertTrue(roots, roots.contains("x=-3x=3"));
    }
}
