// Stand-in for AppLovin MAX (com.applovin.mediation.MaxErrorCode): the failure every load here reports.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int NO_FILL = 204;

    private MaxErrorCode() {
    }

    /** Stand-in only: the error a load answers, as no ad network runs in this build. */
    public static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return NO_FILL;
            }

            @Override
            public String getMessage() {
                return "No fill: ads are not available in this build.";
            }
        };
    }
}
