/*
 * Robolectric tests that start CalculatorActivity the way the launcher does, through
 * SplashActivity, press keys by view id and check what the expression editor shows. press clicks
 * each view, and sends a down/up touch pair when a view does not handle clicks, draining the main
 * looper after every key. Evaluation runs on a worker thread, so awaitEditor and several inline
 * loops poll up to 200 rounds, each idling 100 ms of looper time and sleeping 25 ms. Editor text
 * is read by exporting the shown expression with PlainTextExporter. Preferences written before
 * startFromLauncher choose the keypad model and angle unit.
 */
package advanced.scientific.calculator.calc991.plus.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.splash.SplashActivity;
import advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import qualatra.export.PlainTextExporter;
import qualatra.settings3.CalculatorSettings;

/**
 * Starts the app as the launcher does and works the fx-570 keypad of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CalculatorActivityTest {
    /**
     * Named view ids for keypad keys and display views, passed to press and findViewById by every
     * test.
     */
    static final int ONE = R.id.lvbhqoyioh_d__atgutzjhqhgnfesh;
    static final int TWO = R.id.fmrycvplxfzkkklxwwnhajerwdwzwr;
    static final int THREE = R.id.brpejgovqdvtebgwnqdxmunpcmsc_h;
    static final int SEVEN = R.id.vjqptkglbnpihfyeqpoyndgolhdyxo;
    static final int PLUS = R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd;
    static final int TIMES = R.id.lcjphehsipoeikcxcyhliualuaolsn;
    static final int EQUALS = R.id.ufhzruprjixtyovmyxfpjqdjyovoth;
    static final int AC = R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu;
    static final int DEL = R.id.oorxdknjmjofmlxemepowmgxtgqhei;
    static final int UP = R.id.jnphejbhtxexpylvujjyhglmzbfslv;
    static final int DOWN = R.id.gbkveueczcbdqhkypkehuuzisietsv;
    static final int ZERO = R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf;
    static final int DIVIDE = R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw;
    static final int SHIFT = R.id.jjvuhticquznwyusopunmolwsdksyf;
    static final int ALPHA = R.id.wnyukq_govizjjlimyroidcwhwedhe;
    static final int MODE = R.id.uqrlcgclqghzgjezzfz_ducszxdsmo;
    static final int S_D = R.id.ctlivpqodsqiosdudclgsycdlarhtz;
    static final int LEFT = R.id.vkughyg_zbutnomlp_xveijkfqngyf;
    static final int FOUR = R.id.zzazvfehlwbxfbsfavgmdlfedxecov;
    static final int FIVE = R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn;
    static final int SIX = R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl;
    static final int EDITOR = R.id.bvsvblthcnxujtudelihasxsdohmqp;
    static final int EIGHT = R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs;
    static final int DOT = R.id.fkpy_coiulwnxhdurteyuamqf_kddw;
    static final int SIN = R.id.dgmmzk_kbfgdoxlhcfzitvwfrnjzcq;
    static final int CLOSE = R.id.gutjwvwaqjwxxyamlodaplnsjikkqv;
    static final int ENG = R.id.ujgtuyukbrbfdakwbrdbetpwiqvqsd;
    static final int M_PLUS = R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi;
    static final int FRAC = R.id.tzofyzdtihjer_ksitxkrfynsrrigs;
    static final int RCL = R.id.i_rvsqqpwwvslhfdmojnwcymejehor;
    static final int COS = R.id.xhmpyfhlcm_qolirotfkhbakshffn_;
    static final int SQRT = R.id.dwfxvexxskvkamzwbtqxmfqb_tmifc;
    static final int NINE = R.id.xtyutrytixfb_xyvxnyqmttsuqoatm;
    static final int OPEN = R.id.gumzdsyvbhuvdqxxxibpzjwiytwxbw;

    /** The main screen as the splash screen opens it. */
    static CalculatorActivity startFromLauncher() {
        Context ctx = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher entry, so the test starts
        // from the same intent a home screen would send.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Ten seconds of looper time let any delayed hand-off in the splash screen fire before its
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("splash opens the main screen", next);
        assertEquals(CalculatorActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is built from the splash screen's own intent, so any extras it adds
        // reach the activity.
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Keys run in the order given. The touch fallback is used only when performClick returns
     * false, meaning no click listener handled it: ACTION_DOWN at (5,5) at time 0, then ACTION_UP
     * at time 10.
     */
    public static void press(android.app.Activity activity, int... keys) {
        for (int key : keys) {
            View view = activity.findViewById(key);
            // Repeating keys (cursor arrows, DEL) act on touch rather than on click.
            if (!view.performClick()) {
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
            }
            // Idling after each key lets one key's posted work finish before the next key arrives.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String editor(CalculatorActivity activity) {
        // An empty display returns the empty string without exporting. An exporter failure returns
        // "?" so a comparison fails with a readable value rather than an exception.
        if (((ExpressionDisplayView) activity.findViewById(EDITOR)).getDisplayingExpression().isEmpty()) {
            return "";
        }
        try {
            return new PlainTextExporter().convert(((ExpressionDisplayView) activity.findViewById(EDITOR)).getDisplayingExpression());
        } catch (Exception e) {
            return "?";
        }
    }

    /** Evaluation runs on a worker thread; waits until the editor shows the expected text. */
    static String awaitEditor(CalculatorActivity activity, String expected) throws InterruptedException {
        // At most 200 rounds, about 20 s of looper time. The loop stops as soon as the export
        // equals expected, and the last shown text is returned either way, so the caller's
        // assertEquals reports what was actually on screen.
        for (int i = 0; i < 200 && !expected.equals(editor(activity)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        return editor(activity);
    }

    @Test
    public void launcherOpensTheMainScreenWithKeypadAndDisplay() {
        CalculatorActivity activity = startFromLauncher();
        // One key is pressed first, then both keypad and display must be shown with a height above
        // zero, which needs a completed layout.
        press(activity, ONE);
        View keypad = activity.findViewById(EQUALS);
        View display = activity.findViewById(EDITOR);
        assertTrue(keypad.isShown() && keypad.getHeight() > 0);
        assertTrue("display " + display.isShown() + " " + display.getHeight(), display.isShown() && display.getHeight() > 0);
    }

    @Test
    public void typedExpressionEvaluatesOnEquals() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        // 1+2 exports as "1+2" before evaluation; Equals then replaces it with 3.
        press(activity, ONE, PLUS, TWO);
        assertEquals("1+2", editor(activity));
        press(activity, EQUALS);
        assertEquals("3", awaitEditor(activity, "3"));
        // A digit after a result starts a new expression; operator precedence applies.
        press(activity, SEVEN, PLUS, TWO, TIMES, THREE, EQUALS);
        assertEquals("13", awaitEditor(activity, "13"));
        press(activity, AC);
        assertEquals("", editor(activity));
    }

    @Test
    public void resultMenuOpensTheResultDetails() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        // 36÷8 = 4.5, the result whose footer the test then opens.
        press(activity, THREE, SIX, DIVIDE, EIGHT, EQUALS);
        assertEquals("4.5", awaitEditor(activity, "4.5"));
        // The footer under the result opens the result-format popup; its Details row opens the details screen.
        android.widget.TextView menu = activity.findViewById(R.id.fueojbzsfhsdpnusdkjigdizoszmhe);
        assertEquals("Menu", menu.getText().toString());
        assertTrue("the footer shows under the result", menu.isShown());
        assertTrue(menu.performClick());
        // The popup is taken as the latest PopupWindow the application shadow saw. Its Details row
        // must report a handled click before the started intent is read.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.getContentView().findViewById(R.id.omljarky_bmizmevjxfyollxgesytb).performClick());
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(advanced.scientific.calculator.calc991.plus.details.ExpressionDetailsActivity.class.getName(), details.getComponent().getClassName());
    }

    @Test
    public void syntaxErrorShowsItsMessage() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        // The screen shows a parse error as the message its key names, not the key.
        activity.calculator.showError(new qualatra.parseerror.ParserException(qualatra.parseerror.ErrorCode.MISSING_OPERAND_AFTER));
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder shown = new StringBuilder();
        // All shown ExpressionDisplayViews in the window are searched, so the message is found on
        // whichever display shows it.
        displays(activity.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.toString().contains("[Missing operand after]"));
    }

    @Test
    public void bracketsLeftOpenCloseAtTheEnd() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        // √ types "Sqrt(" with no closing bracket; "=" closes what is left open.
        press(activity, SQRT, NINE, EQUALS);
        assertEquals("3", awaitEditor(activity, "3"));
        // ((1+2)×3 leaves the outer bracket open; Equals closes it, so the result is 3×3 = 9.
        press(activity, OPEN, OPEN, ONE, PLUS, TWO, CLOSE, TIMES, THREE, EQUALS);
        assertEquals("9", awaitEditor(activity, "9"));
    }

    /**
     * Depth-first walk of the view tree. A ViewGroup is always descended into, even if it is also
     * a display view. Each shown leaf ExpressionDisplayView appends its expression's string form
     * with no separator.
     */
    static void displays(View view, StringBuilder out) {
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                displays(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        } else if (view instanceof ExpressionDisplayView && view.isShown()) {
            out.append(((ExpressionDisplayView) view).getDisplayingExpression());
        }
    }

    @Test
    public void upAndDownRecallEarlierEntries() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        press(activity, ONE, PLUS, TWO, EQUALS);
        awaitEditor(activity, "3");
        press(activity, SEVEN, TIMES, THREE, EQUALS);
        assertEquals("21", awaitEditor(activity, "21"));
        press(activity, AC);
        // Stepping from the newest entry: the first UP gives 7*3, the second gives 1+2, and DOWN
        // returns to 7*3.
        press(activity, UP);
        assertEquals("7*3", editor(activity));
        press(activity, UP);
        assertEquals("1+2", editor(activity));
        press(activity, DOWN);
        assertEquals("7*3", editor(activity));
    }

    @Test
    public void modeDialogSwitchesTheCalculationMode() {
        CalculatorActivity activity = startFromLauncher();
        press(activity, MODE);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        // The dialog list is measured and laid out by hand at 800×4000 px so that all mode rows
        // are bound as children and the loop below can find the complex row.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        View complexRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            android.widget.TextView title = row.findViewById(R.id.mode_title);
            // Rows are matched on the title CalcMode.COMPLEX gives for this activity. If several
            // rows match, the last one is kept.
            if (title.getText().toString().equals(qualatra.calc5.CalcMode.COMPLEX.title(activity).toString())) {
                complexRow = row;
            }
        }
        assertNotNull(complexRow);
        assertTrue(complexRow.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        // The cast requires the default keypad to be a FullKeyboardFragment; any other type fails
        // the test with ClassCastException.
        assertEquals(qualatra.calc5.CalcMode.COMPLEX, ((qualatra.keyboard.FullKeyboardFragment) activity.keypad).getMode());
    }

    @Test
    public void shiftZeroCopiesAndAlphaZeroPastesTheExpression() {
        CalculatorActivity activity = startFromLauncher();
        // SHIFT ZERO copies the typed 7+2. AC empties the editor, and ALPHA ZERO then pastes the
        // copy back.
        press(activity, SEVEN, PLUS, TWO, SHIFT, ZERO);
        press(activity, AC);
        assertEquals("", editor(activity));
        press(activity, ALPHA, ZERO);
        assertEquals("7+2", editor(activity));
    }

    @Test
    public void pastedPiEvaluatesThroughTheEngine() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        ((android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("expression", "\u03c0-\u03c0"));
        press(activity, ALPHA, ZERO, EQUALS);
        assertEquals("0", awaitEditor(activity, "0"));
    }

    @Test
    public void sdKeyTogglesFractionAndDecimalResult() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        press(activity, ONE, DIVIDE, THREE, EQUALS);
        // Only the prefix is checked. If the shown decimal has more digits than the expected text,
        // awaitEditor runs all 200 rounds and returns the longer text, which still passes.
        assertTrue(awaitEditor(activity, "0.3333333333").startsWith("0.3333333333"));
        press(activity, S_D);
        // The first toggle shows the repeating decimal 0.(3), which exports as (3-0)/9.
        assertEquals("(3-0)/9", awaitEditor(activity, "(3-0)/9"));
        press(activity, S_D);
        // The next toggle goes back to a decimal.
        for (int i = 0; i < 200 && editor(activity).equals("(3-0)/9"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(editor(activity), editor(activity).startsWith("0.3333333333"));
    }

    @Test
    public void keyboardTypeFromSettingsPicksTheKeypad() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the keyboard type is stored before startFromLauncher
        // builds the activity.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(ctx).edit()
                .putString(ctx.getString(R.string.pref_key_keyboard_type), ctx.getString(R.string.pref_keyboard_classwiz)).commit();
        CalculatorActivity activity = startFromLauncher();
        assertEquals(qualatra.keyboard6.KeyboardType.CALC_580, activity.currentMode);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("fragment_keyboard_fx580_classwiz"));
        press(activity, ONE, PLUS, TWO, EQUALS);
        assertEquals("3", awaitEditor(activity, "3"));
    }

    @Test
    public void everyKeyboardModelStartsWithItsKeypad() {
        Context ctx = RuntimeEnvironment.getApplication();
        // For each model, its label string is stored and the activity is built from an explicit
        // intent, skipping the splash screen. The keypad fragment is found by the type's layout
        // name and must be shown with a height above zero.
        for (qualatra.keyboard6.KeyboardType type : new qualatra.keyboard6.KeyboardType[]{
                qualatra.keyboard6.KeyboardType.CALC_880, qualatra.keyboard6.KeyboardType.CALC_30,
                qualatra.keyboard6.KeyboardType.CALC_34, qualatra.keyboard6.KeyboardType.CALC_36_SCI,
                qualatra.keyboard6.KeyboardType.CALC_84_GRAPH}) {
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(ctx).edit()
                    .putString(ctx.getString(R.string.pref_key_keyboard_type), ctx.getString(type.getLabelRes())).commit();
            CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class, new Intent(ctx, CalculatorActivity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(type, activity.currentMode);
            androidx.fragment.app.Fragment keypad = activity.getSupportFragmentManager().findFragmentByTag(type.getLayoutName());
            assertNotNull(type.name(), keypad);
            View keys = keypad.getView();
            assertTrue(type.name(), keys.isShown() && keys.getHeight() > 0);
            System.out.println("MODEL " + type + " " + ((qualatra.keyboard.FullKeyboardFragment) keypad).getMode());
        }
    }

    @Test
    public void drawerSwitchesToThePocketKeyboardAndBack() {
        CalculatorActivity activity = startFromLauncher();
        // The selected drawer item finishes this activity and starts a new one. That intent builds
        // the instance that must run the SIMPLE keypad.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.jgdswmjopk_gniubeuqzjpmdvzksit));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        CalculatorActivity pocket = Robolectric.buildActivity(CalculatorActivity.class, restart).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(qualatra.keyboard6.KeyboardType.SIMPLE, pocket.currentMode);
        assertTrue(pocket.keypad instanceof qualatra.keyboard.KeyboardFragment);
        assertTrue(((androidx.fragment.app.Fragment) pocket.keypad).getView().isShown());

        // The second drawer item leads back, and its started intent builds an activity on
        // CALC_570.
        pocket.onNavigationItemSelected(pocket.navigationView.getMenu().findItem(R.id.pffsxolsmhoz_z_yccnalpostkfwqa));
        shadowOf(Looper.getMainLooper()).idle();
        CalculatorActivity full = Robolectric.buildActivity(CalculatorActivity.class, shadowOf(pocket).getNextStartedActivity()).setup().get();
        assertEquals(qualatra.keyboard6.KeyboardType.CALC_570, full.currentMode);
    }

    @Test
    public void soundToggleAndKeyVibration() {
        CalculatorActivity activity = startFromLauncher();
        qualatra.settings3.CalculatorSettings settings = qualatra.settings3.CalculatorSettings.from(activity);
        boolean before = settings.isPlaySound();
        // The click flips isPlaySound. Comparing against the value read first keeps the test
        // independent of the stored starting value.
        activity.findViewById(R.id.pxirmmi_ouuwvcwekiqv_sgajdlxnw).performClick();
        assertEquals(!before, settings.isPlaySound());

        // Vibration is on by default: a key press vibrates for the set strength.
        View seven = activity.findViewById(SEVEN);
        // Only ACTION_DOWN is sent, so the vibration must start on touch down. Its length in ms
        // must equal getVibrateStrength.
        android.view.MotionEvent down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0);
        seven.dispatchTouchEvent(down);
        android.os.Vibrator vibrator = (android.os.Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(settings.getVibrateStrength(), shadowOf(vibrator).getMilliseconds());

        // The key click the keypad loads at start is there to play.
        java.io.File click = new java.io.File(activity.getCacheDir(), "decoded/" + settings.getSoundPath());
        assertTrue(click.getPath(), click.length() > 0);
    }

    @Test
    public void keyFacesShowTheirOwnLabels() {
        CalculatorActivity activity = startFromLauncher();
        assertEquals("AC", ((android.widget.TextView) activity.findViewById(AC)).getText().toString());
        // DEL is drawn: a shape with its word cut out, not a blank square.
        CharSequence del = ((android.widget.TextView) activity.findViewById(DEL)).getText();
        // The casts require DEL's text to be a Spanned whose first ImageSpan holds a
        // BitmapDrawable; a face drawn any other way fails here.
        android.graphics.drawable.Drawable face = ((android.text.Spanned) del).getSpans(0, del.length(), android.text.style.ImageSpan.class)[0].getDrawable();
        android.graphics.Bitmap art = ((android.graphics.drawable.BitmapDrawable) face).getBitmap();
        // Alpha values are collected across the middle half of the centre row; for a 100 px wide
        // bitmap that is x = 25 to 74. Finding both 0 and 255 shows a transparent cut-out beside
        // opaque shape.
        int row = art.getHeight() / 2;
        java.util.Set<Integer> alphas = new java.util.HashSet<>();
        for (int x = art.getWidth() / 4; x < art.getWidth() * 3 / 4; x++) {
            alphas.add(android.graphics.Color.alpha(art.getPixel(x, row)));
        }
        assertTrue(alphas.toString(), alphas.contains(0) && alphas.contains(255));
    }

    @Test
    public void hardwareEnterEvaluatesAndShiftEnterInsertsAns() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        // Digits and operators type from the keyboard too.
        for (int code : new int[]{android.view.KeyEvent.KEYCODE_8, android.view.KeyEvent.KEYCODE_NUMPAD_MULTIPLY,
                android.view.KeyEvent.KEYCODE_5, android.view.KeyEvent.KEYCODE_ENTER}) {
            key(activity, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
        }
        assertEquals("40", awaitEditor(activity, "40"));
        press(activity, AC, ONE, PLUS);
        // With the Shift meta state, Enter inserts Ans instead of evaluating, so 1+ followed by
        // Ans exports as 1+(40).
        key(activity, new android.view.KeyEvent(0, 0, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER, 0,
                android.view.KeyEvent.META_SHIFT_ON));
        // The exported text carries Ans's value.
        assertEquals("1+(40)", editor(activity));
    }

    @Test
    public void cursorKeysEditInsideTheExpression() {
        CalculatorActivity activity = startFromLauncher();
        // The left arrow moves towards the start: 4567, two steps left, then 1.
        press(activity, FOUR, FIVE, SIX, SEVEN, LEFT, LEFT, ONE);
        assertEquals("45167", editor(activity));
        press(activity, DEL);
        assertEquals("4567", editor(activity));
    }

    @Test
    public void longPressRunsTheKeysShiftFunction() {
        CalculatorActivity activity = startFromLauncher();
        press(activity, SEVEN, TIMES, TWO);
        // A long press on 0 is SHIFT 0: copy.
        assertTrue(activity.findViewById(ZERO).performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7*2", editor(activity));
        press(activity, AC, ALPHA, ZERO);
        assertEquals("7*2", editor(activity));
    }

    @Test
    public void decimalPointMakesAPlainDecimal() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        // 2.5×2 = 5; then 1.5+2×3.25 = 1.5+6.5 = 8, which checks precedence with decimals.
        press(activity, TWO, DOT, FIVE, TIMES, TWO, EQUALS);
        assertEquals("5", awaitEditor(activity, "5"));
        press(activity, ONE, DOT, FIVE, PLUS, TWO, TIMES, THREE, DOT, TWO, FIVE, EQUALS);
        assertEquals("8", awaitEditor(activity, "8"));
    }

    @Test
    public void memoryPlusAddsAndMemoryMinusSubtracts() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        // typing starts once the engine has started (a first "=" racing its start-up is lost)
        qualatra.kernel.MathEvaluator.getInstance();
        // M+ stores 6, 2 M+ adds 2, 3 SHIFT M+ (M-) subtracts 3; each stores once evaluated
        press(activity, SIX, EQUALS);
        awaitEditor(activity, "6");
        // Each round copies m's value into a Cell, presses the keys, then polls up to 200 rounds
        // until compareTo reports a change. This way the next memory key only runs after the
        // previous store has landed.
        qualatra.calc.value.Expression m = qualatra.calc.value.Symbols.blankVariableW();
        for (int[] keys : new int[][]{{M_PLUS}, {TWO, M_PLUS}, {THREE, SHIFT, M_PLUS}}) {
            qualatra.calc.settings.Cell before = new qualatra.calc.settings.Cell(m.getValue());
            press(activity, keys);
            for (int i = 0; i < 200 && before.compareTo(m.getValue()) == 0; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(25);
            }
        }
        // M is ALPHA M+
        press(activity, AC, ALPHA, M_PLUS, TIMES, ONE, ZERO, EQUALS);
        assertEquals("50", awaitEditor(activity, "50"));
    }

    /**
     * dispatchKeyEvent must report the event handled. The looper is drained so each key takes
     * effect before the next is sent.
     */
    static void key(CalculatorActivity activity, android.view.KeyEvent event) {
        assertTrue(activity.dispatchKeyEvent(event));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void engShowsTheResultInStepsOfThousands() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        // 475×1000 = 475000. ENG shows it as 475×10^3, and a second press must show the same form.
        press(activity, FOUR, SEVEN, FIVE, TIMES, ONE, ZERO, ZERO, ZERO, EQUALS);
        assertEquals("475000", awaitEditor(activity, "475000"));
        press(activity, ENG);
        assertEquals("475*10^3", editor(activity));
        press(activity, ENG);
        assertEquals("475*10^3", editor(activity));
    }

    @Test
    public void radianResultShowsItsDecimalUnderTheExactForm() throws Exception {
        // Radian mode is stored before the activity starts. The sine of 30 radians is about
        // −0.988031624, while the editor keeps Sin(30).
        CalculatorSettings.from(RuntimeEnvironment.getApplication()).setAngleUnit(qualatra.config2.AngleUnit.RADIAN);
        CalculatorActivity activity = startFromLauncher();
        press(activity, SIN, THREE, ZERO, CLOSE, EQUALS);
        StringBuilder shown = new StringBuilder();
        // The buffer is cleared and rebuilt on every round, so only the current result lines are
        // checked.
        for (int i = 0; i < 200 && !shown.toString().contains("-0.988031624"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
            shown.setLength(0);
            resultLines(activity.getWindow().getDecorView(), shown);
        }
        // The exact form stays in the editor; the decimal shows under it.
        assertEquals("Sin(30)", editor(activity));
        assertTrue(shown.toString(), shown.toString().contains("= -0.988031624"));
    }

    @Test
    public void liveResultShowsUnderTheTypedEntry() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        press(activity, SEVEN, TIMES, EIGHT);
        // The live result line is a separate display view. The loop waits up to 200 rounds for it
        // to fill, because the result comes from the worker thread; 7×8 = 56.
        ExpressionDisplayView line = activity.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql);
        for (int i = 0; i < 200 && line.getDisplayingExpression().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        // The entry stays as typed; its result shows on the line under it.
        assertEquals("7*8", editor(activity));
        assertEquals("56", new PlainTextExporter().convert(line.getDisplayingExpression()));
        press(activity, EQUALS);
        assertEquals("56", awaitEditor(activity, "56"));
    }

    @Test
    public void upStepsBackFromTheNewestEntry() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        press(activity, ONE, PLUS, TWO, EQUALS);
        awaitEditor(activity, "3");
        press(activity, SEVEN, TIMES, THREE, EQUALS);
        awaitEditor(activity, "21");
        press(activity, TWO, TIMES, TWO, EQUALS);
        awaitEditor(activity, "4");
        // Right after a result, up shows the entry before it; after AC it starts from the newest.
        press(activity, UP);
        assertEquals("7*3", editor(activity));
        press(activity, AC, UP);
        assertEquals("2*2", editor(activity));
        press(activity, UP, UP, DOWN);
        assertEquals("7*3", editor(activity));
    }

    @Test
    public void downMovesIntoTheFractionsNextBox() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        // FRAC opens a fraction, 7 fills the numerator, DOWN moves into the denominator and 2
        // fills it: 7/2 = 3.5.
        press(activity, FRAC, SEVEN, DOWN, TWO, EQUALS);
        assertEquals("3.5", awaitEditor(activity, "3.5"));
    }

    @Test
    public void hardwarePeriodTypesTheDecimalPoint() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        // 8.25 − 0.5 = 7.75. Both KEYCODE_PERIOD and KEYCODE_NUMPAD_DOT must type the decimal
        // point for this to hold.
        for (int code : new int[]{android.view.KeyEvent.KEYCODE_8, android.view.KeyEvent.KEYCODE_PERIOD, android.view.KeyEvent.KEYCODE_2,
                android.view.KeyEvent.KEYCODE_5, android.view.KeyEvent.KEYCODE_MINUS, android.view.KeyEvent.KEYCODE_0,
                android.view.KeyEvent.KEYCODE_NUMPAD_DOT, android.view.KeyEvent.KEYCODE_5, android.view.KeyEvent.KEYCODE_ENTER}) {
            key(activity, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
        }
        assertEquals("7.75", awaitEditor(activity, "7.75"));
    }

    @Test
    public void storedEShowsInTheVariablesDialog() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        press(activity, ONE, TWO, EQUALS);
        awaitEditor(activity, "12");
        // SHIFT RCL COS stores the last result in e. Waiting for (12)->e makes sure the store ran
        // before the dialog opens.
        press(activity, SHIFT, RCL, COS); // STO E
        awaitEditor(activity, "(12)->e");
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.rzoajjnrxinyxlftznpjuqohqirkne));
        shadowOf(Looper.getMainLooper()).idle();
        // The variables dialog is found by its fragment tag. Child 4 is e only while the first
        // five rows are bound in order.
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VariableFragment");
        androidx.recyclerview.widget.RecyclerView list = dialog.getDialog().findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        // The rows run a, b, c, d, e, ...
        qualatra.calc.settings.Cell row = new qualatra.calc.settings.Cell(((ExpressionDisplayView) list.getChildAt(4)).getDisplayingExpression());
        // The first token of the row is the label e=. Removing it leaves the value tokens, which
        // export to 12; an empty remainder maps to the empty string.
        assertEquals("e=", row.remove(0).getText());
        assertEquals("12", row.isEmpty() ? "" : new PlainTextExporter().convert(row));
    }

    /**
     * Walks the tree like displays, but keeps only shown display lines with more than one token
     * whose first token is a StringToken. Each such line is exported without that first token and
     * appended as "= value|", so several lines are separated by '|'.
     */
    static void resultLines(View view, StringBuilder out) throws Exception {
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                resultLines(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        } else if (view instanceof ExpressionDisplayView && view.isShown()) {
            // The line under a result starts with the text " = ".
            qualatra.calc.settings.Cell shown = ((ExpressionDisplayView) view).getDisplayingExpression();
            if (shown.size() > 1 && shown.get(0) instanceof qualatra.calc.value.base.StringToken) {
                out.append("= ").append(new PlainTextExporter().convert(shown.subCell(1, shown.size()))).append('|');
            }
        }
    }

    @Test
    public void piAndEShowTheirSymbols() throws Exception {
        CalculatorActivity activity = startFromLauncher();
        // ALPHA on this key types e and SHIFT types π. The entry 3×e+1 is drawn, and the loop
        // waits until the live result 1+3×e is drawn as well.
        int tenX = R.id.ibipysepucqxoexqvgptgrppfxyykl;
        press(activity, THREE, TIMES, ALPHA, tenX, PLUS, ONE);
        for (int i = 0; i < 200 && !qualatra.modelaunch.ModeResultsTest.drawn(activity, "MathDisplayFragment").contains("1+3\u00d7e"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        // e and π are drawn as their symbols, not as a box holding PreAns's value; the live result under it too.
        assertEquals(java.util.Arrays.asList("3\u00d7e+1", "1+3\u00d7e"), qualatra.modelaunch.ModeResultsTest.drawn(activity, "MathDisplayFragment"));
        press(activity, AC, SHIFT, tenX);
        // After AC, SHIFT on the same key inserts π, which must be the first drawn text.
        assertEquals("\u03c0", qualatra.modelaunch.ModeResultsTest.drawn(activity, "MathDisplayFragment").get(0));
    }
}
