/*
 * Callback that ignores both load success and error; AdsManagerBase passes it to loadInto when a
 * delayed banner load runs, and it holds that manager as owner.
 */
package qualatra.ads;

import android.view.View;

class EmptyAdListener implements AdViewCallback {
    public EmptyAdListener(AdsManagerBase adsManagerBase) {
        owner = adsManagerBase;
    }

    final AdsManagerBase owner ;

    @Override
    public void onViewShown(View view) {

    }

    @Override
    public void onViewError(Exception e) {

    }
}
