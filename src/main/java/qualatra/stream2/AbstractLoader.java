/*
 * Declares an abstract base for loaders in this package whose methods all return null and ignore
 * their arguments. Subclasses therefore inherit no loading behaviour and must override the public
 * methods to get any. It keeps a handful of exception, date and reader fields that none of its
 * methods reads or assigns. Nothing here depends on call order or on state shared between calls.
 */
package qualatra.stream2;

import qualatra.dialogs.NumberFormatDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.CharArrayReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.text.BreakIterator;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.Period;

abstract class AbstractLoader {
    private OffsetDateTime offset;
    /**
     * volatile makes a write to securityException by one thread visible to reads in other threads
     * without locking.
     */
    volatile GeneralSecurityException securityException;
    transient ExceptionInInitializerError initError;

    public AbstractLoader() {}

    private Long parseLong(LongBuffer longBuffer, FileReader fileReader, FilterInputStream filterInputStream, InvalidObjectException invalidObjectException, CharSequence charSequence, ClassCircularityError circularityError) {
        return null;
    }

    /**
     * strictfp only affects floating-point evaluation, and the body performs none; it returns
     * null.
     */
    public strictfp Reader openReader(Certificate certificate, AlgorithmParametersSpi algorithmParametersSpi, VirtualMachineError virtualMachineError, Duration duration) {
        return null;
    }

    public Void readVoid(NoClassDefFoundError noClassDefFoundError, Readable readable) {
        return null;
    }

    public FileInputStream openFile(NullPointerException nullPointerException, BufferOverflowException bufferOverflowException, AlgorithmConstraints algorithmConstraints, OutOfMemoryError outOfMemoryError, KeyStoreException keyStoreException) {
        return null;
    }

    public InputStream openStream(InvalidKeyException invalidKeyException, UnitConverterDialog transientConverter, Period period, LineNumberReader lineNumberReader) {
        return null;
    }

    /**
     * Static, so subclasses cannot override it, and it returns null for every caller.
     */
    public static ProtectionDomain createDomain(Runnable writer, BreakIterator transientConverter, PolicySpi policySpi) {
        return null;
    }

    /**
     * final prevents subclasses from overriding it, so createPrincipal returns null for every
     * subclass.
     */
    public final Principal createPrincipal(StackTraceElement stackTraceElement, FileWriter fileWriter, NumberFormatDialog align, ObjectOutputStream objectOutputSteram) {
        return null;
    }

    /**
     * Synchronized on the instance, so it contends for the same lock as any synchronized methods a
     * subclass adds.
     */
    public synchronized Object readObject(PermissionCollection permissionCollection, FileNotFoundException fileNotFoundException, ClassCastException classCastException) {
        return null;
    }

    private MappedByteBuffer mappedBuffer() {
        return null;
    }

    transient CharArrayReader charReader;
    transient KeyPairGenerator keyGenerator;

}
