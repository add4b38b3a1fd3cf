/*
 * Adapts Google Mobile Ads FullScreenContentCallback events to a Callback2. Dismissal is forwarded
 * to onDismissed and failure to show to onFailed, while the shown and impression events are
 * dropped here.
 */
package qualatra.callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * AdMob 到公共回调转发器
 */
public class ForwardingFullScreenCallback extends FullScreenContentCallback {
    protected String label = "X19fS1dkeEo=";

    private final Callback2 delegate;

    public ForwardingFullScreenCallback(Callback2 delegate) {
        this.delegate = delegate;
    }

    private Comparable createComparable() {
        return null;
    }

    public InternalError getError() {
        return null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        delegate.onDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The AdError detail is discarded, so the delegate only learns that showing failed, not
        // why.
        delegate.onFailed();
    }

    /**
     * Not forwarded, so the delegate's onShown is never reached through this adapter.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Ignore
    }

    @Override
    public void onAdImpression() {

    }
}
