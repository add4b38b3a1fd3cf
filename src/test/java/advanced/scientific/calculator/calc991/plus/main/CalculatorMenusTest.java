/*
 * Drives the main calculator screen under Robolectric the way a user would: keys are pressed
 * through CalculatorActivityTest's press helper, then the main looper is advanced so posted work,
 * popups and dialog fragments settle. Popup menus are read as the application shadow's latest
 * popup window, sheet dialogs through the activity's fragment manager, and screens the activity
 * starts are rebuilt from the captured intent, with their results fed back through receiveResult.
 * The input is read from the keyboard presenter, and results are read by polling its eval-result
 * state before reading the editor text. Some tests touch static state that outlives a test: the
 * user function store, the variable x and IntentHelper.store.
 */
package advanced.scientific.calculator.calc991.plus.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.calculationhistory.CalculationHistoryActivity;
import advanced.scientific.calculator.calc991.plus.details.ExpressionDetailsActivity;
import advanced.scientific.calculator.calc991.plus.details.ExpressionDetailsActivityTest;
import advanced.scientific.calculator.calc991.plus.uservariable.EditingUserFunctionActivity;
import advanced.scientific.calculator.calc991.plus.uservariable.UserFunctionActivity;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.export.PlainTextExporter;
import qualatra.intents.IntentHelper;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.operator2.OperatorFactory;
import qualatra.token.TokenFactory;

