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

    private static void dump(CalculatorActivity activity, String what) {
        List<String> out = new ArrayList<>();
        skip = ((FullKeyboardFragment) activity.keypad).getView();
        collect(activity.getWindow().getDecorView(), out);
        System.out.println("PROBE " + what + ": " + out + " input=" + ((FullKeyboardFragment) activity.keypad).getPresenter().getExpression()
                + " state=" + ((FullKeyboardFragment) activity.keypad).getPresenter().isEvalResultState());
        PopupWindow pw = popup();
        if (pw != null && pw.isShowing()) {
            List<String> pl = new ArrayList<>();
            collect(pw.getContentView(), pl);
            System.out.println("PROBE popup: " + pl);
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                List<String> dl = new ArrayList<>();
                collect(d.getWindow().getDecorView(), dl);
                System.out.println("PROBE dialog " + d.getClass().getName() + ": " + dl);
            }
        }
    }

    static View skip;

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || v == skip) {
            return;
        }
        if (v instanceof ExpressionDisplayView) {
            out.add("E" + ((ExpressionDisplayView) v).getExpression());
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add("T" + ((TextView) v).getText());
        } else if (v instanceof MatrixView) {
            out.add("M" + ((MatrixView) v).getRowSize() + "x" + ((MatrixView) v).getColSize());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void clickRow(String text, boolean icon) {
        View row = findText(popup().getContentView(), text);
        System.out.println("PROBE row " + text + " " + row);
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

    private static void run(String name, Runnable r) {
        try {
            r.run();
        } catch (Throwable t) {
            System.out.println("PROBE " + name + " threw");
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void complex() {
        CalculatorActivity a = start();
        enter(a, CalcMode.COMPLEX);
        run("complex", () -> {
            press(a, OPEN, K1, PLUS, K2, TIMES, SHIFT, ENG, CLOSE, TIMES, OPEN, K3, MINUS, SHIFT, ENG, CLOSE);
            dump(a, "complex typed");
            press(a, EQUALS);
            dump(a, "complex =");
        });
    }

    @Test
    public void stat() {
        CalculatorActivity a = start();
        enter(a, CalcMode.STAT);
        run("stat", () -> {
            clickRow("Stat data", false);
            dump(a, "stat editor");
            press(a, K1, EQUALS, K2, EQUALS, K6, EQUALS);
            dump(a, "stat 1 2 6");
            ActivityCallbacks k = ((FullKeyboardFragment) a.keypad).getPresenter();
            k.onStatMenu(a.findViewById(K1));
            idle();
            dump(a, "stat menu");
            clickRow("Stat 1 variable calc", false);
            dump(a, "stat 1var");
        });
    }

    @Test
    public void regression() {
        CalculatorActivity a = start();
        enter(a, CalcMode.STAT);
        run("regression", () -> {
            clickRow("y=a+bx", false);
            dump(a, "reg editor");
            press(a, K1, EQUALS, K3, EQUALS, K2, EQUALS, K5, EQUALS, K3, EQUALS, K7, EQUALS);
            dump(a, "reg data");
            ActivityCallbacks k = ((FullKeyboardFragment) a.keypad).getPresenter();
            k.onStatMenu(a.findViewById(K1));
            idle();
            dump(a, "reg menu");
            clickRow("Stat regression", false);
            dump(a, "reg result");
        });
    }

    @Test
    public void baseN() {
        CalculatorActivity a = start();
        enter(a, CalcMode.BASE_N);
        run("basen", () -> {
            press(a, K7, PLUS, K9);
            dump(a, "basen typed");
            press(a, EQUALS);
            dump(a, "basen =");
            press(a, POWER);
            dump(a, "basen hex");
        });
    }

    @Test
    public void table() {
        CalculatorActivity a = start();
        enter(a, CalcMode.TABLE);
        run("table", () -> {
            press(a, ALPHA, CLOSE, SQUARE);
            dump(a, "table f typed");
            press(a, EQUALS);
            dump(a, "table f=");
            press(a, K1, EQUALS);
            dump(a, "table start");
            press(a, K3, EQUALS);
            dump(a, "table end");
            press(a, K1, EQUALS);
            dump(a, "table step");
        });
    }

    @Test
    public void matrix() {
        CalculatorActivity a = start();
        enter(a, CalcMode.MATRIX);
        run("matrix", () -> {
            clickRow("[A]", true);
            dump(a, "matrix edit A");
            press(a, K2, EQUALS, K1, EQUALS, K3, EQUALS, K4, EQUALS);
            dump(a, "matrix A filled");
        });
    }

    @Test
    public void vector() {
        CalculatorActivity a = start();
        enter(a, CalcMode.VECTOR);
        run("vector", () -> {
            clickRow("VctA", true);
            dump(a, "vector edit A");
            press(a, K1, EQUALS, K2, EQUALS);
            dump(a, "vector A filled");
        });
    }

    @Test
    public void solve() {
        CalculatorActivity a = start();
        enter(a, new SolverFunction(2));
        dump(a, "solve entered");
        run("solve", () -> {
            press(a, K1, EQUALS);
            dump(a, "solve a");
            press(a, MINUS, K3, EQUALS);
            dump(a, "solve b");
            press(a, K2, EQUALS);
            dump(a, "solve c");
            press(a, EQUALS);
            dump(a, "solve =");
            press(a, EQUALS);
            dump(a, "solve = =");
        });
    }
}
