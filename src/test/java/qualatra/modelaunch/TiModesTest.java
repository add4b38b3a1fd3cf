package qualatra.modelaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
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
    static final int TWO = R.id.fmrycvplxfzkkklxwwnhajerwdwzwr;
    static final int THREE = R.id.brpejgovqdvtebgwnqdxmunpcmsc_h;
    static final int PLUS = R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd;
    /** "=" on the TI-30/34/36 and fx-880, ENTER on the TI-84. */
    static final int ENTER = R.id.ufhzruprjixtyovmyxfpjqdjyovoth;
    /** The home screen's last finished entry: its input and its result (HomeDisplayController.rebuildEditor). */
    static final int LAST_INPUT = R.id.jhnhwwpc_slcl_pnpvwrryouxswpuc;
    static final int LAST_RESULT = R.id.nlpqjbgihirgrdoajvgovugd__ypev;

    static CalculatorActivity startWithKeyboard(int labelRes) {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.pref_key_keyboard_type), context.getString(labelRes)).commit();
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return activity;
    }

    static void press(CalculatorActivity activity, int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String shown(CalculatorActivity activity, int id) {
        View view = activity.findViewById(id);
        if (!(view instanceof ExpressionDisplayView)) {
            return null;
        }
        Cell cell = ((ExpressionDisplayView) view).getExpression();
        try {
            return cell.isEmpty() ? "" : new PlainTextExporter().convert(cell);
        } catch (Exception e) {
            return "?" + cell;
        }
    }

    /** Evaluation runs on a worker thread: waits until the view with that id shows something. */
    static String await(CalculatorActivity activity, int id) throws InterruptedException {
        for (int i = 0; i < 200 && (shown(activity, id) == null || shown(activity, id).isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        return shown(activity, id);
    }

    @After
    public void resetKeyboard() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    @Test
    public void ti84HomeEnterShowsTheSumUnderTheEntry() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti84);
        press(activity, TWO, PLUS, THREE, ENTER);
        assertEquals("5", await(activity, LAST_RESULT));
        assertEquals("2+3", shown(activity, LAST_INPUT));
    }

    @Test
    public void ti36EqualsShowsTheSumUnderTheEntry() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti36);
        press(activity, TWO, PLUS, THREE, ENTER);
        assertEquals("5", await(activity, LAST_RESULT));
        assertNotNull(shown(activity, LAST_INPUT));
        assertEquals("2+3", shown(activity, LAST_INPUT));
    }
}
