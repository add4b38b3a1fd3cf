/*
 * Font picker screen that lists fonts through FontAdapter and stores the chosen one in
 * preferences. It finishes with result 31201, either at once or when a ready ad is closed. An
 * intent rejected by IntentValidator closes the screen before the list or ads are set up. Ads are
 * loaded on create only when AdConfig reports them enabled, and a failed load is logged as a
 * warning.
 */
package advanced.scientific.calculator.calc991.plus.font;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import advanced.scientific.calculator.calc991.plus.R;
import quaritia.adconfig.AdConfig;
import quaritia.adevents.AdClosedListener;
import quaritia.base.BaseActivity;
import quaritia.fonts.FontAdapter;
import quaritia.logging.Logger;
import quaritia.navigation.IntentValidator;
import quaritia.text.EncodedString;

public class TokenizerRankWorkerSurveyActivity extends BaseActivity implements
        FontAdapter.OnFontSelectedListener {
    /**
     * Tag passed to Logger.warn when loading an ad fails.
     */
    public static final EncodedString encodedBytes = new EncodedString(new byte[]{75, 65, 119,
            80, 71, 67, 73, 78, 70, 119, 103, 97, 67, 104, 111, 97, 10});
    public String encodedTag = "TGlicmFyeUF1dGhlbnRpY2F0b3I=";

    public final void setupList() {
        // Here we get the recyclerview from xml layout by its id.
        RecyclerView recyclerView = findViewById(R.id.spinner_service_adjuster_stacker);

        // Here we created the instance for our adapter class and passed this activity
        // as argument.
        FontAdapter adapter = new FontAdapter(this);

        adapter.setListener(this);

        // Items get no stable ids, so the RecyclerView cannot match rows across data changes by
        // id.
        adapter.setHasStableIds(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Here we set the adapter for our recyclerview and finally show our font list.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onUpgradeRequested() {
        super.openUpgrade();
    }

    @Override
    public String getScreenName() {
        return "calculator_font";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        initBackground();
        if (IntentValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.dependency_responder_activity_fluctuator_payload_scaler);
            setupToolbar(R.id.reiterator_propagator_taper_namer);
        } else {
            finish();
            return;
        }
        applyPreferences();
        setTitle(R.string.select_font);
        setupList();
        AdConfig.init();
        // A failed ad load is caught so the font list stays usable without ads.
        if (AdConfig.isEnabled(this)) {
            try {
                getAdManager().load(
                        this);
            } catch (Exception e) {
                Logger.warn(encodedBytes, e);
            }
        }


    }

    @Override
    public void onFontSelected(String selectedFont) {

        // The result code is set before any ad is shown, so it is returned whether the screen
        // closes through the ad listener or directly.
        setResult(31201);
        preferences.setFont(selectedFont);
        if (getAdManager().isReady(this)) {
            AdClosedListener starListener = new AdClosedListener() {
                @Override
                public void onClosed() {
                    TokenizerRankWorkerSurveyActivity.this.finish();
                }

            };
            // A true result means the listener will finish the activity once the ad is closed;
            // false falls through to finish immediately.
            if (getAdManager().show
                    (this, starListener)) {
                return;
            }
        }
        finish();

    }


}
