/*
 * Declares a no-argument constructor and methods that each return null whatever their arguments.
 * Only the tag string has a starting value and order stays null, so an instance carries no state
 * that any method reads.
 */
package qualatra.resource;

import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.security.AllPermission;
import java.security.KeyPair;
import java.text.BreakIterator;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Stack;

/**
 * Final and package-private, so it cannot be subclassed or used outside qualatra.resource.
 */
final class Codec {
    private String tag = "X19fUGZEUWFE";
    /**
     * Both parameters are boxed or mutable types, but the method reads neither and always yields
     * null.
     */
    public KeyPair makeKeyPair(Byte value, StringBuilder builder) {
        return null;
    }
    public BigDecimal total() {
        return null;
    }
    public OutputStream openStream() {
        return null;
    }
    public ZoneOffset offsetFor(Boolean flag, Double number, ReflectiveOperationException error, AllPermission permission, ObjectInputStream stream, Byte value) {
        return null;
    }
    public IllegalMonitorStateException stateError(InterruptedIOException error) {
        return null;
    }
    /**
     * Marked synchronized, so concurrent calls on the same instance take its monitor one at a
     * time.
     */
    public synchronized IllegalAccessException checkAccess(InternalError error, Runtime runtime) {
        return null;
    }
    /**
     * strictfp only governs floating-point arithmetic inside the body, and this body has none.
     */
    public strictfp ZoneId zoneFor(Stack stack, Thread thread, PipedInputStream stream, Stack otherStack, BreakIterator iterator, PipedWriter writer) {
        return null;
    }
    public Codec() {

    }
    private ByteOrder order;
}
