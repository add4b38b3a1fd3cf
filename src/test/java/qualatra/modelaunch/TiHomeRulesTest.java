package qualatra.modelaunch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;
import static qualatra.modelaunch.TiModesTest.ENTER;
import static qualatra.modelaunch.TiModesTest.HOME;
import static qualatra.modelaunch.TiModesTest.OK;
import static qualatra.modelaunch.TiModesTest.ONE;
import static qualatra.modelaunch.TiModesTest.PLUS;
import static qualatra.modelaunch.TiModesTest.THREE;
import static qualatra.modelaunch.TiModesTest.TWO;
import static qualatra.modelaunch.TiModesTest.pick;
import static qualatra.modelaunch.TiModesTest.press;
import static qualatra.modelaunch.TiModesTest.shown;
import static qualatra.modelaunch.TiModesTest.shownUnder;
import static qualatra.modelaunch.TiModesTest.startWithKeyboard;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import android.os.Looper;
import android.preference.PreferenceManager;
import java.time.Duration;
import android.app.Dialog;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import qualatra.result.TiTableResult;
import qualatra.export.PlainTextExporter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.calc.expr.factory.DistributionVariables;
import qualatra.calc.settings.Cell;
import qualatra.presenter.CalcState;

/**
 * Rules the fx-880 home page rests on: the entry being typed stays on its entry display while the live preview runs,
 * and a settings change on the toolbar keeps the page on show; the apps its HOME menu opens take their data by keys.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TiHomeRulesTest {
    /** The home page's entry being typed. */
    static final int ENTRY = R.id.bvsvblthcnxujtudelihasxsdohmqp;
    /** The main screen toolbar's angle unit group and the id of its radian button. */
    static final int ANGLE_GROUP = R.id.idoxvfvxkierhusrfkjorlctjjztkh;
    static final int RADIAN = R.id.apschhsegawhdexwbsrsewgpsujoow;
    static final int FOUR = TiNewEntryTest.FOUR;
    static final int SIX = Ti84AppsTest.SIX;
    static final int X = TiModesTest.X;
    static final int SQUARE = TiNewEntryTest.SQUARE;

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

    /** Waits until the texts the display views under root show include one that contains text. */
    static List<String> awaitShownUnder(View root, String text) throws InterruptedException {
        for (int i = 0; i < 200 && shownUnder(root).stream().noneMatch(s -> s.contains(text)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        return shownUnder(root);
    }

    @Test
    public void fx880StatisticsEntriesFillTheRowsWithFrequencyOneAndOneVariableTakesThemAll() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_fx880btg);
        press(activity, HOME);
        pick("Statistics");
        View display = activity.findFragment("TiDisplayFragment").getView();
        // 4 = 6 = 11 =: each = fills its row and moves down to the next one
        press(activity, FOUR, ENTER);
        awaitShownUnder(display, "4.0");
        press(activity, SIX, ENTER);
        awaitShownUnder(display, "6.0");
        press(activity, ONE, ONE, ENTER);
        List<String> rows = awaitShownUnder(display, "11.0");
        assertTrue(String.valueOf(rows), Collections.indexOfSubList(rows, Arrays.asList("4.0", "1", "6.0", "1", "11.0", "1")) >= 0);
        press(activity, OK);
        pick("One var result");
        String results = String.join(" ", awaitShownUnder(display, "{varXBar=="));
        assertTrue(results, results.contains("{varXBar==7}") && results.contains("{NumberOfItems==3}"));
    }

    @Test
    public void fx880TableTakesFAndItsRangeThenComputesTheTable() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_fx880btg);
        press(activity, HOME);
        pick("Table");
        CalculatorFragment display = (CalculatorFragment) activity.findFragment("TiDisplayFragment");
        // f(x)=x²+1 =, g(x) left empty =, Start 1 =, End 3 =, Step 1 =: the last = goes back to the table
        press(activity, X, SQUARE, PLUS, ONE, ENTER, ENTER, ONE, ENTER, THREE, ENTER, ONE, ENTER);
        // the table runs again on coming back: its run ends before the check below takes the engine
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertEquals(CalcState.TABLE_MANUAL, display.getScreen());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue("no error dialog", error == null || !error.isShowing());
        // The table its run computes over what was typed, as its page would show it: the page itself takes values
        // only past its package check (MatrixTableFragment.setInputValue), which answers "tampered" here
        TiTableResult table = display.getPresenter().inputRouter.computeManualTable(
                DistributionVariables.tblStart(), DistributionVariables.tblStop(), DistributionVariables.tblStep(),
                new Cell(), display.getPresenter().createCalcSettings());
        List<String> fx = new ArrayList<>();
        for (Cell[] row : table.substituteDependent(display.getVariableStore()).getValue().getCells()) {
            fx.add(new PlainTextExporter().convert(row[0]));
        }
        assertEquals(Arrays.asList("2", "5", "10"), fx);
    }
}
