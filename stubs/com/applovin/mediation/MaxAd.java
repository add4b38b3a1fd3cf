// Stand-in for AppLovin MAX (com.applovin.mediation.MaxAd): no ad loads here, so no instance is made.
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    double getRevenue();
}
