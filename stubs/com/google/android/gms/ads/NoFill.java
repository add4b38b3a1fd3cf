// Part of the Google Mobile Ads stand-in (not an SDK class): what every ad load answers here. No ads SDK runs, so
// nothing is ever filled; the failure reaches the callback on the main thread after the call returns, as the SDK's
// does, so the code's fallbacks run.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {
    }

    public static LoadAdError error() {
        return new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill: ads are not available in this build.",
                "com.google.android.gms.ads", null, null);
    }

    public static void post(AdLoadCallback<?> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error()));
        }
    }

    public static void post(AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(error()));
        }
    }
}
