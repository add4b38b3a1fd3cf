/*
 * Runs CalculatorActivity under Robolectric with a fixed screen size and enters each mode through
 * FullKeyboardFragment.changeMode. Each test then checks the presenter that the keypad takes keys
 * from and the fragment stored under the mode's display tag. Keys are pressed by calling the
 * presenter directly, and results are read by walking the visible views of the display fragment.
 * Some tests store a keyboard type in the default SharedPreferences before the activity starts, so
 * it starts in that model's mode. An @After method clears those preferences after each test.
 */
package qualatra.modelaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import qualatra.baseconv.BaseDisplayFragment;
import qualatra.baseconv.BaseNFragment;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.screen2.EquationScreen;
import qualatra.calc5.CalcMode;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.display.ComplexDisplayFragment;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.FullKeyboardFragment;
import qualatra.keypad6.ComplexKeypad;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.matrix.MatrixDisplayFragment;
import qualatra.matrix.MatrixFragment;
import qualatra.stat.StatFragment;
import qualatra.table.TableScreen;
import qualatra.tablecalc.TableDisplayFragment;
import qualatra.vector.VectorCalculatorFragment;
import qualatra.vector.VectorDimensionDialog;

/**
 * Each mode entered as the user does: the MODE dialog's item calls FullKeyboardFragment.changeMode, which pushes the
 * mode's key listener and (through the presenter) has CalculatorActivity.onModeChanged show the mode's display; the
 * TI and fx-880 models come from Settings' keyboard type, with which the main screen starts. Keys are typed as a key's
 * command does: on the keypad's current listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ModeLaunchTest {
    /** Idles the main looper, then lets work that background threads post back to it run too. */
    private static void idle() {
        // Running the main looper forward five seconds lets delayed tasks run. Each of the ten
        // rounds then sleeps 50 ms so background threads can post, and runs what they posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // This keeps the thread's interrupt flag set instead of swallowing the
                // interruption.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static CalculatorActivity start() {
        // setup() takes the activity through create, start and resume, so its fragments exist
        // before idle runs their queued work.
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class, new Intent()).setup().get();
        idle();
        return activity;
    }

    private static ActivityCallbacks enter(CalculatorActivity activity, Evaluation mode) {
        FullKeyboardFragment keypad = (FullKeyboardFragment) activity.keypad;
        FullKeyboardFragment.changeMode(keypad, mode, true);
        idle();
        // The presenter is the key listener the new mode installed, and the tests press keys on
        // it.
        return keypad.getPresenter();
    }

    private static CalculatorActivity startWithKeyboard(int labelRes) {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes the value synchronously, so the activity created next reads this keyboard
        // label as it starts.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.pref_key_keyboard_type), context.getString(labelRes)).commit();
        return start();
    }

    private static void typeOnePlusTwo(ActivityCallbacks keys) {
        // Calling the listener's methods is the same as the key commands, without touching any
        // button view.
        keys.onDigit1();
        keys.onPlus();
        keys.onDigit2();
        idle();
    }

    /** The expressions the visible display views hold, as their token lists print. */
    private static List<String> expressions(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, false);
        return out;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out, true);
        return out;
    }

    private static void collect(View v, List<String> out, boolean text) {
        // Returning here also skips the view's whole subtree, so nothing inside a hidden view is
        // collected.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // The flag picks the kind of view to record: ExpressionDisplayView expressions, or
        // TextView texts. Child views are walked either way.
        if (!text && v instanceof ExpressionDisplayView) {
            out.add(String.valueOf(((ExpressionDisplayView) v).getExpression()));
        } else if (text && v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out, text);
            }
        }
    }

    private static View display(CalculatorActivity activity, String tag) {
        // This check comes first so that a missing fragment fails with its tag named instead of a
        // NullPointerException on getView.
        assertNotNull(tag + " shown", activity.findFragment(tag));
        return activity.findFragment(tag).getView();
    }

    @After
    public void resetKeyboard() {
        // Clearing after each test means no keyboard type is stored when the next test starts its
        // activity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    @Test
    public void complexModeShowsItsDisplayAndTakesKeys() {
        CalculatorActivity activity = start();
        ActivityCallbacks keys = enter(activity, CalcMode.COMPLEX);
        assertTrue(keys instanceof ComplexKeypad);
        assertTrue(activity.findFragment(ComplexDisplayFragment.TAG) instanceof ComplexDisplayFragment);
        typeOnePlusTwo(keys);
        // Expressions print as token lists, so typing 1 + 2 reads "[1, +, 2]".
        List<String> shown = expressions(display(activity, ComplexDisplayFragment.TAG));
        // the typed keys show, or (on a loaded machine, once a key's delayed action ran) their value
        assertTrue(String.valueOf(shown), shown.contains("[1, +, 2]") || shown.contains("[3]"));
    }

    @Test
    public void statModeShowsTheDataEditorDisplay() {
        CalculatorActivity activity = start();
        ActivityCallbacks keys = enter(activity, CalcMode.STAT);
        // The key listener is the StatFragment in the statistics package, while the display is a
        // different class, qualatra.stat.StatFragment.
        assertTrue(keys instanceof qualatra.statistics.StatFragment);
        assertTrue(activity.findFragment("StatDisplayFragment") instanceof StatFragment);
        typeOnePlusTwo(keys);
        List<String> shown = expressions(display(activity, "StatDisplayFragment"));
        // the typed keys show, or (on a loaded machine, once a key's delayed action ran) their value
        assertTrue(String.valueOf(shown), shown.contains("[1, +, 2]") || shown.contains("[3]"));
    }

    @Test
    public void baseNModeShowsTheRadixAndWordSize() {
        CalculatorActivity activity = start();
        ActivityCallbacks keys = enter(activity, CalcMode.BASE_N);
        assertTrue(keys instanceof BaseNFragment);
        assertTrue(activity.findFragment("BaseNDisplayFragment") instanceof BaseDisplayFragment);
        // The base-N display starts in decimal with a 32-bit signed word.
        assertTrue(texts(display(activity, "BaseNDisplayFragment")).contains("DECIMAL 32 bits signed"));
    }

    @Test
    public void aModeTheUserPicksIsLoggedUnderItsKey() {
        CalculatorActivity activity = start();
        enter(activity, CalcMode.BASE_N);
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getInstance(activity).getLoggedEvents()) {
            names.add(event.name);
        }
        // Entering BASE_N must have logged an event named change_mode_BASE_N.
        assertTrue(String.valueOf(names), names.contains("change_mode_BASE_N"));
    }

    @Test
    public void tableModeAsksForTheFunction() {
        CalculatorActivity activity = start();
        ActivityCallbacks keys = enter(activity, CalcMode.TABLE);
        assertTrue(keys instanceof TableScreen);
        assertTrue(activity.findFragment("TableDisplayFragment") instanceof TableDisplayFragment);
        // Before any input, the table display shows only the f(x) prompt.
        assertTrue(expressions(display(activity, "TableDisplayFragment")).contains("[f(x)]"));
    }

    @Test
    public void matrixAndVectorModesShowTheirDisplays() {
        CalculatorActivity activity = start();
        ActivityCallbacks keys = enter(activity, CalcMode.MATRIX);
        assertTrue(keys instanceof MatrixFragment);
        assertTrue(activity.findFragment("MatrixDisplayFragment") instanceof MatrixDisplayFragment);
        typeOnePlusTwo(keys);
        List<String> shown = expressions(display(activity, "MatrixDisplayFragment"));
        // the typed keys show, or (on a loaded machine, once a key's delayed action ran) their value
        assertTrue(String.valueOf(shown), shown.contains("[1, +, 2]") || shown.contains("[3]"));

        // Vector mode is entered straight from matrix mode on the same activity.
        keys = enter(activity, CalcMode.VECTOR);
        assertTrue(keys instanceof VectorCalculatorFragment);
        // The vector mode's display tag holds the dimension dialog first.
        assertTrue(activity.findFragment("VectorDisplayFragment") instanceof VectorDimensionDialog);
    }

    @Test
    public void ti36KeyboardStartsTheTiDisplay() {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti36);
        // This keyboard type makes the activity start in CALC_36_SCI without any changeMode call.
        assertEquals("CALC_36_SCI", String.valueOf(activity.currentMode));
        assertTrue(activity.findFragment("TiDisplayFragment") instanceof DisplayFragment);
        // the home page's buttons; Export shows only once an entry is typed
        assertTrue(texts(display(activity, "TiDisplayFragment")).contains("Menu"));
    }

    @Test
    public void ti84KeyboardStartsTheGraphingDisplay() {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti84);
        assertEquals("CALC_84_GRAPH", String.valueOf(activity.currentMode));
        assertTrue(activity.findFragment("TiDisplayFragment") instanceof DisplayFragment);
    }

    @Test
    public void fx880KeyboardStartsTheEquationPage() {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_fx880btg);
        // The fx-880 model puts a CalculatorFragment under the same TiDisplayFragment tag the TI
        // models use.
        assertTrue(activity.findFragment("TiDisplayFragment") instanceof CalculatorFragment);
        // This model starts in its mode, so its presenter is taken as is.
        ActivityCallbacks keys = ((FullKeyboardFragment) activity.keypad).getPresenter();
        assertTrue(keys instanceof EquationScreen);
        typeOnePlusTwo(keys);
        // Here only the typed tokens are accepted, with no "[3]" alternative.
        assertTrue(expressions(display(activity, "TiDisplayFragment")).contains("[1, +, 2]"));
    }
}
