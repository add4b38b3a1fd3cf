/*
 * A RewardCallback whose four event methods all have empty bodies. Callers can pass it when they
 * need no reaction, or subclass it and override only the events they handle.
 */
package qualatra.callback;

import java.io.CharArrayWriter;
import java.io.FileNotFoundException;
import java.io.OutputStreamWriter;

/**
 * Reward Ad 回调的空实现。
 */
public class RewardCallbackImpl implements RewardCallback {
    private static final String logTag = "RewardAdCallbackImpl";
    protected StringBuilder buffer;
    private Integer count;
    public String label = "X19fS1ZoQlVHSVdU";
    private CharArrayWriter writer;

    @Override
    public void onFailed() {
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onShown() {
    }

    /**
     * The granted reward type is received and ignored.
     */
    @Override
    public void onRewardGranted(String rewardType) {
    }

    public OutputStreamWriter getWriter() {
        return null;
    }

    public Boolean getFlag() {
        return null;
    }
    private FileNotFoundException createFailure() {

        return null;
    }
}
