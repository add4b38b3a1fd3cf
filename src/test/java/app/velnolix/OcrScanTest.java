/*
 * Robolectric tests drive the math scanner flow one screen at a time, with a new ScannerFixture
 * for each test supplying the local server, configuration and store. Robolectric only records the
 * activities a screen starts. Each test therefore reads the recorded intent, builds the next
 * activity from it, and later passes results back in reverse order with receiveResult. The server,
 * image loading and history writes run in the background, so waitFor keeps running the main looper
 * until a condition holds. The first test follows a successful scan back into the main screen's
 * calculation, and the other two cover an unreadable picture and a missing account.
 */
package app.velnolix;

import static app.velnolix.ScannerFixture.picture;
import static app.velnolix.ScannerFixture.tap;
import static app.velnolix.ScannerFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.details.ExpressionDetailsActivity;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import qualatra.billing3.BillingService;
import qualatra.env.ScannerApiServer;
import qualatra.history4.HistoryStorage;
import qualatra.kernel.MathEvaluator;
import zenvalor.view.StatekeeperScriptor;

/**
 * J48: the math scanner as the calculator starts it. The camera stand-in hands over a picture the test renders; the
 * scanner's server is the local stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrScanTest {
    /**
     * A new fixture is made before each test and closed after it.
     */
    private ScannerFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new ScannerFixture();
    }

    @After
    public void tearDown() {
        // close() stops the server and resets the store, the login and the API address property,
        // so each test starts from the same state.
        fixture.close();
    }

    @Test
    public void cameraScanReturnsTheExpressionToTheCaller() throws Exception {
        // The returned account is the server's record, which the test reads later to check how
        // many scans are left.
        ScannerApiServer.Account account = fixture.signIn("id-token-1");
        // The main screen's scanner button (remote config switches it on) opens the capture screen.
        CalculatorActivity main = fixture.openMainScreen();
        // A user presses "=" once the engine has started.
        MathEvaluator.getInstance();
        // The purchase is in the store before the capture screen opens, so the screen can hand it
        // to the server and show the resulting 10 scans.
        ScannerFixture.buyPack("velnolix_scans_10", "purchase-1");
        main.findViewById(R.id.kut_yfhaykofvipes_wlcctqlcogwe).performClick();
        Intent toCapture = shadowOf(main).getNextStartedActivity();
        // setup() runs create, start and resume on the capture screen.
        OcrMathCaptureActivity capture = Robolectric.buildActivity(OcrMathCaptureActivity.class, toCapture).setup().get();
        // The capture screen hands the bought pack to the server and shows the scans it now has.
        TextView remaining = capture.findViewById(R.id.text_remaining_scans);
        waitFor(() -> "10".contentEquals(remaining.getText()));

        // The camera view will return this rendered PNG at the next capture.
        capture.cameraView.setNextPicture(picture("7×8-6"));
        tap(capture.findViewById(R.id.capture_button));
        // The capture completes asynchronously, so the test polls until a start has been recorded.
        // peekNextStartedActivity checks without taking it from the queue.
        waitFor(() -> shadowOf(capture).peekNextStartedActivity() != null);
        Intent toCrop = shadowOf(capture).getNextStartedActivity();
        VelnoLixCropActivity crop = Robolectric.buildActivity(VelnoLixCropActivity.class, toCrop).setup().get();
        // A non-zero width means the crop view has finished loading the picture.
        waitFor(() -> crop.cropImageView.getWholeImageRect().width() > 0);

        crop.findViewById(R.id.btn_send).performClick();
        waitFor(() -> shadowOf(crop).peekNextStartedActivity() != null);
        Intent toEditor = shadowOf(crop).getNextStartedActivity();
        assertEquals(ExpressionDetailsActivity.class.getName(), toEditor.getComponent().getClassName());
        ExpressionDetailsActivity editor = Robolectric.buildActivity(ExpressionDetailsActivity.class, toEditor).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.jxropeq_ncvlyjfnwbtosrtzuxtjlj).performClick();
        ShadowActivity editorShadow = shadowOf(editor);
        // The same result code is checked and passed on at every step back, from the editor to the
        // crop screen, then the capture screen and the main screen.
        assertEquals(84254, editorShadow.getResultCode());

        // Each screen hands the editor's answer back to the one that started it.
        shadowOf(crop).receiveResult(toEditor, 84254, editorShadow.getResultIntent());
        assertTrue(crop.isFinishing());
        shadowOf(capture).receiveResult(toCrop, 84254, shadowOf(crop).getResultIntent());
        assertTrue(capture.isFinishing());
        assertEquals(84254, shadowOf(capture).getResultCode());
        // ScannerFixture.text joins each token's value, or its symbol when it has no value, so the
        // extra's JSON must spell out exactly the scanned expression.
        assertEquals("7×8-6", ScannerFixture.text(shadowOf(capture).getResultIntent().getStringExtra("EXTRA_EXPRESSION_STRING")));

        // The main screen takes the scanned expression as its input.
        shadowOf(main).receiveResult(toCapture, 84254, shadowOf(capture).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ExpressionDisplayView display = main.findViewById(R.id.bvsvblthcnxujtudelihasxsdohmqp);
        assertEquals("7×8-6", ScannerFixture.text(display.getExpression()));
        // \times is the multiplication the renderer writes it for
        main.findViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth).performClick();
        // Evaluating gives 7 × 8 = 56 and then 56 − 6 = 50, which the display must show as plain
        // text.
        waitFor(() -> "50".equals(ScannerFixture.shown(display)));

        // One scan used, and the scan kept in the history.
        assertEquals(9, account.scans);
        // The history entry is written in the background, so the test waits for it.
        waitFor(() -> new HistoryStorage(fixture.app).listAll().size() == 1);
    }

    @Test
    public void unreadableGalleryPictureShowsWhyAndUsesNoScan() throws Exception {
        ScannerApiServer.Account account = fixture.signIn("id-token-2");
        ScannerFixture.buyPack("velnolix_scans_10", "purchase-2");
        OcrMathCaptureActivity capture = fixture.openCapture();
        TextView remaining = capture.findViewById(R.id.text_remaining_scans);
        waitFor(() -> "10".contentEquals(remaining.getText()));

        // A blank page picked from the gallery.
        tap(capture.findViewById(R.id.option_button));
        Intent toPicker = shadowOf(capture).getNextStartedActivity();
        File blank = new File(fixture.app.getCacheDir(), "blank.png");
        // An empty text renders a plain white page.
        Files.write(blank.toPath(), picture(""));
        shadowOf(capture).receiveResult(toPicker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(blank)));
        Intent toCrop = shadowOf(capture).getNextStartedActivity();
        assertEquals(VelnoLixCropActivity.class.getName(), toCrop.getComponent().getClassName());
        VelnoLixCropActivity crop = Robolectric.buildActivity(VelnoLixCropActivity.class, toCrop).setup().get();
        waitFor(() -> crop.cropImageView.getWholeImageRect().width() > 0);

        crop.findViewById(R.id.btn_send).performClick();
        // The test waits until processing has ended and a showing dialog has a non-empty message
        // view. Checking only the dialog could find it before its message is filled in.
        waitFor(() -> Boolean.FALSE.equals(crop.processing.getValue()) && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).length() > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(crop.getString(R.string.image_unreadable),
                ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        // An unreadable picture leaves the count at 10 and adds nothing to the history.
        assertEquals(10, account.scans);
        assertEquals(0, new HistoryStorage(fixture.app).listAll().size());

        // Closing the message leaves the crop screen; the capture screen stays for another try.
        dialog.findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(crop.isFinishing());
        // The crop screen's cancel result carries no data, and the capture screen must stay open
        // for another attempt.
        shadowOf(capture).receiveResult(toCrop, Activity.RESULT_CANCELED, null);
        assertTrue(!capture.isFinishing());
    }

    @Test
    public void signedOutScanIsRefusedWithAMessage() throws Exception {
        OcrMathCaptureActivity capture = fixture.openCapture();
        // No account: the server gives no scan count, so nothing counts as used up and the camera stays usable.
        waitFor(() -> BillingService.getInstance().profile.error.getValue() != null);
        assertEquals(StatekeeperScriptor.CaptureState.READY_FOR_CAPTURE, capture.captureView.getState());

        capture.cameraView.setNextPicture(picture("4-5"));
        tap(capture.findViewById(R.id.capture_button));
        waitFor(() -> shadowOf(capture).peekNextStartedActivity() != null);
        Intent toCrop = shadowOf(capture).getNextStartedActivity();
        VelnoLixCropActivity crop = Robolectric.buildActivity(VelnoLixCropActivity.class, toCrop).setup().get();
        waitFor(() -> crop.cropImageView.getWholeImageRect().width() > 0);
        crop.findViewById(R.id.btn_send).performClick();
        waitFor(() -> ScannerFixture.dialogText().contains("Unauthorized"));
        // dialogText gathers non-empty text views depth first, one per line, so the error title
        // must come before the server's "Unauthorized" text.
        assertTrue(ScannerFixture.dialogText().startsWith(crop.getString(R.string.error_title)));
        // The send button stays visible, so the user can try again on the same crop screen.
        assertEquals(android.view.View.VISIBLE, crop.findViewById(R.id.btn_send).getVisibility());
        assertTrue(!crop.isFinishing());
        assertEquals(0, new HistoryStorage(fixture.app).listAll().size());
    }
}
