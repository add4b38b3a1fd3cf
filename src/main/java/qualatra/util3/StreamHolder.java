/*
 * Keeps two static values shared by every instance, a flushable and a certificate, with four
 * methods that each return null. The two synchronized methods share one instance monitor, so their
 * calls never overlap.
 */
package qualatra.util3;

import java.io.Flushable;
import java.io.NotSerializableException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.LongBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.Signer;
import java.security.cert.Certificate;
import java.text.DateFormatSymbols;
import java.time.DateTimeException;
import java.time.Duration;
import java.util.HashMap;

/**
 * Abstract and package-private, so only subclasses in this package can be instantiated.
 */
abstract class StreamHolder {
    static NotSerializableException nullError;
    static DomainLoadStoreParameter loadParameter;
    /**
     * Transient, so Java serialization would skip this field.
     */
    transient Flushable flushable;
    protected Certificate certificate;

    public StreamHolder() {}

    public Exception buildException() {
        return null;
    }

    public OutputStream buildOutputStream() {
        return null;
    }

    /**
     * Synchronized on the same monitor as buildDateTimeError; it returns null whatever map, stream
     * or thread is passed.
     */
    public synchronized Signer createSigner(HashMap redoLog, PrintStream entries, Thread i_store) {
        return null;
    }

    public synchronized DateTimeException buildDateTimeError(LongBuffer street, Enum meth, Duration address, DateFormatSymbols buf) {
        return null;
    }

}
