/*
 * Hosts the calculation history screen and hands a chosen expression back to whichever activity
 * started it. onCreate inflates the layout when LaunchGuard allows it, sets up the toolbar and
 * attaches a single HistoryFragment. It can also show a button that opens another screen through
 * intentLauncher. A picked expression arrives in onAction, which finishes with result code 84254
 * and a lookup key. A result with that same code from the launched screen is passed straight
 * through, so the caller sees one code from either path.
 */
package advanced.scientific.calculator.calc991.plus.calculationhistory;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import qualatra.attrs.HostActivity;
import qualatra.calc.settings.Cell;
import androidx.activity.result.contract.ActivityResultContracts;
import qualatra.core.HistoryFragment;
import qualatra.history.HistoryEntry;
import qualatra.intents.IntentHelper;
import qualatra.launcher.ActionCallback;
import qualatra.launcher.AnalyticsLauncher;
import qualatra.launcher.FeatureGate;
import qualatra.navigation.LaunchGuard;
import androidx.activity.result.ActivityResultLauncher;
import qualatra.trial.TrialChecker;

import java.util.UUID;

public class CalculationHistoryActivity extends HostActivity implements ActionCallback {
    /**
     * Registered in a field initializer so registration happens while the activity is constructed,
     * before it starts, as the Activity Result API requires; every result is routed to
     * onActivityResultReceived.
     */
    public final ActivityResultLauncher<Intent> intentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onActivityResultReceived(result)
    );
    public String extraValue = "X19fTFFOWGlWb0V3aHFE";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBackground();
        // The layout is inflated only when LaunchGuard.checkStartedNormally returns true; the
        // toolbar and fragment steps below run either way.
        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager())) {
            setContentView(R.layout.p_pumtwfegitdzjyjbmykzbdhnugrllxiqlk_zvlhpmbrrfygpr_g);
        }
        setupToolbar();
        FragmentManager fm = getSupportFragmentManager();
        // Reusing a fragment found by tag, for example one the FragmentManager restored after
        // recreation, avoids stacking a second instance; replacing with the same tag keeps it
        // findable the next time.
        HistoryFragment fragment = (HistoryFragment) fm.findFragmentByTag("HistoryFragment");
        if (fragment == null) {
            fragment = HistoryFragment.newInstance();
        }
        fm.beginTransaction().replace(R.id.tumugnefmcbacsqogjrfswyzwiyvsq, fragment, "HistoryFragment").commit();
        boolean bFeatureEnabled = FeatureGate.isPrimaryFeatureEnabled();
        // The button is shown and wired only when both checks return true; otherwise it keeps
        // whatever visibility the layout gives it.
        if (bFeatureEnabled && AnalyticsLauncher.isCalcClassPresent()) {
            View historyButton = findViewById(R.id.ztualyzhmznzhcbqtqqxccufbiwmi_);
            if (historyButton != null) {
                historyButton.setVisibility(View.VISIBLE);
                historyButton.setOnClickListener(v -> launchHistory(v));
            }
        }
    }
    @Override
    public String getScreenName() {
        return "calculator_history";
    }
    @Override
    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.gxnptwsgfqjxicdctjpqiejdlkrcfx);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.history);
    }
    /**
     * Only code 84254 is forwarded, the same code onAction sets; any other result, such as a
     * cancel, leaves this screen open.
     */
    public final void onActivityResultReceived(ActivityResult result) {
        if (result.getResultCode() == 84254) {
            setResult(result.getResultCode(), result.getData());
            finish();
        }
    }
    public final void launchHistory(View v) {
        AnalyticsLauncher.launchOcrShareHandler(this, intentLauncher);
    }
    /**
     * Yields null when the extra is missing, when data is null, or when reading or casting throws,
     * so callers must null-check the returned entry.
     */
    public static HistoryEntry parseHistoryData(Intent data) {
        try {
            return (HistoryEntry) data.getSerializableExtra("KEY_HISTORY_DATA");
        } catch (Exception e) {
            return null;
        }
    }
    @Override
    public void onAction(Cell expr) {
        // The Cell is not put in the intent. It goes into the static IntentHelper.store
        // map, and only its random UUID key is sent, so the receiver must look it up with that
        // key.
        String exKey = UUID.randomUUID().toString();
        Intent intent = new Intent();
        IntentHelper.store.put(exKey, expr);
        intent.putExtra("EXTRA_EXPRESSION_KEY", exKey);
        setResult(84254, intent);
        finish();
    }

    @Override
    public void onConnectionChanged(boolean isTrialDisabled) {
        super.onConnectionChanged(isTrialDisabled);
        // The item is only ever hidden here, after the superclass has handled the change; nothing
        // in this method shows it again.
        if (TrialChecker.isTrialUnlocked(this)) {
            View unlockItem = findViewById(R.id.ofssyqg_eujptwmnvmgqbgpghonngi);
            if (unlockItem != null) {
                unlockItem.setVisibility(View.GONE);
            }
        }
    }
}
