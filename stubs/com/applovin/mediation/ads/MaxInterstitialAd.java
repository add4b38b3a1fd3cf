// Stand-in for AppLovin MAX (com.applovin.mediation.ads.MaxInterstitialAd): never ready; each load reports
// "no fill".
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxErrorCode;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    /**
     * This stub stores the revenue listener but never calls it, unlike the SDK, which reports paid
     * revenue through it.
     */
    private MaxAdRevenueListener revenueListener;

    /**
     * This stub ignores the activity, while the SDK keeps it to show the ad from.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, MaxErrorCode.noFill());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /** Nothing is loaded, so there is nothing to show: the listener hears a display failure. */
    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdDisplayFailed(null, MaxErrorCode.noFill());
            }
        });
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
