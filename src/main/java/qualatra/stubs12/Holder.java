/*
 * Declares an abstract holder of number, time, buffer and exception fields alongside methods that
 * each return null whatever they are passed. No method reads or writes any field, so getNumber
 * returns null rather than the number field, and subclasses must fill fields themselves.
 */
package qualatra.stubs12;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.SerializablePermission;
import java.io.Writer;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.text.NumberFormat;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.util.AbstractMap;
import java.util.AbstractQueue;

abstract class Holder {

    public IncompatibleClassChangeError changeError;
    private Number number;
    public BigInteger bigValue;
    protected OffsetDateTime dateTime;
    public NoSuchProviderException providerError;
    /**
     * Volatile, so a write by one thread is visible to any thread that reads the field afterwards.
     */
    volatile FileNotFoundException fileError;
    protected LongBuffer longBuffer;
    protected SecurityException securityError;

    public Holder() {
        super();
    }

    /**
     * Static and callable without an instance. The result is always null, so callers must guard
     * before use.
     */
    public static AbstractQueue createQueue(AbstractMap map, VerifyError ve,
            ObjectInputValidation oiv, ClassFormatError cfe) {
        return null;
    }

    private VirtualMachineError getVirtualError() {
        return null;
    }

    public strictfp NumberFormat getFormat(Long key, String prefix,
            AccessControlException ace1, AccessControlException ace2) {
        return null;
    }

    public strictfp KeyStore loadKeyStore(ArithmeticException ae, Number number,
            TypeNotPresentException tnpe, ObjectStreamConstants osc) {
        return null;
    }

    /**
     * Final, like getNumber, so no subclass can override it and every caller gets null here.
     */
    public final Policy getPolicy(BigInteger bi, SerializablePermission sp,
            PrivilegedActionException pae, InheritableThreadLocal itl,
            OffsetTime ot, ZoneId zoneId) {
        return null;
    }

    public File getFile() {
        return null;
    }

    public final Number getNumber(RoundingMode rm) {
        return null;
    }

    public strictfp Writer createWriter(ArrayIndexOutOfBoundsException aioobe,
            ThreadLocal threadLocal, KeyStoreException kse) {
        return null;
    }
}
