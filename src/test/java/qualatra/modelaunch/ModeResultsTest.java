package qualatra.modelaunch;

import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView;
import advanced.scientific.calculator.calc991.plus.view.matrix.MatrixView;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.keymap.SolverFunction;
import qualatra.calc5.CalcMode;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.FullKeyboardFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ModeResultsTest {
    static final int K0 = R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf, K1 = R.id.lvbhqoyioh_d__atgutzjhqhgnfesh,
            K2 = R.id.fmrycvplxfzkkklxwwnhajerwdwzwr, K3 = R.id.brpejgovqdvtebgwnqdxmunpcmsc_h,
            K4 = R.id.zzazvfehlwbxfbsfavgmdlfedxecov, K5 = R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn,
            K6 = R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl, K7 = R.id.vjqptkglbnpihfyeqpoyndgolhdyxo,
            K8 = R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs, K9 = R.id.xtyutrytixfb_xyvxnyqmttsuqoatm;
    static final int PLUS = R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd, MINUS = R.id.ixjhzsdyrceqhplenarsqtrcayiuih,
            TIMES = R.id.lcjphehsipoeikcxcyhliualuaolsn, EQUALS = R.id.ufhzruprjixtyovmyxfpjqdjyovoth,
            AC = R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu, SHIFT = R.id.jjvuhticquznwyusopunmolwsdksyf,
            ALPHA = R.id.wnyukq_govizjjlimyroidcwhwedhe, ENG = R.id.ujgtuyukbrbfdakwbrdbetpwiqvqsd,
            OPEN = R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw, CLOSE = R.id.gutjwvwaqjwxxyamlodaplnsjikkqv,
            SQUARE = R.id.booqtlirjaoasxreipqabhnvxqcxri, POWER = R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp,
            OPTN = R.id.ztoeycytljnapfpaarawmexowmrwkm;

    private static void idle() {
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

    private static CalculatorActivity start() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        android.preference.PreferenceManager.getDefaultSharedPreferences(c).edit()
                .putBoolean(c.getString(R.string.key_pref_stat_frequency), false).commit();
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class, new Intent()).setup().get();
        idle();
        return activity;
    }

    private static ActivityCallbacks enter(CalculatorActivity activity, Evaluation mode) {
        FullKeyboardFragment keypad = (FullKeyboardFragment) activity.keypad;
        FullKeyboardFragment.changeMode(keypad, mode, true);
        idle();
        return keypad.getPresenter();
    }

    static void press(CalculatorActivity activity, int... keys) {
        for (int key : keys) {
            View view = activity.findViewById(key);
            if (!view.performClick()) {
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
            }
            idle();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d instanceof androidx.appcompat.app.AlertDialog
                        && findText(d.getWindow().getDecorView(), "OK") != null) {
                    findText(d.getWindow().getDecorView(), "OK").performClick();
                }
            }
        }
    }

    private static View findText(View v, String text) {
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

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The texts the visible display views of the mode's display fragment show. */
    private static List<String> shown(CalculatorActivity activity, String tag) {
        List<String> out = new ArrayList<>();
        collect(activity.findFragment(tag).getView(), out);
        return out;
    }

    /** Waits (the evaluation runs on a worker thread) until the fragment shows the text. */
    private static List<String> await(CalculatorActivity activity, String tag, String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !shown(activity, tag).contains(expected); i++) {
            Thread.sleep(30);
            idle();
        }
        return shown(activity, tag);
    }

    static String text(qualatra.calc.settings.Cell cell) {
        if (cell == null || cell.isEmpty()) {
            return "";
        }
        try {
            return new qualatra.export.PlainTextExporter().convert(cell);
        } catch (Exception e) {
            return String.valueOf(cell);
        }
    }

    private static void collect(View v, List<String> out) {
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

    private static void clickRow(String text, boolean icon) {
        View row = findText(popup().getContentView(), text);
        View item = (View) row.getParent().getParent();
        if (icon) {
            while (item.findViewById(R.id.vuujp_kucmhupsvdjasoxxuxryhnbq) == null) {
                item = (View) item.getParent();
            }
            item.findViewById(R.id.vuujp_kucmhupsvdjasoxxuxryhnbq).performClick();
        } else {
            item.performClick();
        }
        idle();
    }

    @Test
    public void complexProductIsShownOnEquals() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.COMPLEX);
        // (1+2*i)*(3-i); i is SHIFT ENG
        press(a, OPEN, K1, PLUS, K2, TIMES, SHIFT, ENG, CLOSE, TIMES, OPEN, K3, MINUS, SHIFT, ENG, CLOSE, EQUALS);
        // the engine's form of 5+5i
        List<String> shown = await(a, "ComplexDisplayFragment", "5+I*5");
        assertTrue(String.valueOf(shown), shown.contains("5+I*5"));
    }

    @Test
    public void baseNSumIsShownOnEquals() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.BASE_N);
        press(a, K7, PLUS, K9, EQUALS);
        List<String> shown = await(a, "BaseNDisplayFragment", "16");
        assertTrue(String.valueOf(shown), shown.contains("16"));
        assertTrue(((FullKeyboardFragment) a.keypad).getPresenter().isEvalResultState());
    }

    @Test
    public void quadraticRootsFollowTheCoefficients() throws Exception {
        CalculatorActivity a = start();
        enter(a, new SolverFunction(2));
        // x^2-3x+2=0: each "=" stores the typed coefficient and selects the next cell
        press(a, K1, EQUALS, MINUS, K3, EQUALS, K2, EQUALS);
        List<String> shown = await(a, "SolverFunction2", "-3");
        assertTrue(String.valueOf(shown), shown.containsAll(java.util.Arrays.asList("1", "-3", "2")));
        // "=" on the last coefficient solves; the next "=" shows the next root
        press(a, EQUALS);
        assertTrue(String.valueOf(shown(a, "SolverFunction2")), await(a, "SolverFunction2", "1").contains("1"));
        press(a, EQUALS);
        assertTrue(String.valueOf(shown(a, "SolverFunction2")), await(a, "SolverFunction2", "2").contains("2"));
    }

    @Test
    public void statAndVectorEditorsTakeTheTypedValues() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.STAT);
        clickRow("Stat data", false);
        // each "=" evaluates the entry into the selected cell (on a worker thread) and selects the next
        for (int key : new int[] {K1, K2, K6}) {
            press(a, key, EQUALS);
            await(a, "StatDisplayFragment", key == K1 ? "1" : key == K2 ? "2" : "6");
        }
        assertTrue(String.valueOf(shown(a, "StatDisplayFragment")),
                shown(a, "StatDisplayFragment").containsAll(java.util.Arrays.asList("1", "2", "6")));

        enter(a, CalcMode.VECTOR);
        clickRow("VctA", true);
        press(a, K4, EQUALS);
        await(a, "VectorDisplayFragment", "4");
        press(a, K5, EQUALS);
        await(a, "VectorDisplayFragment", "5");
        assertTrue(String.valueOf(shown(a, "VectorDisplayFragment")),
                shown(a, "VectorDisplayFragment").containsAll(java.util.Arrays.asList("4", "5")));
    }

    @Test
    public void tablePromptsFollowTheFunction() throws Exception {
        CalculatorActivity a = start();
        enter(a, CalcMode.TABLE);
        press(a, ALPHA, CLOSE, SQUARE); // x (ALPHA ")") squared
        assertTrue(String.valueOf(shown(a, "TableDisplayFragment")), shown(a, "TableDisplayFragment").contains("x^2"));
        press(a, EQUALS, EQUALS); // f(x) taken; g(x) left empty
        assertTrue(((FullKeyboardFragment) a.keypad).getPresenter().getExpression().isEmpty());
        assertTrue(String.valueOf(shown(a, "TableDisplayFragment")), shown(a, "TableDisplayFragment").contains("[Start?]"));
    }
}
