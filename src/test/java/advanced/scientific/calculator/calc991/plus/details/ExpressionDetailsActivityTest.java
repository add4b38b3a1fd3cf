/*
 * Tests the expression details screen by building it from ExpressionDetailsActivity.createIntent
 * for a fixed input and waiting for its rows, which arrive from background work. waitForRows and
 * labels are public static so that other tests can reuse them; labels reads the text of each row's
 * label view in order. The tests that use the angle switch first write DEGREE into
 * CalculatorSettings, so one click is expected to flip it to RADIAN. Copy checks read the system
 * ClipboardManager after a copy button is clicked.
 */
package advanced.scientific.calculator.calc991.plus.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import qualatra.calc.settings.Cell;
import qualatra.export.PlainTextExporter;
import qualatra.config2.AngleUnit;
import qualatra.operator2.OperatorFactory;
import qualatra.settings3.CalculatorSettings;
import qualatra.token.TokenFactory;

/**
 * The details screen as the calculator opens it (ExpressionDetailsActivity.startForResult with the
 * input): analysis rows arrive from the background task, the angle switch is saved and recomputes,
 * copy fills the clipboard and "edit" hands the expression back to the calculator.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressionDetailsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The expression 2 + 3, used where a plain numeric input is enough.
     */
    private final Cell sum = new Cell(TokenFactory.digit2(), OperatorFactory.plusOperator(), TokenFactory.digit3());

    public static void waitForRows(ExpressionDetailsActivity activity) throws InterruptedException {
        // Waits while the progress bar is visible, for up to 100 rounds of 100 ms real sleep plus
        // 600 ms of looper time each, then always runs one more second of looper time.
        for (int i = 0; i < 100 && activity.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static List<String> labels(ExpressionDetailsActivity activity) {
        LinearLayout rows = activity.findViewById(R.id.h_bnzhjplwb_jogrnhxrtucevstdxi);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row must hold a TextView with this label id, or findViewById returns null and
            // getText throws.
            labels.add(((TextView) rows.getChildAt(i).findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh)).getText().toString());
        }
        return labels;
    }

    @Test
    public void rowsAngleSwitchCopyAndBackToCalculator() throws Exception {
        CalculatorSettings.from(context).setAngleUnit(AngleUnit.DEGREE);
        ExpressionDetailsActivity activity = Robolectric.buildActivity(ExpressionDetailsActivity.class,
                ExpressionDetailsActivity.createIntent(context, sum)).setup().get();
        waitForRows(activity);
        List<String> labels = labels(activity);
        // The label list is the failure message, so a failed check shows every row that was found.
        assertTrue(labels.toString(), labels.contains("Result"));
        assertTrue(labels.toString(), labels.contains("Prime factorization"));

        activity.findViewById(R.id.apschhsegawhdexwbsrsewgpsujoow).performClick();
        // One click on the switch changes the saved setting from DEGREE to RADIAN.
        assertEquals(AngleUnit.RADIAN, CalculatorSettings.from(context).getAngleUnit());
        waitForRows(activity);
        // Recomputing in radians gives the same rows for 2 + 3, in the same order.
        assertEquals(labels, labels(activity));

        activity.findViewById(R.id.ckviukj_fhvgpqlwfiyhlwgerdvcox).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The top copy button copies the input expression as plain text, the same text
        // PlainTextExporter makes from it.
        assertEquals(new PlainTextExporter().convert(sum), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.jxropeq_ncvlyjfnwbtosrtzuxtjlj).performClick();
        assertTrue(activity.isFinishing());
        // Edit finishes the screen with the fixed result code 84254 and marks the returned
        // expression as JSON.
        assertEquals(84254, shadowOf(activity).getResultCode());
        assertEquals("JSON", shadowOf(activity).getResultIntent().getStringExtra("EXTRA_EXPRESSION_TYPE"));
    }

    @Test
    public void theRatePromptShowsOnceAfterTheAngleSwitch() throws Exception {
        CalculatorSettings.from(context).setAngleUnit(AngleUnit.DEGREE);
        ExpressionDetailsActivity activity = Robolectric.buildActivity(ExpressionDetailsActivity.class,
                ExpressionDetailsActivity.createIntent(context, sum)).setup().get();
        waitForRows(activity);
        FrameLayout prompt = activity.findViewById(R.id.pubhgwn_tlnjzgkhahghtmpthufnrv);
        // Exactly one prompt view has been added after the first evaluation; the label list is the
        // failure message.
        assertEquals(labels(activity).toString(), 1, prompt.getChildCount());

        // Each switch evaluates the rows again; the prompt already shown is not added a second time.
        activity.findViewById(R.id.apschhsegawhdexwbsrsewgpsujoow).performClick();
        waitForRows(activity);
        // The second evaluation after the switch leaves the prompt's child count at 1.
        assertEquals(1, prompt.getChildCount());
    }

    @Test
    public void anExpressionOfXIsOfferedAsAGraph() throws Exception {
        // x² built from the blank variable x, the power operator and the digit 2.
        Cell square = new Cell(qualatra.calc.value.Symbols.blankVariableX(), OperatorFactory.powerOperator(), TokenFactory.digit2());
        ExpressionDetailsActivity activity = Robolectric.buildActivity(ExpressionDetailsActivity.class,
                ExpressionDetailsActivity.createIntent(context, square)).setup().get();
        waitForRows(activity);
        LinearLayout rows = activity.findViewById(R.id.h_bnzhjplwb_jogrnhxrtucevstdxi);
        View graph = null;
        // Stops at the first row that holds a graph button; rows without one give null from
        // findViewById.
        for (int i = 0; graph == null && i < rows.getChildCount(); i++) {
            graph = rows.getChildAt(i).findViewById(R.id.mtrshfwyzgfabzttcjhoiivqfp_eew);
        }
        assertTrue(labels(activity).toString(), graph != null);
        graph.performClick();
        // Clicking the graph button starts another activity; only that something was started is
        // checked.
        assertTrue(shadowOf(activity).getNextStartedActivity() != null);
    }

    @Test
    public void continuedFractionOfANegativeValueKeepsItsSign() throws Exception {
        // -11/4 = -2.75, the value the copied continued fraction must evaluate back to.
        Cell negative = qualatra.expression2.ExpressionConverter.parseDecimal("-11/4");
        ExpressionDetailsActivity activity = Robolectric.buildActivity(ExpressionDetailsActivity.class,
                ExpressionDetailsActivity.createIntent(context, negative)).setup().get();
        waitForRows(activity);
        List<String> labels = labels(activity);
        int row = labels.indexOf("Continued fraction");
        assertTrue(labels.toString(), row >= 0);
        LinearLayout rows = activity.findViewById(R.id.h_bnzhjplwb_jogrnhxrtucevstdxi);
        // The row's own copy button, found by the same id as the top copy button, copies that
        // row's value.
        rows.getChildAt(row).findViewById(R.id.ckviukj_fhvgpqlwfiyhlwgerdvcox).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String shown = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text is evaluated back to a number, so any form worth -2.75 passes, for
        // example -3 + 1/4; a dropped sign would give 2.75 and fail.
        assertEquals(shown, -2.75, qualatra.kernel.MathEvaluator.getInstance().evaluateNumericText(shown).evalDouble(), 1e-9);
    }

    @Test
    public void anExpressionOfXGetsItsDerivativeAndMinimum() throws Exception {
        Cell square = new Cell(qualatra.calc.value.Symbols.blankVariableX(), OperatorFactory.powerOperator(), TokenFactory.digit2());
        ExpressionDetailsActivity activity = Robolectric.buildActivity(ExpressionDetailsActivity.class,
                ExpressionDetailsActivity.createIntent(context, square)).setup().get();
        waitForRows(activity);
        List<String> labels = labels(activity);
        // For x² the rows must include a derivative with respect to x and a global minimum.
        assertTrue(labels.toString(), labels.contains("Partial derivative for x"));
        assertTrue(labels.toString(), labels.contains("Global minimum"));
    }
}
