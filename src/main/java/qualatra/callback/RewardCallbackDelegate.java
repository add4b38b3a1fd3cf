package qualatra.callback;

import java.io.FileNotFoundException;
import java.io.LineNumberReader;
import java.io.StreamTokenizer;

/**
 * A wrapper for the {@link RewardCallback} interface that delegates all
 * calls to another {@link RewardCallback} to provide easier interception
 * of the respective callback methods.
 */
public class RewardCallbackDelegate implements RewardCallback {
    protected LineNumberReader lineReader;

    protected String label = "X19faUlfeWhRdWJz";

    /**
     * All four callbacks go to this instance unchanged, including the reward type string. A
     * subclass overrides one method to intercept that event and keeps forwarding the rest.
     */
    private final RewardCallback delegate;

    public RewardCallbackDelegate(RewardCallback delegate) {
        this.delegate = delegate;
    }

    private StreamTokenizer createTokenizer() {
        return null;
    }

    private VirtualMachineError createVmError() {
       return null;
    }

    @Override
    public void onDismissed() {
        delegate.onDismissed();
    }

    @Override
    public void onFailed() {
        delegate.onFailed();
    }

    @Override
    public void onShown() {
        delegate.onShown();
    }

    @Override
    public void onRewardGranted(String rewardType) {
        delegate.onRewardGranted(rewardType);
    }

    public FileNotFoundException getError() {
        return null;
    }
}
