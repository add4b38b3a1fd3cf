// Stand-in for AppLovin MAX (com.applovin.mediation.MaxAdFormat).
package com.applovin.mediation;

/**
 * Only four formats exist in this stub, while the SDK also defines others, such as LEADER and
 * NATIVE.
 */
public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC");
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER");
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
