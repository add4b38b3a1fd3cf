// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest): carries nothing, as nothing is requested.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
