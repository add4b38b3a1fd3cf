/*
 * Shows a subject-selection screen with three buttons: math and physics both start the same
 * formula activity with a "subject" extra, while chemistry starts ChemistryActivity. When the
 * screen itself is launched with a "subject" extra of "math" or "physics", onResume forwards
 * straight to that subject. The requestExecuted flag lets this forward happen only once, and it is
 * saved and restored through the instance-state bundle so a resumed or recreated screen does not
 * forward again. Every launch passes its Intent through IntentHelper.prepare before starting it.
 */
package advanced.scientific.calculator.calc991.plus.formulas;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.chemistry.ChemistryActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import qualatra.attrs.HostActivity;
import qualatra.intents.IntentHelper;

public class SubjectFormulasActivity extends HostActivity {
    /**
     * Set true the first time onResume runs, whether or not a subject extra was present, so
     * forwarding happens at most once per screen instance and, through onSaveInstanceState, across
     * recreation.
     */
    public boolean requestExecuted = false;
    public String encodedTag = "X19fQ1BmeWRNSFZndQ==";

    private void onPhysicsButtonClick(View view) {
        openPhysicsFormulas(this);
    }

    public static void openMathFormulas(FragmentActivity activity) {
        // Math and physics share one target class,
        // ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH; only the "subject" extra tells it which
        // formulas to show.
        Intent intent = new Intent(activity, ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH.class);
        intent.putExtra("subject", "math");
        IntentHelper.prepare(intent);
        activity.startActivity(intent);
    }

    public static void openPhysicsFormulas(Activity activity) {
        Intent intent = new Intent(activity, ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH.class);
        intent.putExtra("subject", "physics");
        IntentHelper.prepare(intent);
        activity.startActivity(intent);
    }

    @Override
    public String getScreenName() {
        return "select_formulas_subject";
    }

    public final void onMathButtonClick(View view) {
        openMathFormulas(this);
    }

    public final void onChemistryButtonClick(View view) {
        openChemistryFormulas();
    }

    public void openChemistryFormulas() {
        Intent intent = new Intent(this, ChemistryActivity.class);
        IntentHelper.prepare(intent);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mncj_czxozfcamfqzamgrvnvcngzopod_dutiewxfn_znxrydq_he);
        setupToolbar();
        enableBackNavigation();
        setTitle("");
        findViewById(R.id.zglwxrqsobviqtvhdymxfuzmmmunti).setOnClickListener(this::onMathButtonClick);
        findViewById(R.id.uilmefskcnndiwqgifzycywsqhfnxg).setOnClickListener(this::onPhysicsButtonClick);
        findViewById(R.id._u_ltrtmagmcepm_plxeyx_npbpyau).setOnClickListener(this::onChemistryButtonClick);
        // Restoring here, before onResume runs, is what stops a recreated screen from forwarding a
        // second time; without the key the field keeps its initial false.
        if (savedInstanceState != null && savedInstanceState.containsKey("executedRequestAction")) {
            requestExecuted = savedInstanceState.getBoolean("executedRequestAction");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forward once to the subject requested by the launching intent
        if (!this.requestExecuted) {
            this.requestExecuted = true;
            Intent intent = getIntent();
            // Any other subject value, such as "chemistry" or null, opens nothing, yet the flag
            // above is already set, so no later resume retries.
            if (intent != null && intent.hasExtra("subject")) {
                String subject = intent.getStringExtra("subject");
                if ("math".equals(subject)) {
                    openMathFormulas(this);
                } else if ("physics".equals(subject)) {
                    openPhysicsFormulas(this);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back, so the once-only state survives recreation.
        outState.putBoolean("executedRequestAction", this.requestExecuted);
    }
}
