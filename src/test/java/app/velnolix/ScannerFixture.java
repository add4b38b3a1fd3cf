package app.velnolix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import qualatra.billing3.AuthManager;
import qualatra.billing3.BillingService;
import qualatra.config.AppConfig;
import qualatra.config.Keys;
import qualatra.env.ScannerApiServer;
import qualatra.launcher.AnalyticsLauncher;

/**
 * What the scanner's tests share: the scanner's server (the local stand-in on a free port, which the API address
 * setting points at), remote config switching the scanner on, an unpaid store and no signed-in user.
 */
public final class ScannerFixture {
    public final ScannerApiServer server = new ScannerApiServer();
    public final Application app = RuntimeEnvironment.getApplication();

    public ScannerFixture() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        System.setProperty("velnolix.api.url", "http://localhost:" + port + "/");
        server.start();
        // What remote config would send: the API address and the scanner switched on (after the app's own defaults).
        AppConfig.getInstance();
        Map<String, Object> config = AppConfig.defaults();
        config.put(Keys.PRIMARY_FEATURE.get(), true);
        config.put(Keys.formatButtonKey.get(), true);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        FakePlayStore.reset();
        AuthManager.instance = null;
        BillingService.instance = null;
        AuthManager.getInstance().logout();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        // Android starts the manifest's content providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
                app.getPackageName() + ".com.squareup.picasso");
    }

    public void close() {
        server.stop();
        System.clearProperty("velnolix.api.url");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(AppConfig.defaults());
        FakePlayStore.reset();
        AuthManager.getInstance().logout();
    }

    /** Stands in for the sign-in screen's result (no account can sign in here): the server's account for this ID token. */
    public ScannerApiServer.Account signIn(String idToken) throws Exception {
        AuthManager.getInstance().setAuthUser(BillingService.getInstance().loginWithFirebase(idToken));
        return server.account(AuthManager.getInstance().getAuthUser().getToken().getAccessToken());
    }

    /** The store reports a bought, not yet acknowledged scan pack (only a test can make the store do so). */
    public static void buyPack(String productId, String token) throws Exception {
        FakePlayStore.addPurchase(new Purchase("{\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + token
                + "\",\"purchaseState\":1,\"acknowledged\":false}", "signature"));
    }

    /** Opens the capture screen as the calculator does (AnalyticsLauncher.launchOcr) from a host screen. */
    public OcrMathCaptureActivity openCapture() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AnalyticsLauncher.launchOcr(host);
        Intent toCapture = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(OcrMathCaptureActivity.class, toCapture).setup().get();
    }

    /** The main screen as the splash screen starts it. */
    public advanced.scientific.calculator.calc991.plus.main.CalculatorActivity openMainScreen() {
        Intent intent = new Intent(app, advanced.scientific.calculator.calc991.plus.main.CalculatorActivity.class)
                .putExtra("device_name", true);
        advanced.scientific.calculator.calc991.plus.main.CalculatorActivity main = Robolectric.buildActivity(
                advanced.scientific.calculator.calc991.plus.main.CalculatorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** An expression's tokens as the user reads them, e.g. "12+3". */
    public static String text(qualatra.calc.settings.Cell cell) throws Exception {
        qualatra.json.Element2 tokens = new qualatra.json.Element2();
        qualatra.json2.JsonSerializer.writeTokens(cell, tokens);
        return text(new qualatra.json.JsonObject(tokens).toString());
    }

    /** The same from an expression's JSON form (the tokens the editor hands back). */
    public static String text(String json) throws Exception {
        org.json.JSONArray tokens = new org.json.JSONObject(json).getJSONArray("tokens");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < tokens.length(); i++) {
            org.json.JSONObject token = tokens.getJSONObject(i);
            out.append(token.has("value") ? token.getString("value") : token.getString("symbol"));
        }
        return out.toString();
    }

    /** What the main screen's display shows, e.g. a result. */
    public static String shown(advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView display) {
        try {
            return new qualatra.export.PlainTextExporter().convert(display.getDisplayingExpression());
        } catch (Exception e) {
            return "";
        }
    }

    /** A printed line on white paper, as a camera would give it (PNG); an empty text gives a blank page. */
    public static byte[] picture(String text) throws Exception {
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

    /** The texts the newest dialog shows, one a line. */
    public static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).length() > 0) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A finger's tap (down, up) on a view that listens to touches. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Runs the main looper until the condition holds (background work: the server, files), at most 60 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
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
