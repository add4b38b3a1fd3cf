/*
 * Declares a class in which every method returns null without reading its arguments or touching
 * its one field, so each call gives back a null reference and no call order matters.
 */
package app.format2;

import qualatra.cache.VectorDimensionDialog;

import java.io.FileInputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.security.GuardedObject;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SecureRandomSpi;
import java.text.AttributedCharacterIterator;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.YearMonth;

final class StreamBridge {
    /**
     * The class is final, so protected access here only opens this field to classes in the same
     * package; it starts as null.
     */
    protected BufferUnderflowException bufferFault;

    public StreamBridge() {}

    /**
     * Returns null whatever the four arguments are, so callers must null-check before writing
     * objects to the result.
     */
    public ObjectOutputStream openObjectStream(VectorDimensionDialog headerSource, YearMonth period, SecureRandomSpi randomState, FileInputStream pathBuilder) {
        return null;
    }

    public StreamTokenizer createTokenizer() {
        return null;
    }

    /**
     * Synchronized on this instance but reads and writes no state, so the lock only makes
     * concurrent callers of the three synchronized methods wait for one another.
     */
    public synchronized InterruptedIOException buildInterruptedError() {
        return null;
    }

    public synchronized PublicKey resolvePublicKey(Principal principal) {
        return null;
    }

    private AssertionError buildAssertionError() {
        return null;
    }

    /**
     * Returns null; strictfp changes nothing here because the body does no floating-point work.
     */
    public strictfp DecimalFormat createDecimalFormat(SecurityException permission) {
        return null;
    }

    public synchronized StringBuffer renderGuardedByte(GuardedObject guarded, Byte bytes) {
        return null;
    }

    public strictfp Runnable newTask(NumberFormat format, InvalidObjectException exception, AttributedCharacterIterator iterator) {
        return null;
    }

    /**
     * Static, so no instance is needed; returns null for any intent, including null.
     */
    public static PolicySpi lookupPolicy(Object intent) {
        return null;
    }

    private UnsupportedEncodingException buildEncodingError() {
        return null;
    }
}
