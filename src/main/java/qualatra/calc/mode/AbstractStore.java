/*
 * Package-private abstract base holding a writer, a lock object, attributed text, a random-access
 * file and a line reader. None of these fields is assigned here, so each starts as null. Every
 * method returns null without reading its arguments, so callers must handle a null result. Three
 * kinds of methods appear: synchronized instance methods that lock on the instance, static ones
 * callable without an instance, and one final method that subclasses cannot override.
 */
package qualatra.calc.mode;

import qualatra.util6.UnitConverterDialog;

import java.io.CharArrayWriter;
import java.io.Console;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.ObjectInput;
import java.io.PipedReader;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.Permissions;
import java.security.PublicKey;
import java.security.SecureRandomSpi;
import java.security.Security;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.YearMonth;
import java.util.AbstractCollection;
import java.util.AbstractMap;

abstract class AbstractStore {

    public AbstractStore() {
    }

    /**
     * Synchronized on this instance, so it cannot run at the same time as createIOError on the
     * same object; returns null for any number, reader or buffer.
     */
    public synchronized KeyStore createKeyStore(Number number, LineNumberReader lineNumberReader, DoubleBuffer doubleBuffer) {
        return null;
    }

    public Exception createException(Security security, ObjectInput objectInput, ClassCastException classCastException, Process process, NumberFormat numberFormat, DoubleBuffer doubleBuffer) {
        return null;
    }

    private ShortBuffer createShortBuffer(Boolean aBoolean, AlgorithmParameters algorithmParameters, ExceptionInInitializerError exceptionInInitializerError, BigInteger bigInteger, UnsupportedOperationException unsupportedOperationException, KeyFactory keyFactory) {
        return null;
    }

    /**
     * Static, so it needs no AbstractStore instance; returns null whatever dialog, exception or
     * Short is passed.
     */
    public static NumberFormat createNumberFormat(UnitConverterDialog unitConverterDialog, ReadOnlyBufferException readOnlyBufferException, Short value) {
        return null;
    }

    protected CharArrayWriter writer;
    /**
     * Private and never assigned in this class, so it stays null; the synchronized methods lock on
     * the instance itself, not on this field.
     */
    private Object lock;
    public static InvalidAlgorithmParameterException createParamsError(YearMonth yearMonth, VerifyError verifyError, NoSuchFieldException noSuchFieldException, Console console, RuntimePermission runtimePermission) {
        return null;
    }

    public AttributedString text;

    public synchronized IOError createIOError(InvalidAlgorithmParameterException invalidAlgorithmParameterException, Double aDouble, NoSuchMethodError noSuchMethodError, PublicKey publicKey, TypeNotPresentException typeNotPresentException) {
        return null;
    }

    public Error createError(PipedReader pipedReader, CodeSigner codeSigner, KeyPairGeneratorSpi keyPairGeneratorSpi, Permissions permissions, BasicPermission basicPermission) {
        return null;
    }

    /**
     * Marked transient, so default Java serialization of a Serializable subclass skips it.
     */
    transient RandomAccessFile file;
    /**
     * Volatile, so a reader assigned by one thread is seen by the others without locking.
     */
    volatile LineNumberReader reader;

    public SecureRandomSpi createRandom(ThreadGroup threadGroup, Thread thread) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; returns null for any argument.
     */
    public final AbstractMap createMap(Cloneable cloneable, AbstractCollection abstractCollection, DecimalFormat decimalFormat, NoSuchFieldError noSuchFieldError, ClassNotFoundException classNotFoundException) {
        return null;
    }
}
