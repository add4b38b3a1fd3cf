package advanced.scientific.calculator.calc991.plus.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.calculationhistory.CalculationHistoryActivity;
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
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.export.PlainTextExporter;
import qualatra.keyboard.ActivityCallbacks;

/**
 * The main screen's menus and dialogs, reached with the keys and drawer items a user presses:
 * SHIFT tan (FUNC menu), SHIFT 7 (constants), SHIFT 8 (CONV), 7 STO x / RCL x, the drawer's variables and history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CalculatorMenusTest {
    private static final int SHIFT = R.id.jjvuhticquznwyusopunmolwsdksyf;
    private static final int SEVEN = CalculatorActivityTest.SEVEN;
    private static final int RCL = R.id.i_rvsqqpwwvslhfdmojnwcymejehor;
    private static final int X = R.id.gutjwvwaqjwxxyamlodaplnsjikkqv;
    private CalculatorActivity activity;

    @Before
    public void startMainScreen() {
        activity = CalculatorActivityTest.startFromLauncher();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static View findText(View v, String text) /* first shown text starting with text */ {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text) && v.isShown()) {
            return v;
        }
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
        return value.isEmpty() ? "" : new PlainTextExporter().convert(value);
    }

    private void press(int... keys) {
        CalculatorActivityTest.press(activity, keys);
        idle(1);
    }

    private ActivityCallbacks keys() {
        return activity.getCalculator().getInputController().getPresenter();
    }

    private Cell input() {
        return keys().getExpression();
    }

    private View dialogView(Class<? extends DialogFragment> type) {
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
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        View row = findText(popup.getContentView(), "Hypot");
        assertNotNull("user function row", row);
        ((View) row.getParent().getParent()).performClick();
        idle(1);
        assertTrue(!popup.isShowing());
        assertTrue(input().toString(), input().toString().contains("Hypot"));
    }

    @Test
    public void shiftNegateOpensConstantsAndInsertsThePickedOne() {
        press(SHIFT, SEVEN); // SHIFT 7
        View sheet = dialogView(qualatra.util6.ConstantsDialog.class);
        assertNotNull(sheet);
        RecyclerView list = sheet.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        View row = list.getChildAt(0);
        String symbol = ((TextView) row.findViewById(R.id.cstsbefnrciqwdtnkcpirxhcifopzj)).getText().toString();
        row.findViewById(R.id.ulrqltxspnbbugwsmwswapnbfeqwdv).performClick();
        idle(1);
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
    public void aStoredValueIsRecalledListedAndReset() throws Exception {
        press(SEVEN, SHIFT, RCL, X); // 7 STO x
        Expression x = Symbols.blankVariableX();
        for (int i = 0; i < 50 && !"7".equals(text(x.getValue())); i++) {
            Thread.sleep(100);
            idle(1);
        }
        assertEquals("7", text(x.getValue()));
        press(RCL, X);
        assertEquals("x", input().get(input().size() - 1).getDisplayText());

        NavigationView nav = activity.findViewById(R.id.qno_jtqhoafuxbptsajgvgfcgwbgjp);
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.rzoajjnrxinyxlftznpjuqohqirkne));
        idle(1);
        RecyclerView list = dialogView(qualatra.dialogs.VariableListDialog.class).findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        list.scrollToPosition(12);
        idle(1);
        // a long press on the x row resets it
        list.findViewHolderForAdapterPosition(12).itemView.performLongClick();
        assertEquals("0", text(x.getValue()));
    }

    @Test
    public void drawerOpensVariablesAndHistory() {
        NavigationView nav = activity.findViewById(R.id.qno_jtqhoafuxbptsajgvgfcgwbgjp);
        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.rzoajjnrxinyxlftznpjuqohqirkne));
        idle(1);
        View sheet = dialogView(qualatra.dialogs.VariableListDialog.class);
        assertNotNull(sheet);
        RecyclerView list = sheet.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        assertEquals(25, list.getAdapter().getItemCount());

        activity.onNavigationItemSelected(nav.getMenu().findItem(R.id.rnejtgkizkdeuatosjibtomterklep));
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CalculationHistoryActivity.class.getName(), started.getComponent().getClassName());
    }
}
