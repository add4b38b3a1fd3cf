package qualatra.modelaunch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static qualatra.modelaunch.TiModesTest.PLUS;
import static qualatra.modelaunch.TiModesTest.THREE;
import static qualatra.modelaunch.TiModesTest.TWO;
import static qualatra.modelaunch.TiModesTest.press;
import static qualatra.modelaunch.TiModesTest.shown;
import static qualatra.modelaunch.TiModesTest.startWithKeyboard;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import android.os.Looper;
import android.preference.PreferenceManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.presenter.CalcState;

/**
 * Rules the fx-880 home page rests on: the entry being typed stays on its entry display while the live preview runs,
 * and a settings change on the toolbar keeps the page on show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TiHomeRulesTest {
    /** The home page's entry being typed. */
    static final int ENTRY = R.id.bvsvblthcnxujtudelihasxsdohmqp;
    /** The main screen toolbar's angle unit group and the id of its radian button. */
    static final int ANGLE_GROUP = R.id.idoxvfvxkierhusrfkjorlctjjztkh;
    static final int RADIAN = R.id.apschhsegawhdexwbsrsewgpsujoow;

    @After
    public void resetKeyboard() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    @Test
    public void fx880StartsOnItsHomePageAndKeepsItWhenTheAngleUnitChanges() {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_fx880btg);
        CalculatorFragment display = (CalculatorFragment) activity.findFragment("TiDisplayFragment");
        assertEquals(CalcState.HOME, display.getScreen());
        press(activity, TWO, PLUS, THREE);
        // as a tap on its radian button does (the start itself checks the stored unit the same way)
        ((android.widget.RadioGroup) activity.findViewById(ANGLE_GROUP)).check(RADIAN);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CalcState.HOME, display.getScreen());
        assertEquals("2+3", shown(activity, ENTRY));
    }
}
