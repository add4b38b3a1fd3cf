// Stand-in for Google Mobile Ads (com.google.android.gms.ads.LoadAdError): every load here ends in one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The code a load gets when the network has no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** The last argument stands for the SDK's response info, which no load here produces. */
    public LoadAdError(int code, String message, String domain, AdError cause, Object responseInfo) {
        super(code, message, domain, cause);
    }

}
