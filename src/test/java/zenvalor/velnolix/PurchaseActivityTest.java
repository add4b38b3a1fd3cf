package zenvalor.velnolix;

import static app.velnolix.ScannerFixture.dialogText;
import static app.velnolix.ScannerFixture.tap;
import static app.velnolix.ScannerFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import advanced.scientific.calculator.calc991.plus.R;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.velnolix.OcrMathCaptureActivity;
import app.velnolix.ScannerFixture;
import qualatra.Pj.PurchaseItem;
import qualatra.billing3.BillingService;
import qualatra.env.ScannerApiServer;
import zenvalor.view.StatekeeperScriptor;

/**
 * J50: the scan packs screen, opened from the capture screen. The store is the unpaid stand-in: nothing is offered
 * or granted unless the test itself reports a purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    private ScannerFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new ScannerFixture();
    }

    @After
    public void tearDown() {
        fixture.close();
    }

    @Test
    public void noScansLeftOpensThePacksAndNothingIsGranted() throws Exception {
        ScannerApiServer.Account account = fixture.signIn("id-token-3");
        OcrMathCaptureActivity capture = fixture.openCapture();
        TextView remaining = capture.findViewById(R.id.text_remaining_scans);
        waitFor(() -> "0".contentEquals(remaining.getText()));
        assertEquals(StatekeeperScriptor.CaptureState.SCAN_USED_UP, capture.captureView.getState());

        tap(capture.findViewById(R.id.capture_button));
        Intent toPurchase = shadowOf(capture).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), toPurchase.getComponent().getClassName());
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, toPurchase).setup().get();
        // The server's rewarded pack is shown; the store offers no pack, so none is listed.
        TextView rewardCount = purchase.findViewById(R.id.reward_count);
        waitFor(() -> "1".contentEquals(rewardCount.getText()));
        assertEquals(View.VISIBLE, purchase.findViewById(R.id.btn_watch_reward_ads).getVisibility());
        assertEquals(0, ((LinearLayout) purchase.findViewById(R.id.product_packs)).getChildCount());
        assertEquals(View.VISIBLE, purchase.findViewById(R.id.loading_view).getVisibility());

        // No rewarded ad can be shown here, so no scan is earned either.
        purchase.findViewById(R.id.btn_watch_reward_ads).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, account.scans);
    }

    @Test
    public void openingThePacksAsksTheServerAndTheUnpaidStoreSellsNone() throws Exception {
        fixture.signIn("id-token-5");
        OcrMathCaptureActivity capture = fixture.openCapture();
        capture.findViewById(R.id.text_remaining_scans).performClick();
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, shadowOf(capture).getNextStartedActivity())
                .setup().get();
        // The screen's packs are the server's.
        List<PurchaseItem>[] packs = new List[1];
        BillingService.getInstance().purchases.data.observe(purchase, value -> packs[0] = value);
        waitFor(() -> packs[0] != null);
        assertEquals(Arrays.asList("velnolix_scans_10", "velnolix_scans_50"),
                packs[0].stream().map(pack -> pack.id).collect(Collectors.toList()));
        // The unpaid store has none of them for sale, so no pack is offered to buy.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, ((LinearLayout) purchase.findViewById(R.id.product_packs)).getChildCount());
    }

    @Test
    public void packBoughtWhileTheScreenIsOpenIsCreditedOnceWithThanks() throws Exception {
        ScannerApiServer.Account account = fixture.signIn("id-token-4");
        OcrMathCaptureActivity capture = fixture.openCapture();
        capture.findViewById(R.id.text_remaining_scans).performClick();
        Intent toPurchase = shadowOf(capture).getNextStartedActivity();
        ActivityController<PurchaseActivity> screen = Robolectric.buildActivity(PurchaseActivity.class, toPurchase).setup();

        // Bought in the store (only a test can make the stand-in do so); the screen sees it when it resumes.
        ScannerFixture.buyPack("velnolix_scans_50", "purchase-4");
        screen.pause().resume();
        waitFor(() -> account.scans == 50 && dialogText().contains(fixture.app.getString(R.string.purchase_thanks_title)));

        // Acknowledged purchases are not sent again.
        screen.pause().resume();
        OcrMathCaptureActivity again = fixture.openCapture();
        TextView remaining = again.findViewById(R.id.text_remaining_scans);
        waitFor(() -> "50".contentEquals(remaining.getText()));
        assertEquals(50, account.scans);
    }
}
