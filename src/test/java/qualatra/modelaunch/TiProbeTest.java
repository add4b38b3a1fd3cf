package qualatra.modelaunch;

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
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TiProbeTest {
    static final int ONE = R.id.lvbhqoyioh_d__atgutzjhqhgnfesh;
    static final int TWO = R.id.fmrycvplxfzkkklxwwnhajerwdwzwr;
    static final int PLUS = R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd;
    static final int EQUALS = R.id.ufhzruprjixtyovmyxfpjqdjyovoth;

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int i = 0; i < 10; i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static CalculatorActivity startWith(int labelRes) {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.pref_key_keyboard_type), context.getString(labelRes)).commit();
        CalculatorActivity a = Robolectric.buildActivity(CalculatorActivity.class, new Intent()).setup().get();
        idle();
        return a;
    }

    static void dump(String what, View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        String s = ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " " + v.getWidth() + "x" + v.getHeight();
        if (v instanceof ExpressionDisplayView) s += " expr=" + ((ExpressionDisplayView) v).getExpression() + " size=" + ((ExpressionDisplayView) v).getExpression().size() + " plain=" + plain(((ExpressionDisplayView) v).getExpression());
        if (v instanceof TextView) s += " text=" + ((TextView) v).getText();
        System.out.println(what + ": " + s);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(what, ((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static String plain(qualatra.calc.settings.Cell c) {
        try { return new qualatra.export.PlainTextExporter().convert(c); } catch (Exception e) { return "?" + e; }
    }

    static void press(CalculatorActivity a, int... keys) {
        for (int k : keys) {
            View v = a.findViewById(k);
            System.out.println("PRESS " + v.getResources().getResourceEntryName(k) + " " + v.getClass().getSimpleName() + " click=" + v.performClick());
            idle();
        }
    }

    void run(int label) {
        ShadowLog.stream = System.out;
        CalculatorActivity a = startWith(label);
        System.out.println("LISTENER " + ((qualatra.keyboard.FullKeyboardFragment) a.keypad).getPresenter().getClass());
        System.out.println("CALC " + a.calculator);
        press(a, ONE, PLUS, TWO);
        dump("TYPED", a.findFragment("TiDisplayFragment").getView(), "");
        press(a, EQUALS);
        for (int i = 0; i < 150; i++) { try { Thread.sleep(50); } catch (InterruptedException e) { } shadowOf(Looper.getMainLooper()).idle(); }
        dump("EQ", a.findFragment("TiDisplayFragment").getView(), "");
    }

    static final int Y_EQ = R.id.qglwypxpyd_qmxtsshrpmfceiujcxi, GRAPH = R.id.yncxrjdqnocawlurwjylovzynhwqnw, SECOND = R.id.jjvuhticquznwyusopunmolwsdksyf,
            XT = R.id.dh_vfhtnyxxrtfzkbupsvjuicbzsjt, TIMES = R.id.lcjphehsipoeikcxcyhliualuaolsn, HOME880 = R.id.wrehfnqgoddaqemfgsbovcvgonuakl;

    static void waitLong() {
        for (int i = 0; i < 100; i++) { try { Thread.sleep(50); } catch (InterruptedException e) { } shadowOf(Looper.getMainLooper()).idle(); }
    }

    @Test public void ti84table() {
        ShadowLog.stream = System.out;
        CalculatorActivity a = startWith(R.string.pref_keyboard_ti84);
        press(a, Y_EQ);
        dump("YEQ", a.findFragment("TiDisplayFragment").getView(), "");
        press(a, XT, TIMES, TWO);
        dump("YTYPED", a.findFragment("TiDisplayFragment").getView(), "");
        qualatra.calc.host.Ti84CalculatorPresenter2 p2 = (qualatra.calc.host.Ti84CalculatorPresenter2) a.calculator;
        System.out.println("TBLVARS " + p2.getTableVariables() + " Y1=" + ((qualatra.calc.value.Expression) p2.getDocumentHolder().getGraphMode().getFunctionVariables().get(0)).getValue() + " listener=" + ((qualatra.keyboard.FullKeyboardFragment) a.keypad).getPresenter().getExpression());
        press(a, SECOND, GRAPH);
        waitLong();
        dump("TABLE", a.findFragment("TiDisplayFragment").getView(), "");
        press(a, GRAPH);
        waitLong();
        System.out.println("NEXT " + shadowOf(a).getNextStartedActivity());
    }

    static View findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text) && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { View f = findText(((ViewGroup) v).getChildAt(i), text); if (f != null) return f; }
        return null;
    }

    static void menu(String item) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        System.out.println("POPUP " + popup + " " + (popup != null && popup.isShowing()));
        if (popup == null) return;
        dump("POPUP", popup.getContentView(), "");
        View row = findText(popup.getContentView(), item);
        System.out.println("ROW " + row);
        if (row != null) { View r = row; while (r != null && !r.hasOnClickListeners() && r.getParent() instanceof View) r = (View) r.getParent(); System.out.println("CLICK " + r + " " + (r != null && r.performClick())); }
        idle();
    }

    @Test public void fx880apps() {
        ShadowLog.stream = System.out;
        CalculatorActivity a = startWith(R.string.pref_keyboard_fx880btg);
        dump("START", a.findFragment("TiDisplayFragment").getView(), "");
        View h = a.findViewById(HOME880);
        System.out.println("HOMEKEY listeners=" + h.hasOnClickListeners() + " clickable=" + h.isClickable() + " enabled=" + h.isEnabled() + " cmds=" + ((qualatra.button.MultiButtonView) h).getCommands() + " shown=" + h.isShown());
        press(a, TWO, PLUS, TWO);
        dump("CTYPED", a.findFragment("TiDisplayFragment").getView(), "");
        press(a, EQUALS);
        waitLong();
        dump("CEQ", a.findFragment("TiDisplayFragment").getView(), "");
        press(a, HOME880);
        menu("Calculate");
        press(a, TWO, PLUS, TWO, EQUALS);
        waitLong();
        dump("CALC", a.findFragment("TiDisplayFragment").getView(), "");
        press(a, HOME880);
        menu("Equation");
        dump("EQN", a.findFragment("TiDisplayFragment").getView(), "");
    }
}
