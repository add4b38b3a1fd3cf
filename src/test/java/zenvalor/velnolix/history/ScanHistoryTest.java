/*
 * Robolectric tests of the scan history screen reached from the capture screen. Each test keeps
 * scans straight into HistoryStorage, then opens the capture and history screens by following the
 * intents they start. The tests check the list order, deleting, the error on a scan with no
 * expression, the empty placeholder and the result handed back. Results are passed on by hand: the
 * history's result intent goes to the capture screen through receiveResult, and in one test on to
 * the calculator's main screen, where the opened expression is evaluated. Rows exist only after
 * row() measures and lays out the list.
 */
package zenvalor.velnolix.history;

import static app.velnolix.ScannerFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.velnolix.OcrMathCaptureActivity;
import app.velnolix.ScannerFixture;
import qualatra.calc.settings.Cell;
import qualatra.history4.HistoryStorage;
import qualatra.intents.IntentHelper;
import qualatra.kernel.MathEvaluator;

/**
 * J49: the scan history, opened from the capture screen; a chosen scan goes back to the calculator.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanHistoryTest {
    private ScannerFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new ScannerFixture();
    }

    @After
    public void tearDown() {
        fixture.close();
    }

    /** Keeps a scan as the crop screen does after a recognition. */
    private void keepScan(String latex, long time) throws Exception {
        // saveImageEntry stores the picture and gives back its relative path, which the
        // HistoryEntry records with the text and time; the time sets the list order, newest first.
        HistoryStorage storage = new HistoryStorage(fixture.app);
        Bitmap photo = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFFFFFFF);
        storage.save(new qualatra.history4.HistoryEntry(storage.saveImageEntry(photo, latex, Arrays.asList(latex))
                .getRelativeImagePath(), latex, time));
    }

    private ScanHistoryActivity openHistory(OcrMathCaptureActivity capture) {
        capture.findViewById(R.id.btn_history).performClick();
        Intent toHistory = shadowOf(capture).getNextStartedActivity();
        ScanHistoryActivity history = Robolectric.buildActivity(ScanHistoryActivity.class, toHistory).setup().get();
        // Idling the main looper runs whatever the screen posted during setup, so its list is
        // filled before the caller reads rows.
        shadowOf(Looper.getMainLooper()).idle();
        return history;
    }

    private static View row(ScanHistoryActivity history, int position) {
        RecyclerView list = history.findViewById(R.id.history_list);
        // Measuring and laying out at a fixed 320 by 2000 size makes the list bind its rows, so
        // getChildAt indexes rows from the top; a row that does not fit in that height is not a
        // child and getChildAt gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list.getChildAt(position);
    }

    @Test
    public void chosenScanGoesBackThroughTheCaptureScreen() throws Exception {
        keepScan("7\\times8", 1000L);
        keepScan("12+3", 2000L);
        OcrMathCaptureActivity capture = fixture.openCapture();
        // openHistory is not used here because receiveResult below needs the very intent that
        // started the history screen.
        Intent toHistory;
        capture.findViewById(R.id.btn_history).performClick();
        toHistory = shadowOf(capture).getNextStartedActivity();
        ScanHistoryActivity history = Robolectric.buildActivity(ScanHistoryActivity.class, toHistory).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Newest first.
        View newest = row(history, 0);
        // "12+3" was kept at time 2000 and "7\times8" at 1000, so the former is row 0.
        assertEquals("12+3", ((TextView) newest.findViewById(R.id.history_content)).getText().toString());
        assertEquals("7\\times8", ((TextView) row(history, 1).findViewById(R.id.history_content)).getText().toString());

        newest.findViewById(R.id.history_open).performClick();
        assertTrue(history.isFinishing());
        // The history screen finishes with this result code; the same code is then handed to the
        // capture screen.
        assertEquals(84254, shadowOf(history).getResultCode());
        Intent answer = shadowOf(history).getResultIntent();
        // The intent carries only a key; the Cell itself sits in IntentHelper.store under that
        // key.
        Cell cell = (Cell) IntentHelper.store.get(answer.getStringExtra("EXTRA_EXPRESSION_KEY"));
        assertEquals("12+3", ScannerFixture.text(cell));

        // Given the history's answer, the capture screen finishes as well, passing on the same
        // code and the same store key rather than storing the Cell again.
        shadowOf(capture).receiveResult(toHistory, 84254, answer);
        assertTrue(capture.isFinishing());
        assertEquals(84254, shadowOf(capture).getResultCode());
        assertEquals(answer.getStringExtra("EXTRA_EXPRESSION_KEY"),
                shadowOf(capture).getResultIntent().getStringExtra("EXTRA_EXPRESSION_KEY"));
    }

    @Test
    public void openedDivisionEvaluatesOnTheMainScreen() throws Exception {
        // (4+5)÷3 is 9÷3, so the display must end up showing 3.
        keepScan("(4+5)\\div3", 5000L);
        CalculatorActivity main = fixture.openMainScreen();
        // A user presses "=" once the engine has started.
        MathEvaluator.getInstance();
        // Clicking this view starts the capture screen; its intent is kept so the capture's result
        // can be returned to the main screen.
        main.findViewById(R.id.kut_yfhaykofvipes_wlcctqlcogwe).performClick();
        Intent toCapture = shadowOf(main).getNextStartedActivity();
        OcrMathCaptureActivity capture = Robolectric.buildActivity(OcrMathCaptureActivity.class, toCapture).setup().get();
        capture.findViewById(R.id.btn_history).performClick();
        Intent toHistory = shadowOf(capture).getNextStartedActivity();
        ScanHistoryActivity history = Robolectric.buildActivity(ScanHistoryActivity.class, toHistory).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        row(history, 0).findViewById(R.id.history_open).performClick();
        // Results are passed on in the order the screens close: from history to capture, then from
        // capture to main.
        shadowOf(capture).receiveResult(toHistory, 84254, shadowOf(history).getResultIntent());
        shadowOf(main).receiveResult(toCapture, 84254, shadowOf(capture).getResultIntent());
        // Idling lets the main screen take in the returned expression before the next click.
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth).performClick();
        ExpressionDisplayView display = main.findViewById(R.id.bvsvblthcnxujtudelihasxsdohmqp);
        waitFor(() -> "3".equals(ScannerFixture.shown(display)));
    }

    @Test
    public void deleteRemovesTheScanAndItsPicture() throws Exception {
        keepScan("12+3", 3000L);
        ScanHistoryActivity history = openHistory(fixture.openCapture());
        // A separate HistoryStorage over the same app sees the scan kept by keepScan, just as the
        // screen does.
        HistoryStorage storage = new HistoryStorage(fixture.app);
        assertEquals(1, storage.listAll().size());

        row(history, 0).findViewById(R.id.history_delete).performClick();
        assertEquals(0, storage.listAll().size());
        // File.list() gives null for a missing folder, so this also requires the images folder to
        // remain after its last picture is removed.
        assertEquals(0, new java.io.File(storage.directory, "images").list().length);
        // The screen's own adapter must drop the row too, not only the stored entry.
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.history_list)).getAdapter().getItemCount());
    }

    @Test
    public void scanWithNoExpressionShowsAnErrorAndStays() throws Exception {
        // A scan whose text is just "$" is kept; opening it must not return a result.
        keepScan("$", 4000L);
        ScanHistoryActivity history = openHistory(fixture.openCapture());
        row(history, 0).findViewById(R.id.history_open).performClick();
        // The error dialog is shown through posted work, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!history.isFinishing());
        // getLatestDialog would give null, failing the test, if no dialog had been created.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptyHistoryShowsItsPlaceholder() throws Exception {
        // No scan is kept first, so the list is empty and the placeholder must be visible.
        ScanHistoryActivity history = openHistory(fixture.openCapture());
        assertEquals(View.VISIBLE, history.findViewById(R.id.empty_view).getVisibility());
    }
}
