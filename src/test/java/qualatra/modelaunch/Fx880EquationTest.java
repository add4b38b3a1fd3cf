package qualatra.modelaunch;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualatra.modelaunch.TiModesTest.ENTER;
import static qualatra.modelaunch.TiModesTest.HOME;
import static qualatra.modelaunch.TiModesTest.OK;
import static qualatra.modelaunch.TiModesTest.ONE;
import static qualatra.modelaunch.TiModesTest.THREE;
import static qualatra.modelaunch.TiModesTest.TWO;
import static qualatra.modelaunch.TiModesTest.X;
import static qualatra.modelaunch.TiModesTest.findText;
import static qualatra.modelaunch.TiModesTest.pick;
import static qualatra.modelaunch.TiModesTest.press;
import static qualatra.modelaunch.TiModesTest.shownUnder;
import static qualatra.modelaunch.TiModesTest.startWithKeyboard;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The fx-880 Equation app solves an entry written with a coefficient before the variable. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Fx880EquationTest {
    static final int MINUS = R.id.ixjhzsdyrceqhplenarsqtrcayiuih;

    @After
    public void resetKeyboard() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    @Test
    public void threeXMinusTwelveSolvesToFour() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_fx880btg);
        press(activity, HOME);
        pick("Equation");
        press(activity, THREE, X, MINUS, ONE, TWO, ENTER, OK);
        View display = activity.findFragment("TiDisplayFragment").getView();
        for (int i = 0; i < 200 && findText(display, "x=") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertNotNull("the solver asks for x", findText(display, "x="));
        press(activity, ENTER);
        for (int i = 0; i < 200 && !shownUnder(display).contains("4"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(String.valueOf(shownUnder(display)), shownUnder(display).contains("4"));
    }
}
