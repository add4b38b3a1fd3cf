/*
 * A MaxRewardedAdListener whose every callback, including the video start, completion and reward
 * events, is empty. Subclasses override only the callbacks they care about, and calling super does
 * nothing. The getters return null.
 */
package qualatra.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.io.CharConversionException;
import java.io.FilterReader;
import java.io.LineNumberReader;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.nio.ByteBuffer;

public class EmptyRewardedAdListener implements MaxRewardedAdListener {
    private String tag = "X19fbnluZlBOaWFG";

    private Iterable getIterable() {
        return null;
    }

    public StringWriter writer;

    protected LineNumberReader reader;

    private CharConversionException pendingError;

    public StreamTokenizer getTokenizer() {
        return null;
    }

    public ByteBuffer getBuffer() {
        return null;
    }

    public FilterReader getCharReader() {
        return null;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
    }

    /**
     * AppLovinAdapter overrides this to grant rewards. A subclass that leaves it as is grants
     * nothing when the SDK reports a reward.
     */
    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
