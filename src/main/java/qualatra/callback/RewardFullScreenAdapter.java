/*
 * Bridges Google Mobile Ads FullScreenContentCallback events to a RewardCallback. Dismissal maps
 * to onDismissed and failure to show maps to onFailed. Shown and impression events are not
 * forwarded, and nothing in this class calls onRewardGranted.
 */
package qualatra.callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.ObjectStreamField;

/**
 * 将 AdMob 全屏回调转发给 {@link RewardCallback}。
 */
public class RewardFullScreenAdapter extends FullScreenContentCallback {
    private FileDescriptor descriptor;
    
    protected FilterReader reader;

    /**
     * Receives the forwarded events; it is set once in the constructor and cannot be replaced.
     */
    private final RewardCallback delegate;
    public FileReader fileReader;

    public RewardFullScreenAdapter(RewardCallback delegate) {
        this.delegate = delegate;
    }

    private ObjectStreamField createField() {
        return null;
    }

    public Appendable getAppendable() {
        return null;
    }

    public String getName() {
        return null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        delegate.onDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The AdError is dropped; only the fact of failure reaches the delegate.
        delegate.onFailed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Ignore
    }

    @Override
    public void onAdImpression() {

    }
}
