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
        if (v instanceof ExpressionDisplayView) s += " expr=" + ((ExpressionDisplayView) v).getExpression() + " shows=" + ((ExpressionDisplayView) v).getDisplayingExpression();
        if (v instanceof TextView) s += " text=" + ((TextView) v).getText();
        System.out.println(what + ": " + s);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(what, ((ViewGroup) v).getChildAt(i), ind + "  ");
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

    //@Test public void ti36() { run(R.string.pref_keyboard_ti36); }
    @Test public void ti84() { run(R.string.pref_keyboard_ti84); }
    //@Test public void fx880() { run(R.string.pref_keyboard_fx880btg); }
    //@Test public void ti30() { run(R.string.pref_keyboard_ti30); }
}
