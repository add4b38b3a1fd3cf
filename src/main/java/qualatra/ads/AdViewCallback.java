/*
 * Receives the outcome of loading an ad view: the shown view or the error.
 */
package qualatra.ads;

import android.view.View;

public interface AdViewCallback {
    void onViewShown(View adView);

    void onViewError(Exception e);
}
