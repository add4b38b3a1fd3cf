/*
 * Drives the calculator activity under Robolectric by pressing keys by view id, and checks that
 * once an entry is finished with ENTER the next one starts on an empty line, while an operator
 * typed first takes Ans as its left operand. Key presses and display reads go through the static
 * helpers imported from TiModesTest, and each result is polled with awaitResult. typeAfterAResult
 * holds the shared key sequence, so the TI-84, TI-36 and fx-880 tests check identical arithmetic.
 * The fx-880 tests must press HOME and pick Calculate before typing. The @After method clears the
 * default shared preferences so no setting carries into the next test.
 */
package qualatra.modelaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualatra.modelaunch.TiModesTest.ENTER;
import static qualatra.modelaunch.TiModesTest.HOME;
import static qualatra.modelaunch.TiModesTest.LAST_INPUT;
import static qualatra.modelaunch.TiModesTest.LAST_RESULT;
import static qualatra.modelaunch.TiModesTest.ONE;
import static qualatra.modelaunch.TiModesTest.PLUS;
import static qualatra.modelaunch.TiModesTest.pick;
import static qualatra.modelaunch.TiModesTest.TIMES;
import static qualatra.modelaunch.TiModesTest.TWO;
import static qualatra.modelaunch.TiModesTest.press;
import static qualatra.modelaunch.TiModesTest.shown;
import static qualatra.modelaunch.TiModesTest.startWithKeyboard;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import android.os.Looper;
import android.preference.PreferenceManager;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * After ENTER or = the TI home screens and the fx-880 Calculate app start a new entry: digits go into an empty line,
 * and an operator key takes Ans first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TiNewEntryTest {
    /**
     * View ids of the digit and operator keys that press clicks; only the constant names tell
     * which key each id belongs to.
     */
    static final int FOUR = R.id.zzazvfehlwbxfbsfavgmdlfedxecov;
    static final int FIVE = R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn;
    static final int SEVEN = R.id.vjqptkglbnpihfyeqpoyndgolhdyxo;
    static final int EIGHT = R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs;
    static final int NINE = R.id.xtyutrytixfb_xyvxnyqmttsuqoatm;
    static final int MINUS = R.id.ixjhzsdyrceqhplenarsqtrcayiuih;
    static final int DIVIDE = R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw;
    /** fx-880 keys: (, ) and x². */
    static final int OPEN = R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw;
    static final int CLOSE = R.id.gutjwvwaqjwxxyamlodaplnsjikkqv;
    static final int SQUARE = R.id.booqtlirjaoasxreipqabhnvxqcxri;

    /**
     * Runs after every test; commit writes synchronously, so the cleared preferences are already
     * in place when the next test starts its activity.
     */
    @After
    public void resetKeyboard() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    /** Waits until the last finished entry shows the expected result. */
    static String awaitResult(CalculatorActivity activity, String expected) throws InterruptedException {
        // Polls at most 200 times, and each pass advances the main looper by 100 ms and sleeps 25
        // ms of real time so work on other threads can finish, which gives about 20 s of looper
        // time in all. When time runs out it returns whatever is shown, so the caller's
        // assertEquals reports the actual text.
        for (int i = 0; i < 200 && !expected.equals(shown(activity, LAST_RESULT)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        return shown(activity, LAST_RESULT);
    }

    /**
     * Starts a new activity on the keyboard given by its preference string id and runs the shared
     * sequence on it.
     */
    static void typeAfterAResult(int keyboard) throws Exception {
        typeAfterAResult(startWithKeyboard(keyboard));
    }

    /**
     * 9×7−4 gives 59, then 5÷8 gives 0.625 with LAST_INPUT showing only 5/8, which proves the 5
     * began an empty line instead of being appended after 59. PLUS as the first key then gives
     * Ans+1 = 0.625+1 = 1.625.
     */
    static void typeAfterAResult(CalculatorActivity activity) throws Exception {
        press(activity, NINE, TIMES, SEVEN, MINUS, FOUR, ENTER);
        assertEquals("59", awaitResult(activity, "59"));
        press(activity, FIVE, DIVIDE, EIGHT, ENTER);
        assertEquals("0.625", awaitResult(activity, "0.625"));
        assertEquals("5/8", shown(activity, LAST_INPUT));
        // + right after a result: Ans+1
        press(activity, PLUS, ONE, ENTER);
        assertEquals("1.625", awaitResult(activity, "1.625"));
    }

    @Test
    public void ti84EntryAfterAResultStartsFresh() throws Exception {
        typeAfterAResult(R.string.pref_keyboard_ti84);
    }

    @Test
    public void ti36EntryAfterAResultStartsFresh() throws Exception {
        typeAfterAResult(R.string.pref_keyboard_ti36);
    }

    @Test
    public void fx880CalculateEntryAfterAResultStartsFresh() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_fx880btg);
        // On the fx-880 keyboard, keys reach an entry line only after the Calculate app is chosen
        // from the HOME menu.
        press(activity, HOME);
        pick("Calculate");
        typeAfterAResult(activity);
        // ( and ) are on the fx-880 keypad: (1+2)²/4 after a result starts fresh too
        press(activity, OPEN, ONE, PLUS, TWO, CLOSE, SQUARE, DIVIDE, FOUR, ENTER);
        assertEquals("2.25", awaitResult(activity, "2.25"));
        // x² is recorded in the input text as ^2, and (1+2)^2/4 = 9/4 = 2.25.
        assertEquals("(1+2)^2/4", shown(activity, LAST_INPUT));
    }

    /** Later entries are laid out below the first at the display's width, not 0 wide beside it. */
    @Test
    public void laterEntriesAreShownOnTheTi84AndFx880() throws Exception {
        // Runs the same check on both keyboards in one test; the fx-880 pass first opens
        // Calculate, as in the test above.
        for (int keyboard : new int[] {R.string.pref_keyboard_ti84, R.string.pref_keyboard_fx880btg}) {
            CalculatorActivity activity = startWithKeyboard(keyboard);
            if (keyboard == R.string.pref_keyboard_fx880btg) {
                press(activity, HOME);
                pick("Calculate");
            }
            // 8×6−5 = 43, then 3/16 = 0.1875 as a second entry; SIX and THREE are borrowed from
            // the other test classes.
            press(activity, EIGHT, TIMES, Ti84AppsTest.SIX, MINUS, FIVE, ENTER);
            assertEquals("43", awaitResult(activity, "43"));
            press(activity, TiModesTest.THREE, DIVIDE, ONE, Ti84AppsTest.SIX, ENTER);
            assertEquals("0.1875", awaitResult(activity, "0.1875"));
            // Lets pending layout run before the width is read, because getWidth stays 0 until a
            // layout pass has happened.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.findViewById(LAST_RESULT).getWidth() > 0);
        }
    }

    /** fx-880 keys: ◀, ▶, the fraction and log_□□. */
    static final int LEFT = R.id.vkughyg_zbutnomlp_xveijkfqngyf;
    static final int RIGHT = R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz;
    static final int FRACTION = R.id.tzofyzdtihjer_ksitxkrfynsrrigs;
    /**
     * LOG_BASE opens a template whose first box is the base and whose second is the argument,
     * which is how the test below fills it.
     */
    static final int LOG_BASE = R.id.dhiezpnpmbsvve_hgsgfsjgxdu_leh;

    @Test
    public void fx880ArrowsMoveTheCursorAndLeaveATemplateBox() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_fx880btg);
        press(activity, HOME);
        pick("Calculate");
        // 4 5, two steps left to the start, one step right: the 1 goes between 4 and 5
        press(activity, FOUR, FIVE);
        press(activity, LEFT, LEFT, RIGHT);
        press(activity, ONE, ENTER);
        assertEquals("415", awaitResult(activity, "415"));
        assertEquals("415", shown(activity, LAST_INPUT));
        // ▶ leaves the first box of a template for the next one
        press(activity, FRACTION, ONE);
        press(activity, RIGHT);
        press(activity, TWO, ENTER);
        assertEquals("0.5", awaitResult(activity, "0.5"));
        // log base 2 of 8 = 3, which checks that RIGHT crosses from the base box into the argument
        // box.
        press(activity, LOG_BASE, TWO);
        press(activity, RIGHT);
        press(activity, EIGHT, ENTER);
        assertEquals("3", awaitResult(activity, "3"));
        // ◀ from the start of the denominator goes back to the end of the numerator: 12/8
        press(activity, FRACTION, ONE);
        // RIGHT then LEFT lands back at the numerator's end, so TWO appends to 1 to make 12, and
        // the next RIGHT enters the denominator for 8: 12/8 = 1.5.
        press(activity, RIGHT, LEFT);
        press(activity, TWO);
        press(activity, RIGHT);
        press(activity, EIGHT, ENTER);
        assertEquals("1.5", awaitResult(activity, "1.5"));
    }
}
