/*
 * Holds per-instance stream, locale, buffer and security-related fields, plus two static error
 * slots shared by every instance, and exposes methods that each return null whatever their
 * arguments. The only state the class sets itself is lookupKey, which gets a fixed string literal
 * when an instance is created; every other field keeps its default until outside code in the
 * package assigns it. No call order is required, because no method reads or writes any field.
 */
package qualatra.cache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.BufferOverflowException;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.SignatureSpi;
import java.text.CollationKey;
import java.text.Collator;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.Locale;

final class Session {
    /**
     * Static, so one value is shared by all Session instances; it starts as null and nothing in
     * this class assigns it.
     */
    static UnknownError lastError;
    static IllegalStateException lastState;

    transient BufferedOutputStream output;

    public SignatureSpi signer;

    private DateTimeException timestamp;

    transient DayOfWeek weekday;

    protected Locale locale;

    public StringBuilder buffer;

    /**
     * volatile makes a write by one thread visible to reads in other threads without locking.
     */
    volatile Guard guard;

    protected ArithmeticException failure;

    public BufferedInputStream input;

    public String lookupKey;

    public Session() {
        this.lookupKey = "X19fV3hGQVVDZA==";
    }

    private CharSequence label() {
        return null;
    }

    public static DomainCombiner combiner(final Exception exception, final Iterable iterable) {
        return null;
    }

    public NullPointerException findNullError(final InterruptedException ex) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one Session run one at a time, though
     * the body only returns null.
     */
    public synchronized Throwable pendingThrowable(final CollationKey collationKey, final BufferOverflowException ex, final ShortBuffer shortBuffer, final AccessController accessController) {
        return null;
    }

    public ArrayStoreException arrayError(final EnumConstantNotPresentException ex) {
        return null;
    }

    public OutputStream openStream() {
        return null;
    }

    public BufferOverflowException overflow() {
        return null;
    }

    public DomainLoadStoreParameter loadParameter() {
        return null;
    }

    public Collator collator(final AlgorithmParameters parameters, final InputStream stream, final BufferedWriter bufferedWriter, final LocalDateTime time) {
        return null;
    }
}
