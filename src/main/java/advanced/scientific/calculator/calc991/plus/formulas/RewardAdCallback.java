/*
 * Runs the reward-ad step of the download-all flow for formulas. showRewardAd builds it with the
 * download action, a flag that the ad dialog sets when dismissed or canceled, the dialog itself
 * and the ads manager. When onShown fires while the flag is still false and the activity is not
 * finishing, it closes the dialog and passes a second callback to onAdLoaded2. onDismissed runs
 * the download action every time.
 */
package advanced.scientific.calculator.calc991.plus.formulas;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import qualatra.ads.AdsManager;
import qualatra.callback.RewardCallbackImpl;
import qualatra.dialog.ActionDialog;

import java.util.concurrent.atomic.AtomicBoolean;

public class RewardAdCallback extends RewardCallbackImpl {
  final ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH outer;
  final Runnable runnable;
  /**
   * Shared with the dialog's dismiss and cancel callbacks, which set it to true.
   */
  final AtomicBoolean handled;
  final ActionDialog dialog;
  final AdsManager adsManager;
  final ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH activity;
  final String subject;

  public RewardAdCallback(ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH outer, Runnable runnable, AtomicBoolean handled, ActionDialog dialog, AdsManager adsManager, ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH activity, String subject) {
    this.outer = outer;
    this.runnable = runnable;
    this.handled = handled;
    this.dialog = dialog;
    this.adsManager = adsManager;
    this.activity = activity;
    this.subject = subject;
  }

  @Override
  public void onDismissed() {
    super.onDismissed();
    runnable.run();
  }

  @Override
  public void onShown() {
    // Skips the second ad step once the user has left the dialog or the activity is going away.
    if (!handled.get() && !outer.isFinishing()) {
      dialog.close();
      adsManager.onAdLoaded2(new RewardCallbackImpl() {
        @Override
        public void onFailed() {
          super.onFailed();
          SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
          // requestDownloadAll reads this same per-subject key, so for subject "math" it is
          // "reward_ads_watched_0_math". On failure the download runs only if an earlier reward
          // already set it.
          boolean alreadyWatched = sp.getBoolean("reward_ads_watched_0_" + subject, false);
          if (alreadyWatched) {
            // Show download
            runnable.run();
          }
        }

        @Override
        public void onRewardGranted(String s) {
          SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
          // Saving the flag lets later download requests for this subject skip the ad dialog
          // entirely.
          sp.edit().putBoolean("reward_ads_watched_0_" + subject, true).apply();
        }
      }, activity);
    }
  }
}
