package qualatra.modelaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static qualatra.modelaunch.TiModesTest.GRAPH;
import static qualatra.modelaunch.TiModesTest.ONE;
import static qualatra.modelaunch.TiModesTest.PLUS;
import static qualatra.modelaunch.TiModesTest.SECOND;
import static qualatra.modelaunch.TiModesTest.TABLE_VALUES;
import static qualatra.modelaunch.TiModesTest.TIMES;
import static qualatra.modelaunch.TiModesTest.TWO;
import static qualatra.modelaunch.TiModesTest.X_T;
import static qualatra.modelaunch.TiModesTest.Y_EQUALS;
import static qualatra.modelaunch.TiModesTest.findText;
import static qualatra.modelaunch.TiModesTest.pick;
import static qualatra.modelaunch.TiModesTest.press;
import static qualatra.modelaunch.TiModesTest.shownUnder;
import static qualatra.modelaunch.TiModesTest.startWithKeyboard;

import advanced.scientific.calculator.calc991.plus.R;
import com.android.billingclient.api.FakePlayStore;
import com.android.billingclient.api.Purchase;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import com.soltavik.calc.calces.graph.GraphActivity;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import qualatra.billing.LicenseManager;
import qualatra.calc.value.Scope;

/** TI-84 Y= editor and TABLE: ▼ moves to Y2, and the table lists X, Y1 and Y2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Ti84AppsTest {
    /** The ▼ key; the arrows repeat, so they act on touch. */
    static final int DOWN = R.id.gbkveueczcbdqhkypkehuuzisietsv;
    static final int APPS = R.id.mnoidlphkhftnladydzdbrvfwglul_, ALPHA = R.id.wnyukq_govizjjlimyroidcwhwedhe,
            NEGATIVE = R.id.kmdiuczmhwrijlo_hpyekjmmtvliac,
            ENTER = R.id.ufhzruprjixtyovmyxfpjqdjyovoth, ZERO = R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf,
            SIX = R.id.hvqyhmzqrrztcjvvqjqeiwtqquf_pl;

    @After
    public void resetKeyboard() {
        FakePlayStore.reset();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
    }

    @Test
    public void downMovesToY2AndTheTableListsBothFunctions() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti84);
        press(activity, Y_EQUALS, X_T, TIMES, X_T);
        press(activity, DOWN);
        press(activity, TWO, X_T, PLUS, ONE, SECOND, GRAPH);
        View values = activity.findViewById(TABLE_VALUES);
        for (int i = 0; i < 200 && shownUnder(values).size() < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        // Y1 = X*X and Y2 = 2X+1 beside X = 0, 1, 2
        assertEquals(Arrays.asList("0", "1", "1", "3", "4", "5"), shownUnder(values).subList(0, 6));
    }

    @Test
    public void statPlotSwitchesPlotOneOn() {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti84);
        press(activity, SECOND, Y_EQUALS);
        View display = activity.findFragment("TiDisplayFragment").getView();
        assertNotNull(findText(display, "P1: Off"));
        // P1's type selector comes first: Scatter switches the plot on, then Box changes its type
        for (String type : new String[] {"Scatter", "Box"}) {
            View tab = findText(display, type);
            assertNotNull("P1 offers " + type, tab);
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(findText(display, "P1: " + type));
        }
        // Box's X choice is rebuilt, not added to Scatter's: L1-L6 and RESID once, L1 checked
        android.widget.RadioGroup lists = (android.widget.RadioGroup) findText(display, "L1").getParent();
        assertEquals(7, lists.getChildCount());
        assertTrue(((android.widget.RadioButton) lists.getChildAt(0)).isChecked());
    }

    @Test
    public void statPlotColorOpensThePicker() {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti84);
        press(activity, SECOND, Y_EQUALS);
        View display = activity.findFragment("TiDisplayFragment").getView();
        // P1's colour preview opens the colour picker, which has no initial colour set
        display.findViewById(R.id.zuzuzreufaatulinfzuslalqmjfqwx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** ▲ and CLEAR, for the P/Y and C/Y rows of the TVM Solver. */
    static final int UP = R.id.jnphejbhtxexpylvujjyhglmzbfslv, CLEAR = R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu;

    @Test
    public void tvmSolverSolvesTheFutureValue() throws Exception {
        // The solver is a premium item: the store reports the purchase
        FakePlayStore.addPurchase(new Purchase("{\"productId\":\"" + LicenseManager.productId
                + "\",\"purchaseToken\":\"t\",\"purchaseState\":1}", ""));
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti84);
        press(activity, APPS);
        pick("TVM Solver...");
        // N=12, I%=6, PV=-1000, PMT=0, then P/Y=C/Y=12 (monthly; they start at 1); back up to FV, ALPHA ENTER (SOLVE)
        press(activity, ONE, TWO);
        press(activity, DOWN);
        press(activity, SIX);
        press(activity, DOWN);
        press(activity, NEGATIVE, ONE, ZERO, ZERO, ZERO);
        press(activity, DOWN);
        press(activity, ZERO);
        press(activity, DOWN);
        press(activity, DOWN);
        press(activity, CLEAR, ONE, TWO);
        press(activity, DOWN);
        press(activity, CLEAR, ONE, TWO);
        // Each ▲ takes the cursor to the start of the row, and the next one up a row
        for (int i = 0; i < 4; i++) {
            press(activity, UP);
        }
        press(activity, ALPHA, ENTER);
        View display = activity.findFragment("TiDisplayFragment").getView();
        for (int i = 0; i < 200 && !shownUnder(display).toString().contains("1061.67"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        assertTrue(String.valueOf(shownUnder(display)), shownUnder(display).toString().contains("1061.6778"));
    }

    /** STAT, and L1's column of cells in the list editor (ListEditorControl). */
    static final int STAT = R.id.dkdethtdrqlvsrmegrythtgxsntubm, FIRST_LIST = R.id.vlyfldiavulwkchrhtujzloxgvscoo;

    @Test
    public void statEditPutsTheTypedNumbersInL1() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti84);
        press(activity, STAT);
        pick("Edit");
        View display = activity.findFragment("TiDisplayFragment").getView();
        View l1 = display.findViewById(FIRST_LIST);
        int[] digits = {ONE, TWO, TiModesTest.THREE};
        for (int n = 1; n <= digits.length; n++) {
            press(activity, digits[n - 1], ENTER);
            for (int i = 0; i < 200 && shownUnder(l1).size() < n; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(25);
            }
        }
        java.util.List<String> cells = new java.util.ArrayList<>();
        for (View cell : l1.getTouchables()) {
            StringBuilder text = new StringBuilder();
            for (qualatra.calc.value.base.MathNode node : ((advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView) cell).getExpression()) {
                text.append(node.getText());
            }
            cells.add(text.toString());
        }
        assertEquals(Arrays.asList("1", "2", "3"), cells);
        // the entry line is cleared and the cursor waits on the row below
        assertNotNull(findText(display, "L1(4)="));
    }

    /** CATALOG › Z-Test: the wizard page lists the arguments, μ0 takes the digits typed, and a submit view shows. */
    @Test
    public void catalogZTestShowsTheArgumentFields() throws Exception {
        CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti84);
        press(activity, SECOND, ZERO);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View catalog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.TextView) catalog.findViewById(R.id.slhuvtxhi_epjln_ljzpykfoesfeh_)).setText("Z-Test"); // its search field
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((View) findText(catalog.findViewById(R.id.esnvnerrgpgoh_fyduxrshlmvhbahz), "Z-Test").getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        press(activity, SIX);
        View display = activity.findFragment("TiDisplayFragment").getView();
        View fields = display.findViewById(R.id.edw_hvaomdetqztuyyuudisnviieyu);
        assertNotNull("the argument fields", fields);
        assertEquals("6", shownUnder(fields).get(0)); // μ0
        assertNotNull(findText(display, "Calculate"));
    }

    /** ZOOM (its 2ND face is FORMAT) and x². */
    static final int ZOOM = R.id.ieuulxugbhkndyqunvyaqavebkxlxi, SQUARE = R.id.booqtlirjaoasxreipqabhnvxqcxri;

    @Test
    public void zoomDrawsTheGraphWithoutAnError() throws Exception {
        try {
            CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti84);
            press(activity, Y_EQUALS, X_T, SQUARE, ZOOM);
            Intent intent = null;
            for (int i = 0; i < 200 && intent == null && ShadowDialog.getLatestDialog() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(25);
                intent = shadowOf(activity).getNextStartedActivity();
            }
            assertNull("no error dialog", ShadowDialog.getLatestDialog());
            assertNotNull("ZOOM opens the graph screen", intent);
            // Y1 is the graph document's curve; the graph opens with its zoom buttons up
            File document = new File(intent.getStringExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE"));
            assertTrue(new String(Files.readAllBytes(document.toPath())).contains("function=\"x^2\""));
            GraphActivity graph = Robolectric.buildActivity(GraphActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertNull("no error dialog", ShadowDialog.getLatestDialog());
            assertEquals(View.VISIBLE, graph.findViewById(R.id.owbcruqdvoskwrxopcggkyebyicmwg).getVisibility());
        } finally {
            Scope.GLOBAL.clear(); // Y1 lives in the process-wide scope: the next test starts without it
        }
    }

    /** Y1 = X xor 0 from the CATALOG: ZOOM keeps the xor in the graph document's curve. */
    @Test
    public void zoomKeepsAnXorCurve() throws Exception {
        Scope.GLOBAL.clear(); // Y= starts empty, whatever an earlier test typed there
        try {
            CalculatorActivity activity = startWithKeyboard(R.string.pref_keyboard_ti84);
            press(activity, Y_EQUALS, X_T, SECOND, ZERO);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View catalog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ((android.widget.TextView) catalog.findViewById(R.id.slhuvtxhi_epjln_ljzpykfoesfeh_)).setText("xor"); // its search field
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((View) findText(catalog.findViewById(R.id.esnvnerrgpgoh_fyduxrshlmvhbahz), "xor").getParent().getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            press(activity, ZERO, ZOOM);
            Intent intent = null;
            for (int i = 0; i < 200 && intent == null && ShadowDialog.getLatestDialog() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(25);
                intent = shadowOf(activity).getNextStartedActivity();
            }
            assertNotNull("ZOOM opens the graph screen", intent);
            // X xor 0 is 1 where X is not 0: each side's truth is compared, not the curve y = 0
            File document = new File(intent.getStringExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE"));
            String text = new String(Files.readAllBytes(document.toPath()));
            assertTrue(text, text.contains("function=\"(((x)&lt;&gt;0)&lt;&gt;((0)&lt;&gt;0))\""));
        } finally {
            Scope.GLOBAL.clear();
        }
    }
}
