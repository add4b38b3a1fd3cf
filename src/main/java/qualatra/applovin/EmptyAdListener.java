/*
 * A MaxAdListener whose every callback is empty, so subclasses override only what they need, and a
 * super call does nothing. The getters return null.
 */
package qualatra.applovin;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.gms.common.moduleinstall.Ei.PDzBVmyrRLAW;

import java.io.OutputStreamWriter;
import java.io.StringReader;

public class EmptyAdListener implements MaxAdListener {
    public OutputStreamWriter getWriter() {
        return null;
    }

    public Number value;
    protected String secondText = "X19fd0F4X1hpcA==";

    protected String label = PDzBVmyrRLAW.rJTEw;

    private Throwable getError() {
        return null;
    }

    protected String firstText = "X19fdEhDU1VwRFFjVnZP";

    private StringReader getReader() {
        return null;
    }

    /**
     * AppLovinAdapter overrides onAdLoaded and onAdLoadFailed for loads, and onAdLoadFailed,
     * onAdHidden and onAdDisplayFailed for shows.
     */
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
}
