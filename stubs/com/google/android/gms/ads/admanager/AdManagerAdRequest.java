// Stand-in for Google Mobile Ads (com.google.android.gms.ads.admanager.AdManagerAdRequest).
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest() {
    }

    public static final class Builder extends AdRequest.Builder {
        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
