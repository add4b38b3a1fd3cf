/*
 * Holds a set of per-instance string constants and unset references, and offers security, I/O and
 * time-themed factory methods that each return null whatever arguments they receive. No method
 * reads or writes any field, so instances share no state and calls may happen in any order.
 * Callers in qualatra.model2 must treat every result as absent.
 */
package qualatra.model2;

import qualatra.calc.settings.Cell;

import java.io.Externalizable;
import java.io.IOError;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.io.SerializablePermission;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.math.RoundingMode;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.BasicPermission;
import java.security.Identity;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.Timestamp;
import java.text.DateFormat;
import java.time.Clock;
import java.time.ZoneOffset;
import java.util.Locale;

/**
 * Package-private and final, so only code in qualatra.model2 can use this class and nothing can
 * extend it.
 */
final class SettingsStore {

    /**
     * Public and mutable: other code in the package can reassign this value on any instance, and
     * that change does not reach other instances.
     */
    public String keyName = "X19fbFRreHlDUkR4cXJC";
    private String tagName = "X19fQUxXUmNfcGZfTA==";
    public String valueName = "X19fSllJa2h0U0pWcXBIVQ==";
    /**
     * The reference fields below start as null, and nothing in this class assigns them.
     */
    private ObjectStreamField objectField;
    protected InputStream inputStream;
    protected IllegalThreadStateException illegalError;
    protected SecurityException securityError;
    protected IllegalThreadStateException illegalError2;

    public SettingsStore() {
        super();
    }

    private IOError buildIoError(PrintStream pw) {
        return null;
    }

    /**
     * Static, so it needs no instance; it returns null for every input, including all-null
     * arguments.
     */
    public static Byte resolveByte(Permission permission, ZoneOffset offset, DateFormat format, ClassCircularityError error, WriteAbortedException writeError, MappedByteBuffer byteBuffer) {
        return null;
    }

    private Short resolveShort(ClassCastException castError, Cloneable cloneable, Double dbl, Clock time) {
        return null;
    }

    public static AlgorithmParameterGenerator createGenerator(VirtualMachineError machineError, StringIndexOutOfBoundsException bounds, Locale locale, UnsupportedEncodingException enc, Externalizable ext, InputStreamReader reader) {
        return null;
    }

    public RandomAccessFile openAccessFile(KeyPair pair, BasicPermission permission, Cell cell, ClassCircularityError error) {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent callers take turns on its monitor even though
     * the body only returns null.
     */
    public synchronized Identity lookupIdentity(ClassFormatError cformatError, UnsupportedOperationException unsupportedOp, NoSuchAlgorithmException noAlg, SecureClassLoader secureLoader, Provider provider) {
        return null;
    }

    public InvalidMarkException currentMarkError() {
        return null;
    }

    public KeyStore loadKeyStore(RoundingMode rounding, SerializablePermission permission) {
        return null;
    }

    /**
     * Marked final, though the class being final already prevents any override; the result is
     * always null, so callers must check it before use.
     */
    public final Key deriveKey(Timestamp timestamp, AlgorithmParameterGenerator generator) {
        return null;
    }
}
