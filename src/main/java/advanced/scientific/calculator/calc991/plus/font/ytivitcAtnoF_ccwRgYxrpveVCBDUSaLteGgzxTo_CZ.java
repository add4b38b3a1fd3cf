/*
 * Lists fonts and saves the chosen one. Picking a font sets result code 31201, stores the name
 * through settings.setEncryptedValue and closes the screen; when an interstitial is shown, closing
 * waits until it is dismissed. onCreate closes at once if LaunchGuard's check fails, and otherwise
 * builds the list and may show a fullscreen ad.
 */
package advanced.scientific.calculator.calc991.plus.font;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.ads.AdCooldown;
import qualatra.assets.AssetPath;
import qualatra.attrs.HostActivity;
import qualatra.callback.NoOpCallback;
import qualatra.fonts.FontAdapter;
import qualatra.navigation.LaunchGuard;
import qualatra.util2.Logger;

public class ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ extends HostActivity implements FontAdapter.FontListener {


	public static final AssetPath ASSET_PATH = new AssetPath(new byte[]{70, 120, 99, 73, 71, 103, 111, 97, 65, 67, 65, 89, 68, 81, 69, 108, 80, 103, 56, 65, 71, 84, 69, 71, 78, 82, 115, 99, 69, 120, 99, 74, 78, 83, 48, 104, 74, 84, 107, 119, 68, 121, 56, 86, 67, 83, 81, 74, 71, 82, 107, 52, 68, 68, 69, 103, 79, 119, 61, 61, 10});


	public String token = "X19fX21kQ2g=";



	@Override
	public String getScreenName() {
		return "calculator_font";
	}

    @Override
    public void onFontSelected(String fontName) {
		// The result is set before any finish so the caller receives it whichever path closes the
		// screen.
		setResult(31201);
		settings.setEncryptedValue(fontName);

		if (getFullscreenManager().canShow(this)) {
			NoOpCallback callback = new NoOpCallback() {
				@Override
				public void onDismissed() {
					ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ.this.finish();
				}
			};

			// When the interstitial is shown, finishing moves to onDismissed; if it can't be
			// shown, control falls through to finish immediately.
			if (getFullscreenManager().showInterstitial(this, callback)) {
				return;
			}
		}

		finish();
    }


	public final void setupList() {
		RecyclerView rv = findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
		rv.setLayoutManager(new LinearLayoutManager(this));
		FontAdapter adapter = new FontAdapter(this);
		adapter.setFontListener(this);
		adapter.setHasStableIds(false);
		rv.setAdapter(adapter);
	}




    @Override
    public void onSelectionCleared() {
        // Clearing the selection opens the premium dialog rather than changing the stored font.
        showPremiumDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initBackground();
        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager())) {
            setContentView(R.layout.wmoplwvdachrgsrf_hcjlatdb_p_azkafygwzkxyezbqafoqszgvb);
        } else {
            // Returning here skips the toolbar, the list and the ad for a launch that fails the
            // check.
            finish();
            return;
        }
        setupToolbar();
        setTitle(R.string.select_font);
        setupList();

        // The state is cleared before canShowAds is asked.
        AdCooldown.clearState();
        if (AdCooldown.canShowAds(this)) {
            try {
                getFullscreenManager().showFullscreen(this, null);
            } catch (Exception ex) {
                // A failure while showing the ad is only logged, and the screen stays open.
                Logger.errorThrowableLazy(ASSET_PATH, ex);
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
