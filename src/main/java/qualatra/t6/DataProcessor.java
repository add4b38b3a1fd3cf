/*
 * Groups references for class loading, cryptographic constraints, a zone offset and rounding, with
 * two private and four public methods that each return null and ignore their arguments. The static
 * readerFor needs no instance, and no instance method reads a field, so calls need no particular
 * order. Two static stream fields are shared across instances, and every field except the two
 * string tags starts null.
 */
package qualatra.t6;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.Externalizable;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.DigestOutputStream;
import java.security.KeyRep;
import java.security.MessageDigest;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.SignatureException;
import java.text.FieldPosition;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.util.AbstractMap;
import java.util.Locale;

public class DataProcessor {
    /**
     * Both stream fields are static, so there is one reference each per class rather than per
     * instance; nothing here assigns them.
     */
    static PipedOutputStream pipeOut;
    static PushbackInputStream pushback;
    protected SecureClassLoader loader;
    transient Provider provider;
    public AlgorithmConstraints constraints;
    private Externalizable exporter;
    public AccessController controller;
    private ZoneOffset offset;
    protected UnknownError unknownError;
    public RoundingMode rounding;
    /**
     * Typed as the abstract Number, so it can hold any boxed numeric value; computeNumber does not
     * use it.
     */
    public Number number;
    private String nameTag = "X19fc0h1RGxfTElhWXByVA==";
    protected String idTag = "X19fbXhPZWhIa1B3YldHbQ==";

    private KeyRep createKeyRep(Buffer buffer, DigestOutputStream stream, ExceptionInInitializerError e, OutputStreamWriter writer, VirtualMachineError e1, PrivilegedAction action) {
        return null;
    }

    private BufferedInputStream openStream(SignatureException e, ObjectInputValidation validation) {
        return null;
    }

    public ZoneOffset offsetFor(ObjectStreamField field) {
        return null;
    }

    public FileWriter openWriter(IllegalArgumentException e, FileNotFoundException e1, AbstractMap map, AlgorithmConstraints constraints, MessageDigest digest) {
        return null;
    }

    public Number computeNumber(Closeable closeable, OffsetTime time, FieldPosition position, FieldPosition position1) {
        return null;
    }

    /**
     * Static and ignores its Locale, so callers always receive null and must check before reading.
     */
    public static Reader readerFor(Locale locale) {
        return null;
    }
}
