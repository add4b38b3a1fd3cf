// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization.InitializationStatus).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** Adapter name to status: always empty here, as no mediation adapter runs. */
    Map<String, Object> getAdapterStatusMap();
}
