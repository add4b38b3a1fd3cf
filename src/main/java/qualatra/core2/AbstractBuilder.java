/*
 * Declares a package-private abstract base type that holds stream, amount and output references
 * alongside a set of factory-style methods, each of which returns null whatever its arguments. No
 * method reads or writes the fields, and no method calls another, so there is no required call
 * order or data flow between them. The only state here is the instance fields, which same-package
 * code or subclasses must set directly.
 */
package qualatra.core2;

import java.io.Closeable;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.PipedOutputStream;
import java.io.StringBufferInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.Policy;
import java.security.PrivateKey;
import java.security.SecurityPermission;
import java.text.Bidi;
import java.text.CollationKey;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;
import java.util.AbstractList;
import qualatra.cache.VectorDimensionDialog;

abstract class AbstractBuilder {
    /**
     * Volatile, so a stream assigned by one thread is seen by other threads that read the field
     * later, without any lock.
     */
    volatile StringBufferInputStream bufferStream;
    public BigDecimal amount;
    /**
     * Transient, so default Java serialization of a serializable subclass leaves it out, and it
     * reads back as null after deserialization.
     */
    transient DataOutputStream dataOut;
    private ObjectOutput objectOut;

    public AbstractBuilder() {

    }

    /**
     * Static, so it needs no builder instance; it returns null for any inputs, so callers must
     * check the result before using it as a collator.
     */
    public static Collator createCollator(Boolean stream, Policy record) {
        return null;
    }

    private MessageFormat buildMessage(FilterReader key, StackTraceElement kind, DataInput error, CloneNotSupportedException textBox, AbstractList signature, StringBufferInputStream source) {
        return null;
    }

    private PipedOutputStream startPipe(Thread fallback, Runnable config, LongBuffer raw) {
        return null;
    }

    public static FileNotFoundException createFileError(BasicPermission source, Integer contacts) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one builder run one at a time; the
     * result is null in every case.
     */
    public synchronized PrivateKey derivePrivateKey(BigInteger state) {
        return null;
    }

    public DecimalFormatSymbols createSymbols(RuntimePermission stream, Closeable file) {
        return null;
    }

    public final ObjectStreamClass describeSnapshot(ZonedDateTime format, CollationKey device, Buffer raw, AbstractCollection input) {
        return null;
    }

    public synchronized ProcessBuilder startProcess(Duration feature, CodeSource buf, Bidi errors, SecurityPermission acc, UnsatisfiedLinkError bindState, LocalDate text2) {
        return null;
    }

    public String describeSource(ShortBuffer dialog, NoSuchFieldException input, FileReader frame, System password, VectorDimensionDialog cmd, DomainCombiner reader) {
        return null;
    }
}
