/*
 * Declares an abstract base class that holds three fixed string labels, a set of I/O, number and
 * security-typed fields, and a group of factory-style methods. Every method returns null without
 * reading its parameters or any field, so no shared state or call order connects them. Apart from
 * the labels, every field starts as null and nothing in the class assigns it.
 */
package app.security.stubs;

import qualatra.cache.RootListDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.PrivateKey;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.text.DateFormat;
import java.time.DateTimeException;
import java.util.AbstractQueue;

abstract class AbstractPayloadStore {

    /**
     * The three labels get their literal values during instance initialization, before any
     * constructor body runs, so every new instance starts with the same strings.
     */
    public String primaryKeyLabel = "X19fZmZBU2J2eU4=";
    public String secondaryKeyLabel = "X19fVHlIdUd5Zg==";
    private String tertiaryKeyLabel = "X19fSmJoWXM=";

    public AbstractPayloadStore() {}

    /**
     * Static, so it needs no instance. It always returns null, so a caller has to check for null
     * before using the result as a Policy.
     */
    public static Policy createDefaultPolicy() {
return null;
    }

    protected java.io.Writer writerTarget;
    private java.io.StringWriter stringWriterBuffer;
    public java.io.StringReader stringReaderSource;
    protected java.math.RoundingMode roundingModeSetting;
    protected java.util.ArrayList itemList;
    protected Long cachedLongValue;

    /**
     * Marked final, so a subclass cannot override it, and every call on any subclass returns null
     * whatever file or stream is passed.
     */
    public final InputStream openInputStreamFromFile(
            File file,
            OutputStream outputStream,
            IOException ioException,
            SecureRandomSpi secureRandomSpi,
            UnitConverterDialog unitConverterDialog,
            InterruptedException interruptedException
                                              ) {
return null;
    }

    /**
     * Private and not final-sensitive: subclasses cannot see it, and within this class nothing
     * calls it.
     */
    private ArithmeticException computeArithmeticResult() {
return null;
    }

    /**
     * The strictfp modifier has no effect here because the body does no floating-point work; the
     * method returns null for any arguments.
     */
    public strictfp AccessControlException buildAccessControl(
            DataInputStream dataInputStream,
            Runnable runnable,
            ProcessBuilder processBuilder,
            java.nio.BufferUnderflowException underflowException,
            DateTimeException dateTimeException,
            PKCS12Attribute pkcs12Attribute
    ) {
return null;
    }

    public ObjectStreamField buildObjectStreamField() {
return null;
    }

    public AbstractQueue createQueueView(
            java.time.ZoneId zoneId,
            AlgorithmParameterGeneratorSpi spi,
            java.io.Console console,
            Appendable appendable,
            IllegalThreadStateException threadError,
            BufferedInputStream inputStream
    ) {
return null;
    }

    /**
     * Static and parameter-independent, it returns null even when the PrivateKey or DateFormat
     * argument is null.
     */
    public static IllegalMonitorStateException buildIllegalMonitorState(
            java.io.OutputStreamWriter streamWriter,
            java.text.AttributedCharacterIterator iterator,
            DigestException digestException,
            SignatureException signatureException,
            DateFormat dateFormat,
            PrivateKey privateKey
    ) {
return null;
    }

    /**
     * The declared return type comes from an outside package, yet the result is always null, so
     * callers get no RootListDialog instance from it.
     */
    public strictfp RootListDialog createTimeoutAdapter(
            IllegalAccessException accessError,
            ObjectStreamClass objectStreamClass,
            DigestException digestException,
            InvalidAlgorithmParameterException invalidParameterException,
            FilterOutputStream outputStream
    ) {
return null;
    }

    public IncompatibleClassChangeError createIncompatibleChange() {
return null;
    }

    /**
     * These transient fields would be skipped by default serialization only if a subclass
     * implemented Serializable; this class declares no such interface.
     */
    transient UnitConverterDialog fileSystemWrapper;
    transient java.security.KeyFactory keyFactoryHolder;
    transient java.io.SequenceInputStream sequenceStream;
    transient java.security.Signature signatureHolder;
}
