/*
 * Shows an alert that tells the user a feature needs the premium version. A remote config flag
 * decides which message to show, whether an interstitial ad runs first, and whether a third button
 * offers a rewarded video that starts a trial when the reward is granted. Click handlers reach the
 * activity through a WeakReference, so a dialog that outlives its activity skips the activity work
 * but still closes.
 */
package qualatra.premium;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import qualatra.ads.AdsSupportActivity;
import qualatra.attrs.HostActivity;
import qualatra.billing.InAppPurchaseActivity;
import qualatra.callback.RewardCallbackImpl;
import qualatra.config.AppConfig;
import qualatra.config.SettingKeys;
import qualatra.mode2.ModeKeys;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.trial.TrialChecker;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;

public class PremiumPrompt {
    protected NullPointerException failure;
    public IllegalAccessException error;
    private String key = "X19faVdldXI=";
    private String iV = "X19faG1kX3l0U1Y=";
    /**
     * Every ad, string and dialog call below goes through this activity.
     */
    private final AdsSupportActivity host;

    /**
     * The HostActivity argument is stored in an AdsSupportActivity field, so HostActivity must be
     * a subtype of it.
     */
    public PremiumPrompt(HostActivity host) {
        this.host = host;
    }

    /**
     * Static accessor the anonymous reward callback uses to reach the host of the enclosing
     * prompt.
     */
    public static AdsSupportActivity hostOf(PremiumPrompt premiumPrompt) {
        return premiumPrompt.host;
    }

    private static void onCancelClicked(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    /**
     * If the activity has been collected, the upgrade screen is skipped but the dialog is still
     * cancelled.
     */
    private static void onUpgradeClicked(WeakReference weakReference, DialogInterface dialogInterface, int i) {
        HostActivity hostActivity = (HostActivity) weakReference.get();
        if (hostActivity != null) {
            hostActivity.openUpgrade();
        }
        dialogInterface.cancel();
    }

    public Long getPurchaseId() {
        return null;
    }

    public RandomAccessFile getLogFile() {
        return null;
    }

    public void showPremiumDialog() {
        // One flag read controls three things: the interstitial, which message is shown, and
        // whether the watch-video button exists.
        boolean z = AppConfig.getInstance().isEnabled(SettingKeys.PREMIUM_FLAG.get());
        final AdsSupportActivity activity = (HostActivity) this.host;
        final WeakReference activityRef = new WeakReference(activity);
        if (z) {
            // The interstitial is requested before the alert is built, so when the flag is on the
            // ad and the alert are triggered together.
            activity.getFullscreenManager().showInterstitial(this.host, null);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.host);
        builder.setTitle(R.string.premium_version);
        if (z) {
            builder.setMessage(this.host.getString(R.string.message_watch_ads_to_use_premium_math_functions));
        } else {
            builder.setMessage(this.host.getString(R.string.feature_only_available_in_premium_version));
        }
        builder.setNeutralButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                PremiumPrompt.onCancelClicked(dialogInterface, i);
            }
        });
        builder.setPositiveButton(R.string.upgrade, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                PremiumPrompt.onUpgradeClicked(activityRef, dialogInterface, i);
            }
        });
        if (z) {
            // Offers a rewarded video that starts a trial once the reward is granted.
            builder.setNegativeButton(R.string.watch_the_video, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The prompt is closed before the ad flow starts, so only the progress dialog
                    // stays on screen.
                    dialogInterface.cancel();
                    final InAppPurchaseActivity purchaseActivity = (InAppPurchaseActivity) activityRef.get();
                    if (purchaseActivity != null) {
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(purchaseActivity);
                        // An analytics event is logged under the key from ModeKeys with an empty
                        // parameter bundle.
                        analytics.logEvent(ModeKeys.emptyIvBytes.get(), new Bundle());
                        ProgressDialog progressDialog = new ProgressDialog(purchaseActivity);
                        progressDialog.setMessage(purchaseActivity.getString(R.string.loading));
                        // Users can cancel the loading dialog by pressing back or touching outside
                        // it.
                        progressDialog.setCancelable(true);
                        progressDialog.setCanceledOnTouchOutside(true);
                        final AutoClosableDialogHandler dialogHandler = new AutoClosableDialogHandler(purchaseActivity);
                        dialogHandler.setDismissed(true);
                        dialogHandler.showAndAttach(progressDialog);
                        // The reward callback looks up the activity again through the weak
                        // reference when the reward arrives, so it holds no strong reference while
                        // the ad plays.
                        purchaseActivity.getFullscreenManager().onAdLoaded2(new RewardCallbackImpl() {
                            @Override
                            public void onRewardGranted(String type) {
                                super.onRewardGranted(type);
                                TrialChecker.startTrial((Context) activityRef.get());
                            }
                        }, hostOf(PremiumPrompt.this));
                    }
                }
            });
        }
        // The builder is handed to AutoClosableDialogHandler instead of being shown directly.
        AutoClosableDialogHandler handler = new AutoClosableDialogHandler(this.host);
        handler.showDialogIfResumed(builder);
    }
}
