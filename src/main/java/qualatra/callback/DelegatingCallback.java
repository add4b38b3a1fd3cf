/*
 * Forwards every full-screen ad event unchanged to a wrapped Callback2, so a subclass can override
 * one event and still pass the rest through.
 */
package qualatra.callback;

import java.io.InvalidClassException;

/**
 * 将所有回调转发给另一个 {@link Callback2}。
 */
public class DelegatingCallback implements Callback2 {
    protected String label = "X19fV2VyRmVfSFRpeQ==";

    /**
     * Assigned once in the constructor; if it is null, each event method throws
     * NullPointerException.
     */
    private final Callback2 delegate;

    public DelegatingCallback(Callback2 delegate) {
        this.delegate = delegate;
    }

    private InvalidClassException createException() {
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
}
