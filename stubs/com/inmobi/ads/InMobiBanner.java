// Stand-in for the InMobi SDK (com.inmobi.ads.InMobiBanner): no InMobi ad runs here, so no banner ever loads.
package com.inmobi.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class InMobiBanner extends RelativeLayout {
    private final long placementId;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    public long getPlacementId() {
        return placementId;
    }
}
