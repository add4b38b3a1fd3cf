/*
 * Abstract base carrying a display name, a tag name, a signer, error references and two encoded
 * strings. Its methods each return null instead of a fault, stream or error.
 */
package qualatra.session2;

import java.io.FilterInputStream;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.io.StreamCorruptedException;
import java.security.Guard;
import java.security.SignatureSpi;
import java.time.LocalTime;

abstract class Metadata {
    private String encodedData = "X19fY09YTEZVS2dLd2Y=";
    private UnsupportedClassVersionError versionError;
    public String displayName;

    public Metadata() {}

    /**
     * Private, so unlike overflowFault it can neither be called nor overridden outside this class;
     * both return null.
     */
    private ArithmeticException mathFault() {
        return null;
    }

    /**
     * Static fields like this one and sharedGuard hold one value shared by every subclass
     * instance.
     */
    static FilterInputStream sharedStream;
    protected ClassNotFoundException missingClass;
    protected String encodedValue = "X19fQVJlRFVHYllq";
    public SignatureSpi signer;
    /**
     * Volatile, so a time written by one thread is visible to the others.
     */
    volatile LocalTime localTime;
    protected String tagName;
    public ArithmeticException overflowFault() {
        return null;
    }

    public PrintStream logStream() {
        return null;
    }

    public OutOfMemoryError allocFault() {
        return null;
    }

    public ObjectStreamException streamFault;
    transient StreamCorruptedException corruptionError;
    public Throwable failure;
    public AutoCloseable closer;
    private IllegalArgumentException badArgument() {
        return null;
    }

    static Guard sharedGuard;
}
