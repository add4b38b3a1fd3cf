/*
 * Package-private final holder of a static Thread slot, a few instance fields and one preset
 * encoded string. Both of its methods return null whatever the state.
 */
package qualatra.cache2;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.nio.ReadOnlyBufferException;

final class ThreadHolder {
    transient ReadOnlyBufferException bufferError;
    static Thread worker;
    public PipedInputStream pipe;
    public CharSequence text;
    private InternalError failure;
    private String tokenD = "X19faUdRbk1uQ2VEZ3JQ";

    public ThreadHolder() {}

    public InternalError getFailure() {
        return null;
    }

    public ByteArrayOutputStream openBuffer() {
        return null;
    }
}
