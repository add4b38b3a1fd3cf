package app.velnolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.details.ExpressionDetailsActivity;

import com.android.billingclient.api.FakePlayStore;
import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import qualatra.billing3.AuthManager;
import qualatra.billing3.BillingService;
import qualatra.config.AppConfig;
import qualatra.config.Keys;
import qualatra.env.ScannerApiServer;
import qualatra.history4.HistoryStorage;
import qualatra.launcher.AnalyticsLauncher;

/**
 * The math scanner as the app starts it: the scanner's server is the local stand-in (on a free port that the
 * API address setting points at), the camera the stand-in that hands over a picture the test renders.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrScanTest {
    private ScannerApiServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        int port;
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        System.setProperty("velnolix.api.url", "http://localhost:" + port + "/");
        server = new ScannerApiServer();
        server.start();
        // What remote config would send: the API address and the scanner switched on.
        Map<String, Object> config = AppConfig.defaults();
        config.put(Keys.PRIMARY_FEATURE.get(), true);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        FakePlayStore.reset();
        AuthManager.instance = null;
        BillingService.instance = null;
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("velnolix.api.url");
        FakePlayStore.reset();
        AuthManager.getInstance().logout();
    }

    @Test
    public void cameraScanReturnsTheExpressionToTheCaller() throws Exception {
        signIn("id-token-1");
        buyPack("velnolix_scans_10", "purchase-1");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AnalyticsLauncher.launchOcr(host);
        Intent toCapture = shadowOf(host).getNextStartedActivityForResult().intent;
        OcrMathCaptureActivity capture = Robolectric.buildActivity(OcrMathCaptureActivity.class, toCapture).setup().get();
        TextView remaining = capture.findViewById(R.id.text_remaining_scans);
        waitFor(() -> "10".contentEquals(remaining.getText()));

        capture.cameraView.setNextPicture(picture("12+3"));
        tap(capture.findViewById(R.id.capture_button));
        waitFor(() -> shadowOf(capture).peekNextStartedActivity() != null);
        Intent toCrop = shadowOf(capture).getNextStartedActivityForResult().intent;
        VelnoLixCropActivity crop = Robolectric.buildActivity(VelnoLixCropActivity.class, toCrop).setup().get();
        waitFor(() -> crop.cropImageView.getWholeImageRect().width() > 0);

        crop.findViewById(R.id.btn_send).performClick();
        waitFor(() -> shadowOf(crop).peekNextStartedActivity() != null);
        Intent toEditor = shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals(ExpressionDetailsActivity.class.getName(), toEditor.getComponent().getClassName());
        ExpressionDetailsActivity editor = Robolectric.buildActivity(ExpressionDetailsActivity.class, toEditor).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.jxropeq_ncvlyjfnwbtosrtzuxtjlj).performClick();
        ShadowActivity editorShadow = shadowOf(editor);
        assertEquals(84254, editorShadow.getResultCode());

        // Each screen hands the editor's answer back to the one that started it.
        shadowOf(crop).receiveResult(toEditor, 84254, editorShadow.getResultIntent());
        assertTrue(crop.isFinishing());
        shadowOf(capture).receiveResult(toCrop, 84254, shadowOf(crop).getResultIntent());
        assertTrue(capture.isFinishing());
        assertEquals(84254, shadowOf(capture).getResultCode());
        Intent answer = shadowOf(capture).getResultIntent();
        assertNotNull(answer.getStringExtra("EXTRA_EXPRESSION_STRING"));
        System.out.println("answer: " + answer.getStringExtra("EXTRA_EXPRESSION_STRING"));

        // One scan used, and the scan kept in the history.
        assertEquals(9, server.account(AuthManager.getInstance().getAuthUser().getToken().getAccessToken()).scans);
        waitFor(() -> new HistoryStorage(app).listAll().size() == 1);
    }

    /** Stands in for the sign-in screen's result: the server's account for this ID token. */
    private static void signIn(String idToken) throws Exception {
        AuthManager.getInstance().setAuthUser(BillingService.getInstance().loginWithFirebase(idToken));
    }

    /** The store reports a bought, not yet acknowledged scan pack; the next scanner screen sends it to the server. */
    private static void buyPack(String productId, String token) throws Exception {
        FakePlayStore.addPurchase(new Purchase("{\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + token
                + "\",\"purchaseState\":1,\"acknowledged\":false}", "signature"));
    }

    /** A printed line on white paper, as a camera would give it (PNG). */
    static byte[] picture(String text) throws Exception {
        BufferedImage image = new BufferedImage(420, 140, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 64));
        g.drawString(text, 40, 95);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Runs the main looper until the condition holds (background work: the server, files), at most 20 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}
