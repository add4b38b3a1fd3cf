// Stand-in for AppLovin MAX (com.applovin.mediation.ads.MaxAdView): an empty banner view whose loads report
// "no fill" to its listener.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxErrorCode;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    /**
     * This stub stores the revenue listener but never calls it, unlike the SDK, which reports paid
     * revenue through it.
     */
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /**
     * This stub keeps the extra parameters but never reads them, unlike the SDK, which sends them
     * with the ad request.
     */
    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, MaxErrorCode.noFill());
            }
        });
    }

    /** Nothing loads, so there is no refresh to stop. */
    public void stopAutoRefresh() {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
    }
}
