/*
 * Holds an Appendable target, a transient key pair, an index and error references, with methods
 * that each return null without using their arguments. Some methods are synchronized or strictfp,
 * but none reads or writes a field, so their call order does not matter.
 */
package qualatra.model6;

import qualatra.util6.UnitConverterDialog;

import java.io.BufferedInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FileFilter;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.Reader;
import java.io.SerializablePermission;
import java.io.UTFDataFormatException;
import java.nio.Buffer;
import java.security.AccessControlContext;
import java.security.DigestInputStream;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.AbstractMap;
import java.util.AbstractQueue;

public class KeyHolder {
    private Appendable appendTarget;
    /**
     * Static, so every KeyHolder sees the same resource reference.
     */
    static AutoCloseable resource;
    private Runtime currentRuntime() {
        return null;
    }

    transient KeyPair keyPair;
    public final UnitConverterDialog evaluate() {
        return null;
    }

    /**
     * Synchronized on the instance, like localeSymbols and openStream, so on one object only one
     * of these three runs at a time.
     */
    public synchronized Number computeLimit(NotActiveException exception) {
        return null;
    }

    static InvalidKeyException lastKeyError;
    public synchronized DecimalFormatSymbols localeSymbols(KeyFactory factory, DigestInputStream input, Key key, InputStreamReader reader, BufferedInputStream buffered, UTFDataFormatException exception) {
        return null;
    }

    public synchronized Reader openStream(FileFilter filter, AbstractQueue queue, KeyException exception, ProtectionDomain domain, YearMonth month, SerializablePermission permission) {
        return null;
    }

    /**
     * strictfp only fixes the floating-point rules; the method returns null, so a caller gets no
     * Compiler to use.
     */
    public strictfp Compiler compilePattern(CharSequence sequence, DataOutput output, Permission permission) {
        return null;
    }

    public strictfp PrivilegedAction privilegedTask(Buffer buffer, DataOutputStream stream) {
        return null;
    }

    /**
     * Private helper visible only inside this class; it returns null for any cell, map, format or
     * context.
     */
    private StringBuilder formatTrace(qualatra.calc.settings.Cell cell, InvalidParameterException exception, AbstractMap abstractMap, SimpleDateFormat format, AccessControlContext accessContext) {
        return null;
    }

    /**
     * Transient, so slotIndex and reflectError are left out of default serialization.
     */
    transient Integer slotIndex;
    transient ReflectiveOperationException reflectError;
}
