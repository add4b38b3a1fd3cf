/*
 * Exercises the capture screen's account button against a ScannerFixture that is created before
 * each test and closed after it, and that supplies the server, the sign-in and the capture
 * activity. Activities the app starts are caught as the shadow's next started intent and then
 * built with Robolectric from that intent. Dialogs are read through ShadowDialog and confirmed
 * with their positive button. The tests cover a failed sign-in that closes the capture screen, a
 * sign-out that leaves the server account in place, and an account deletion gated by four
 * checkboxes and a second confirmation.
 */
package zenvalor.auth;

import static app.velnolix.ScannerFixture.dialogText;
import static app.velnolix.ScannerFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import advanced.scientific.calculator.calc991.plus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.velnolix.OcrMathCaptureActivity;
import app.velnolix.ScannerFixture;
import qualatra.billing3.AuthManager;
import qualatra.env.ScannerApiServer;

/**
 * J51 and J52: the capture screen's account button. Signed out it opens sign-in, which has no account to use here
 * (Credential Manager finds none); signed in (the test's own sign-in) it opens the account screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private ScannerFixture fixture;

    @Before
    public void setUp() throws Exception {
        // A new fixture for each test, closed in tearDown, so each test works with its own
        // fixture.
        fixture = new ScannerFixture();
    }

    @After
    public void tearDown() {
        fixture.close();
    }

    @Test
    public void signInWithoutAnAccountFailsAndTheScannerCloses() throws Exception {
        OcrMathCaptureActivity capture = fixture.openCapture();
        capture.findViewById(R.id.btn_account).performClick();
        // While signed out the click starts the sign-in activity; the intent is captured instead
        // of launched, so the test builds that activity from it.
        Intent toSignIn = shadowOf(capture).getNextStartedActivity();
        assertEquals(AssignmentWidthEngineerActivity.class.getName(), toSignIn.getComponent().getClassName());
        AssignmentWidthEngineerActivity signIn = Robolectric.buildActivity(AssignmentWidthEngineerActivity.class, toSignIn).setup().get();

        View button = signIn.findViewById(R.id.sign_in_button);
        button.performClick();
        // Sign-in fails because no credential is available, so the wait ends once loading has
        // stopped and an error dialog is showing.
        waitFor(() -> !signIn.getLoadingState().getValue() && !dialogText().isEmpty());
        assertTrue(dialogText(), dialogText().startsWith(signIn.getString(R.string.error_title)));
        // After the failure the button is enabled again, so sign-in can be retried.
        assertTrue(button.isEnabled());
        assertFalse(AuthManager.getInstance().isLoggedIn());

        // Back without an account: the scanner closes too.
        shadowOf(capture).receiveResult(toSignIn, Activity.RESULT_CANCELED, null);
        // A canceled result from sign-in finishes the capture activity, which also reports
        // RESULT_CANCELED as its own result.
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(capture).getResultCode());
    }

    /**
     * Shared by the signed-in tests: the click must start the account activity, which is then
     * built from the captured intent and returned after setup.
     */
    private VocalizerExporterReinforcerShortcutBitmapActivity openAccount(OcrMathCaptureActivity capture) {
        capture.findViewById(R.id.btn_account).performClick();
        Intent toAccount = shadowOf(capture).getNextStartedActivity();
        assertEquals(VocalizerExporterReinforcerShortcutBitmapActivity.class.getName(), toAccount.getComponent().getClassName());
        return Robolectric.buildActivity(VocalizerExporterReinforcerShortcutBitmapActivity.class, toAccount).setup().get();
    }

    /**
     * Clicks the positive button of the dialog shown last, then idles the main looper so work
     * posted by the click runs before the caller asserts.
     */
    private static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signOutKeepsTheServerAccount() throws Exception {
        ScannerApiServer.Account account = fixture.signIn("id-token-5");
        // The access token is read now, while still signed in, so the server account can still be
        // looked up after sign-out.
        String token = AuthManager.getInstance().getAuthUser().getToken().getAccessToken();
        ScannerFixture.buyPack("velnolix_scans_10", "purchase-5");
        VocalizerExporterReinforcerShortcutBitmapActivity screen = openAccount(fixture.openCapture());
        TextView scans = screen.findViewById(R.id.tvAchievements);
        // After a 10-scan pack is bought, the account screen shows 10 once its load finishes.
        waitFor(() -> "10".contentEquals(scans.getText()));

        screen.findViewById(R.id.btnSignOut).performClick();
        // Sign-out first shows a confirmation dialog, and idling lets it appear before
        // confirmLatestDialog clicks its positive button.
        shadowOf(Looper.getMainLooper()).idle();
        confirmLatestDialog();
        assertTrue(screen.isFinishing());
        assertFalse(AuthManager.getInstance().isLoggedIn());
        // The server still returns the same account for the old token, so signing out ended only
        // the local session.
        assertEquals(account, fixture.server.account(token));
    }

    @Test
    public void deleteNeedsFourChecksAndARepeatedYes() throws Exception {
        fixture.signIn("id-token-6");
        String token = AuthManager.getInstance().getAuthUser().getToken().getAccessToken();
        VocalizerExporterReinforcerShortcutBitmapActivity screen = openAccount(fixture.openCapture());

        screen.findViewById(R.id.btnDeleteAccount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View confirm = dialog.findViewById(R.id.btnDeleteAccount);
        // Confirm is disabled before each box is ticked and becomes enabled only when all four are
        // checked; unticking any one of them disables it again.
        int[] boxes = {R.id.cbUnderstandPermanent, R.id.cbLoseAllData, R.id.cbTeamNotified, R.id.cbCantUndo};
        for (int box : boxes) {
            assertFalse(confirm.isEnabled());
            ((CheckBox) dialog.findViewById(box)).setChecked(true);
        }
        assertTrue(confirm.isEnabled());
        ((CheckBox) dialog.findViewById(R.id.cbLoseAllData)).setChecked(false);
        assertFalse(confirm.isEnabled());
        ((CheckBox) dialog.findViewById(R.id.cbLoseAllData)).setChecked(true);

        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first confirmation alone deletes nothing, and the account remains until the second
        // dialog is confirmed.
        assertTrue(fixture.server.account(token) != null);
        confirmLatestDialog();
        // Deletion completes asynchronously, so the test waits for the screen to finish before
        // checking that the server no longer knows the token.
        waitFor(screen::isFinishing);
        assertNull(fixture.server.account(token));
        assertFalse(AuthManager.getInstance().isLoggedIn());
    }
}