/**
 * The main screen's menus and dialogs, reached with the keys and drawer items a user presses:
 * SHIFT tan (FUNC menu), the catalog, SHIFT 7 (constants), SHIFT 8 (CONV), STO x / RCL x, the details screen's
 * "edit" coming back, the drawer's variables and history (whose pick fills the input), the drawer's user functions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CalculatorMenusTest {
    /**
     * Key ids shared by several tests; SEVEN is taken from CalculatorActivityTest so both classes
     * press the same key.
     */
    private static final int SHIFT = R.id.jjvuhticquznwyusopunmolwsdksyf;
    private static final int SEVEN = CalculatorActivityTest.SEVEN;
    private static final int RCL = R.id.i_rvsqqpwwvslhfdmojnwcymejehor;
    private static final int X = R.id.gutjwvwaqjwxxyamlodaplnsjikkqv;
    private static final int FOUR = R.id.zzazvfehlwbxfbsfavgmdlfedxecov;
    private static final int FIVE = R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn;
    /** A constant's row shows its symbol, a conversion's row its name (°F▸°C), beside the insert button. */
    private static final int CONSTANT_SYMBOL = R.id.cstsbefnrciqwdtnkcpirxhcifopzj;
    private static final int UNIT_NAME = R.id.vreqqnuuewvikgaftfnbv_vngj_bfj;
    /**
     * The button on each row of the constants and CONV sheets that inserts that row's item; pick
     * presses it once the row is matched.
     */
    private static final int INSERT = R.id.ulrqltxspnbbugwsmwswapnbfeqwdv;
    /**
     * Set anew before each test by startMainScreen; every helper below works on this instance.
     */
    private CalculatorActivity activity;

    @Before
    public void startMainScreen() {
        activity = CalculatorActivityTest.startFromLauncher();
    }

    /**
     * Advances the main looper's clock by the given seconds, running every task posted or delayed
     * within that span, so popups, dialogs and posted reactions take effect before the next
     * assertion.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The first shown text view whose text starts with text. */
    private static View findText(View v, String text) {
        // A prefix match, so a row whose text continues past the searched word still matches;
        // hidden views are passed over.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text) && v.isShown()) {
            return v;
        }
        // Searches depth-first in child order, so the first match in layout order wins; null when
        // nothing matches.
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

    private static String text(Cell value) throws Exception {
        // An empty cell gives "" without calling the exporter, so polling loops can test for
        // emptiness on a variable that is not stored yet.
        return value.isEmpty() ? "" : new PlainTextExporter().convert(value);
    }

    private void press(int... keys) {
        // Presses each key in turn, then idles one second so the activity's posted reactions run
        // before the caller checks anything.
        CalculatorActivityTest.press(activity, keys);
        idle(1);
    }

    /** Lays the sheet's whole list out and presses the insert button of the row whose symbol is the text. */
    private void pick(Class<? extends DialogFragment> sheet, int symbolId, String symbol) {
        RecyclerView list = dialogView(sheet).findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        // Measuring and laying out at 800 by 40000 px makes the RecyclerView bind far-down rows as
        // children too; at the window's own height only the rows on screen would exist to be
        // searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 40000);
        // Unlike findText this is an exact match; the first matching row's insert button is
        // pressed, and no match fails the test with the symbol named in the message.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(symbolId);
            if (shown != null && shown.getText().toString().equals(symbol)) {
                list.getChildAt(i).findViewById(INSERT).performClick();
                idle(1);
                return;
            }
        }
        throw new AssertionError("no row " + symbol);
    }

    /** Presses "=" and waits until the result shows. */
    private String result() throws Exception {
        press(CalculatorActivityTest.EQUALS);
        // Polls up to 100 rounds, each 50 ms of real time plus one second of looper time, until
        // the presenter reports the result state; the real sleep gives work on other threads time,
        // and the idle delivers anything it posted. If the state never comes, the editor text is
        // returned anyway and the caller's assertion fails on it.
        for (int i = 0; i < 100 && !keys().isEvalResultState(); i++) {
            Thread.sleep(50);
            idle(1);
        }
        return CalculatorActivityTest.editor(activity);
    }

    private ActivityCallbacks keys() {
        // The presenter holds both the current expression and the eval-result flag that result and
        // the tests check.
        return activity.getCalculator().getInputController().getPresenter();
    }

    private Cell input() {
        return keys().getExpression();
    }

    private View dialogView(Class<? extends DialogFragment> type) {
        // Returns the decor view of the first attached fragment of the given dialog type; null
        // when none is attached, which tests use to check that a sheet has closed.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    @Test
    public void shiftTanOpensTheFunctionMenuAndInsertsAUserFunction() {
        press(SHIFT, R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl); // SHIFT tan
        // The FUNC menu is a PopupWindow and not a fragment, so it is read from the application
        // shadow rather than through dialogView.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        // The test needs a user function named Hypot to be present at launch; the assertion
        // message names the row that was missing.
        View row = findText(popup.getContentView(), "Hypot");
        assertNotNull("user function row", row);
        ((View) row.getParent().getParent()).performClick();
        // The matched text view sits two levels inside the clickable row, so the click goes to its
        // grandparent.
        idle(1);
        // Inserting closes the menu before the input is checked for the function's name.
        assertTrue(!popup.isShowing());
        assertTrue(input().toString(), input().toString().contains("Hypot"));
    }

    @Test
    public void aUserFunctionsTaggedDescriptionShowsItsTextInTheFunctionMenu() {
        // The description carries <i> tags, and the menu must show it with the tags dropped, as
        // the assertion expects.
        qualatra.plugin.PluginEntry half = new qualatra.plugin.PluginEntry("Half", java.util.Arrays.asList("x"), "x/2", "Halves <i>x</i>, e.g. <i>4</i> to 2");
        // The store is shared across tests, so Half is removed again before the assertion; a
        // failing assertion then does not leave it behind.
        qualatra.function.UserFunctionStore.getInstance().add(half);
        press(SHIFT, R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl); // SHIFT tan
        // Found by the description's start, so the lookup does not depend on how the tags were
        // rendered.
        View summary = findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Halves");
        qualatra.function.UserFunctionStore.getInstance().remove(half);
        assertEquals("Halves x, e.g. 4 to 2", ((TextView) summary).getText().toString());
    }

    @Test
    public void theCatalogSearchFindsAndInsertsAFunction() {
        // what keypad4.KeypadBinder's catalog key runs
        keys().showMenu(new qualatra.catalog.FullCatalog(activity.getCalculator()), activity.findViewById(SHIFT));
        // showMenu is called directly with a FullCatalog anchored on the SHIFT key;
        // catalogKeyOpensTheCatalog covers the key itself.
        idle(1);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        androidx.viewpager.widget.ViewPager pager = popup.getContentView().findViewById(R.id.nblmvvwpbmhx_mkubef_hxwspgxqmt);
        View page = pager.getChildAt(pager.getCurrentItem());
        ((TextView) page.findViewById(R.id.slhuvtxhi_epjln_ljzpykfoesfeh_)).setText("GCD");
        // Setting the search field's text filters the page's list; the idle lets the filtered rows
        // be posted before they are searched.
        idle(1);
        View row = findText(page.findViewById(R.id.esnvnerrgpgoh_fyduxrshlmvhbahz), "GCD");
        assertNotNull("GCD row", row);
        ((View) row.getParent().getParent()).performClick();
        // The click on the row's grandparent inserts GCD into the input.
        idle(1);
        assertTrue(input().toString(), input().toString().contains("GCD"));
    }

    @Test
    public void catalogKeyOpensTheCatalog() throws Exception {
        press(R.id.xukctawcvkjujjftognooxvzlvwtfs); // CATALOG
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        androidx.viewpager.widget.ViewPager pager = popup.getContentView().findViewById(R.id.nblmvvwpbmhx_mkubef_hxwspgxqmt);
        View page = pager.getChildAt(pager.getCurrentItem());
        ((TextView) page.findViewById(R.id.slhuvtxhi_epjln_ljzpykfoesfeh_)).setText("LCM");
        idle(1);
        ((View) findText(page.findViewById(R.id.esnvnerrgpgoh_fyduxrshlmvhbahz), "LCM").getParent().getParent()).performClick();
        idle(1);
        // LCM(4,6): "," is SHIFT )
        press(R.id.zzazvfehlwbxfbsfavgmdlfedxecov, SHIFT, X, R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl, X, CalculatorActivityTest.EQUALS);
        // awaitEditor waits for the editor to read 12, the least common multiple of 4 and 6.
        assertEquals("12", CalculatorActivityTest.awaitEditor(activity, "12"));
    }

    @Test
    public void shiftNegateOpensConstantsAndInsertsThePickedOne() {
        press(SHIFT, SEVEN); // SHIFT 7
        View sheet = dialogView(qualatra.util6.ConstantsDialog.class);
        assertNotNull(sheet);
        RecyclerView list = sheet.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        // Takes whichever constant is listed first and remembers its symbol, so the test does not
        // depend on the list's order.
        View row = list.getChildAt(0);
        String symbol = ((TextView) row.findViewById(R.id.cstsbefnrciqwdtnkcpirxhcifopzj)).getText().toString();
        row.findViewById(R.id.ulrqltxspnbbugwsmwswapnbfeqwdv).performClick();
        idle(1);
        // The pick inserts exactly one token carrying that symbol, and the sheet closes, so the
        // dialog lookup then gives null.
        assertEquals(1, input().size());
        assertEquals(symbol, input().get(0).getText());
        assertEquals(null, dialogView(qualatra.util6.ConstantsDialog.class));
    }

    @Test
    public void shiftEightOpensConvAndInsertsTheConversion() {
        press(SHIFT, R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs); // SHIFT 8
        View sheet = dialogView(qualatra.util6.UnitConverterDialog.class);
        assertNotNull(sheet);
        RecyclerView list = sheet.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        View row = null;
        // Stops at the first row that has an insert button; rows without one are skipped.
        for (int i = 0; row == null && i < list.getChildCount(); i++) {
            row = list.getChildAt(i).findViewById(R.id.ulrqltxspnbbugwsmwswapnbfeqwdv);
        }
        assertNotNull("a unit row", row);
        row.performClick();
        idle(1);
        // a postfix conversion on an empty input follows Ans
        assertTrue(input().toString(), input().get(input().size() - 1) instanceof qualatra.units11.UnitConversion);
    }

    @Test
    public void aResultIsStoredAndRecalled() throws Exception {
        press(SEVEN, CalculatorActivityTest.EQUALS);
        // Waits up to 50 rounds of 100 ms for the result state, because STO stores the shown
        // result and needs it to exist first.
        for (int i = 0; i < 50 && !keys().isEvalResultState(); i++) {
            Thread.sleep(100);
            idle(1);
        }
        press(SHIFT, RCL, X); // STO x: the shown result is stored
        // The variable x that STO x writes; the loop polls until its value exports as non-empty
        // text.
        Expression x = Symbols.blankVariableX();
        for (int i = 0; i < 50 && text(x.getValue()).isEmpty(); i++) {
            Thread.sleep(100);
            idle(1);
        }
        // The stored value must parse to exactly 7.0, whatever the exporter's formatting.
        assertEquals(7.0, Double.parseDouble(text(x.getValue())), 0.0);
        press(RCL, X);
        // RCL x inserts the variable itself, shown as x, and not its value 7.
        assertEquals("x", input().get(input().size() - 1).getDisplayText());
    }

    @Test
    public void detailsOfTheInputComeBackForEditing() throws Exception {
        press(CalculatorActivityTest.TWO, CalculatorActivityTest.PLUS, CalculatorActivityTest.THREE);
        // Taken before AC, so it can be compared with what the details screen hands back.
        Cell typed = new Cell(input());
        activity.getCalculator().openClickDetails();
        // openClickDetails starts the details screen for a result; the captured intent builds a
        // real ExpressionDetailsActivity so that its edit button can be pressed.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        ExpressionDetailsActivity details = Robolectric.buildActivity(ExpressionDetailsActivity.class, started).setup().get();
        idle(1);
        details.findViewById(R.id.jxropeq_ncvlyjfnwbtosrtzuxtjlj).performClick();
        // The edit button finishes the details screen with this result code; the same code and
        // result intent are fed back to the main activity below.
        assertEquals(84254, shadowOf(details).getResultCode());

        // AC comes first, so input that matches afterwards can only come from the returned result.
        press(CalculatorActivityTest.AC);
        shadowOf(activity).receiveResult(started, 84254, shadowOf(details).getResultIntent());
        idle(1);
        // Compared as plain text, since the returned cell is a separate object from the one typed.
        assertEquals(text(typed), text(input()));
    }

    @Test
    public void theResultsDetailsShowTheRowsOfTheFraction() throws Exception {
        press(CalculatorActivityTest.THREE, CalculatorActivityTest.SIX, CalculatorActivityTest.DIVIDE, CalculatorActivityTest.EIGHT, CalculatorActivityTest.EQUALS);
        assertEquals("4.5", CalculatorActivityTest.awaitEditor(activity, "4.5"));
        press(R.id.fueojbzsfhsdpnusdkjigdizoszmhe); // the footer's "Menu"
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.omljarky_bmizmevjxfyollxgesytb).performClick(); // Details
        // The footer menu's Details starts the screen without asking for a result, so the plain
        // started-activity queue is read, unlike the edit test.
        Intent started = shadowOf(activity).getNextStartedActivity();
        ExpressionDetailsActivity details = Robolectric.buildActivity(ExpressionDetailsActivity.class, started).setup().get();
        // waitForRows, from the details screen's own test, waits until its rows are built.
        ExpressionDetailsActivityTest.waitForRows(details);
        // the result handed over as JSON is read back as 9/2
        java.util.List<String> labels = ExpressionDetailsActivityTest.labels(details);
        assertTrue(labels.toString(), labels.contains("Result") && labels.contains("Continued fraction"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text has its height, so each row's value takes room
    public void theResultsMenuListsItsFormats() throws Exception {
        press(CalculatorActivityTest.THREE, CalculatorActivityTest.SIX, CalculatorActivityTest.DIVIDE, CalculatorActivityTest.EIGHT, CalculatorActivityTest.EQUALS);
        CalculatorActivityTest.awaitEditor(activity, "4.5");
        press(R.id.fueojbzsfhsdpnusdkjigdizoszmhe); // the footer's "Menu"
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView formats = popup.getContentView().findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        // The format list gets its adapter after the popup appears, so the loop polls up to 100
        // rounds for it before counting rows.
        for (int i = 0; i < 100 && formats.getAdapter() == null; i++) {
            Thread.sleep(50);
            idle(1);
        }
        assertTrue(popup.isShowing());
        idle(1);
        // the popup as shown: its list holds the four rows, each as high as its label and value
        assertEquals(4, formats.getChildCount());
        // The fourth and last row must end inside the list, and its second child must have height,
        // which only native graphics give to text.
        ViewGroup last = (ViewGroup) formats.getChildAt(3);
        assertTrue(last.getBottom() <= formats.getHeight() && last.getChildAt(1).getHeight() > 0);
        assertNotNull(findText(formats, "Output format fraction"));
        // Expand widens the popup to the activity window's full width.
        findText(popup.getContentView(), "Expand").performClick();
        assertEquals(activity.getWindow().getDecorView().getWidth(), popup.getWidth());
        // Close dismisses the popup.
        findText(popup.getContentView(), "Close").performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void anOlderEntrysFooterShowsItsOwnFormats() throws Exception {
        press(CalculatorActivityTest.THREE, CalculatorActivityTest.SIX, CalculatorActivityTest.DIVIDE, CalculatorActivityTest.EIGHT, CalculatorActivityTest.EQUALS);
        CalculatorActivityTest.awaitEditor(activity, "4.5");
        press(SHIFT, RCL, X); // STO x moves 36÷8 into the history and starts a new entry
        press(R.id.fueojbzsfhsdpnusdkjigdizoszmhe); // the first footer: 36÷8's "Menu"
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Only that the older entry's popup opens is checked.
        assertTrue(popup != null && popup.isShowing());
    }

    @Test
    public void drawerOpensVariablesAndHistoryWhosePickFillsTheInput() {
        NavigationView nav = activity.findViewById(R.id.qno_jtqhoafuxbptsajgvgfcgwbgjp);
        // Drawer items are triggered by calling onNavigationItemSelected directly, without opening
        // the drawer.
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.rzoajjnrxinyxlftznpjuqohqirkne));
        idle(1);
        View sheet = dialogView(qualatra.dialogs.VariableListDialog.class);
        assertNotNull(sheet);
        RecyclerView list = sheet.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        // Counted from the adapter rather than from laid-out children, so rows off screen count
        // too: 25 variables.
        assertEquals(25, list.getAdapter().getItemCount());

        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.rnejtgkizkdeuatosjibtomterklep));
        // The history screen is started for a result but not built; its result is faked below.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CalculationHistoryActivity.class.getName(), started.getComponent().getClassName());

        // the history screen hands back the picked expression under a key into IntentHelper.store
        Cell picked = new Cell(TokenFactory.digit2(), OperatorFactory.plusOperator(), TokenFactory.digit3());
        // IntentHelper.store is a shared static map, and the result intent carries only the key
        // that names the cell.
        IntentHelper.store.put("picked", picked);
        // The same result code the details screen returned in the edit test.
        shadowOf(activity).receiveResult(started, 84254, new Intent().putExtra("EXTRA_EXPRESSION_KEY", "picked"));
        idle(1);
        // A compareTo of 0 means the input now equals the picked 2+3.
        assertEquals(0, picked.compareTo(input()));
    }

    @Test
    public void theVariablesDialogShowsAStoredValue() throws Exception {
        press(SEVEN);
        // Waits until 7 is evaluated, so STO has a shown result to store.
        result();
        press(SHIFT, RCL, X); // STO x
        NavigationView nav = activity.findViewById(R.id.qno_jtqhoafuxbptsajgvgfcgwbgjp);
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.rzoajjnrxinyxlftznpjuqohqirkne));
        idle(1);
        View sheet = dialogView(qualatra.dialogs.VariableListDialog.class);
        // the dialog's window is transparent: the list draws on its own background
        assertNotNull(((ViewGroup) sheet.findViewById(R.id.gpgarvflukxuaxittzhfudgprqcpme).getParent()).getBackground());
        RecyclerView list = sheet.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        advanced.scientific.calculator.calc991.plus.view.display.SelectableDisplayView row =
                (advanced.scientific.calculator.calc991.plus.view.display.SelectableDisplayView) list.getChildAt(12);
        Cell shown = new Cell(row.getDisplayingExpression());
        // The row's expression begins with an x= token; removing it leaves the value, which must
        // parse as 7.
        assertEquals("x=", shown.remove(0).getText());
        assertEquals(7.0, Double.parseDouble(text(shown)), 0.0);
        // the row lays out what it draws: the value beside the name, wider than an unset variable's row
        advanced.scientific.calculator.calc991.plus.view.display.SelectableDisplayView unset =
                (advanced.scientific.calculator.calc991.plus.view.display.SelectableDisplayView) list.getChildAt(0);
        // Row 0's variable is unset, so its formula view measures narrower than the row showing
        // x's name and value.
        assertTrue(row.getFormulaView().getMeasuredWidth() > unset.getFormulaView().getMeasuredWidth());
    }

    @Test
    public void constantsWithAnExponentCompute() throws Exception {
        // 3 × then SHIFT 7 opens the constants with the input kept, so the picked h follows the ×.
        press(CalculatorActivityTest.THREE, CalculatorActivityTest.TIMES, SHIFT, SEVEN);
        pick(qualatra.util6.ConstantsDialog.class, CONSTANT_SYMBOL, "h");
        // shown as 1.987821045×10⁻³³
        assertEquals("1.987821045*10^(-33)", result());
        // AC clears the input before the second constant, which is then multiplied by 2.
        press(CalculatorActivityTest.AC, SHIFT, SEVEN);
        pick(qualatra.util6.ConstantsDialog.class, CONSTANT_SYMBOL, "C0");
        press(CalculatorActivityTest.TIMES, CalculatorActivityTest.TWO);
        assertEquals("599584916", result());
    }

    @Test
    public void convConvertsTemperaturesAndLengths() throws Exception {
        int conv = R.id.cyhmq_x_lwjmw_dtnoboedypvrpibs; // SHIFT 8
        // 100 converted from °F to °C gives 37.777…; only the leading digits are checked, so the
        // last digit's rounding does not matter.
        press(CalculatorActivityTest.ONE, CalculatorActivityTest.ZERO, CalculatorActivityTest.ZERO, SHIFT, conv);
        pick(qualatra.util6.UnitConverterDialog.class, UNIT_NAME, "\u00b0F\u25b8\u00b0C");
        assertTrue(result().startsWith("37.7777777"));
        // After a result, 25 starts a new input, so the conversion applies to 25 alone: 25 °C is
        // 77 °F.
        press(CalculatorActivityTest.TWO, FIVE, SHIFT, conv);
        pick(qualatra.util6.UnitConverterDialog.class, UNIT_NAME, "\u00b0C\u25b8\u00b0F");
        assertEquals("77", result());
        // 5 in is 5 × 2.54 = 12.7 cm.
        press(FIVE, SHIFT, conv);
        pick(qualatra.util6.UnitConverterDialog.class, UNIT_NAME, "in\u25b8cm");
        assertEquals("12.7", result());
    }

    @Test
    public void anEditedUserFunctionComputesAtOnce() throws Exception {
        // the start's MathInitTask has handed the engine the stored definitions (after its 3 s wait)
        Thread.sleep(3500);
        idle(1);
        NavigationView nav = activity.findViewById(R.id.qno_jtqhoafuxbptsajgvgfcgwbgjp);
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.lycfssfvibqiyjparohakydyyxtoes));
        // The user function list is started for a result and built from the captured intent.
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        UserFunctionActivity list = Robolectric.buildActivity(UserFunctionActivity.class, opened).setup().get();
        idle(1);
        RecyclerView rows = list.findViewById(R.id.user_function_list);
        // Edits the first row's function; the later result of 37 shows it is Hypot.
        rows.getChildAt(0).findViewById(R.id.jxropeq_ncvlyjfnwbtosrtzuxtjlj).performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        EditingUserFunctionActivity editor = Robolectric.buildActivity(EditingUserFunctionActivity.class, edit).setup().get();
        editor.expressionEditor.setText("x*3+y^2");
        editor.findViewById(R.id.mxxlkxzdcefvlsjrxxjybedrrupqvu).performClick();
        // The editor's result goes to the list screen only; the main activity is sent nothing, yet
        // the next computation must use the new body.
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());

        press(SHIFT, R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl); // SHIFT tan: FUNC
        View row = findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Hypot");
        ((View) row.getParent().getParent()).performClick();
        idle(1);
        press(FOUR);
        // a tap on the second argument puts the cursor there
        ((advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView) activity.findViewById(CalculatorActivityTest.EDITOR)).setCursorIndex(4);
        press(FIVE);
        assertEquals("[Hypot, (, 4, ,, 5, )]", input().toString());
        // With the new body x*3+y^2, Hypot(4,5) is 4·3 + 5² = 12 + 25 = 37.
        assertEquals("37", result());
    }

    @Test
    public void theDrawersUserFunctionsOpenTheEditorForANewOne() {
        NavigationView nav = activity.findViewById(R.id.qno_jtqhoafuxbptsajgvgfcgwbgjp);
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.lycfssfvibqiyjparohakydyyxtoes));
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        UserFunctionActivity list = Robolectric.buildActivity(UserFunctionActivity.class, opened).setup().get();
        // Adding opens the editor for a new function at once, with no dialog in between, as the
        // last assertion checks.
        list.findViewById(R.id.user_function_add).performClick();
        idle(1);
        Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(EditingUserFunctionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}
