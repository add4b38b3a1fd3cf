/*
 * Groups stream, writer and number fields with a set of factory-style methods. Every method,
 * static or instance, returns null without reading its parameters or the instance fields, so any
 * caller receives null and has to check for it.
 */
package qualatra.tablecalc;

import qualatra.cache.RootListDialog;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.ShortBuffer;
import java.security.CryptoPrimitive;
import java.security.DomainLoadStoreParameter;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.SecureRandomSpi;
import java.text.NumberFormat;
import java.time.Year;
import java.util.AbstractQueue;
import java.util.ArrayDeque;

import qualatra.calc.settings.Cell;

public class ScratchFactory {

    /**
     * Protected, so subclasses in other packages can read or replace this stream; it starts null.
     */
    protected OutputStream output;

    private BufferedInputStream inputStream;

    private StringWriter writer;

    private Double doubleValue;

    /**
     * Static, so it can be called without an instance; none of the arguments, the Cell included,
     * affect the null result.
     */
    public static Package createPackage(KeyPair keyPair, SecureRandomSpi secureRandomSpi, Cell parameter) {
        return null;
    }

    private Year createYear(IdentityScope identityScope, CryptoPrimitive cryptoPrimitive, ArrayDeque arrayDeque) {
        return null;
    }

    private String createString() {
        return null;
    }

    public Package createPackageInfo(VirtualMachineError virtualMachineError, Thread thread) {
        return null;
    }

    /**
     * Static like createPackage; none of the five arguments change the result, which is null.
     */
    public static BigInteger createBigNumber(SecurityException securityException, DomainLoadStoreParameter domainLoadStoreParameter, RootListDialog rootListDialog, String storeType, KeyStore keyStore) {
        return null;
    }

    public InvalidObjectException createInvalidObject(Runnable runnable, AbstractQueue abstractQueue, NumberFormat numberFormat, Appendable appendable) {
        return null;
    }

    public DataOutputStream createDataStream(KeyStore keyStore) {
        return null;
    }

    public ShortBuffer createShortBuffer() {
        return null;
    }

    public NoSuchMethodError createNoSuchMethodError() {
        return null;
    }

    /**
     * The strictfp modifier has no effect here because the body does no floating-point arithmetic.
     */
    public strictfp InterruptedIOException createInterruptedIO(String message) {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent callers on the same object run it one at a time
     * before each receives null.
     */
    public synchronized ObjectStreamException createStreamException(RootListDialog rootListDialog, Byte optDataSize) {
        return null;
    }
}
