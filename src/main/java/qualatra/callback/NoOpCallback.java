/*
 * A Callback2 whose three event methods have empty bodies, for callers that must supply a listener
 * but have nothing to do on any event.
 */
package qualatra.callback;

import java.io.InterruptedIOException;
import java.nio.FloatBuffer;

public class NoOpCallback implements Callback2 {
    private static final String logTag = "AdCallbackWrapper";

    private InterruptedIOException pendingError;
    
    protected String label = "X19fZV90alNERnZsY2Z1";

    @Override
    public void onFailed() {
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onShown() {
    }

    public FloatBuffer getBuffer() {
        return null;
    }
}
