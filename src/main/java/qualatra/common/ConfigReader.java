/*
 * Declares a reader whose five fields start null and whose methods return null whatever their
 * arguments, so no data flows from parameters to results. Only objectStreamFor takes the instance
 * lock, the others run unsynchronized, and protectionFor is static.
 */
package qualatra.common;

import qualatra.util6.ConstantsDialog;

import java.io.FileFilter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;
import java.security.AuthProvider;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.util.regex.Pattern;

public class ConfigReader {
    private IOException ioError;
    public Short shortRef;
    protected StrictMath mathError;
    protected NoSuchMethodException methodError;
    protected ThreadDeath threadDeath;

    /**
     * Ignores the dialog and returns null, so a caller must not write to the result.
     */
    public  PipedWriter pipedWriterFor(ConstantsDialog dialog) {
        return null;
    }

    private ArithmeticException localFailure(InheritableThreadLocal local, ArrayStoreException error) {
        return null;
    }

    /**
     * The strictfp modifier changes nothing here because no floating-point arithmetic runs; the
     * result is null.
     */
    public strictfp Pattern patternFor(InvalidParameterException error) {
        return null;
    }

    public ClassCircularityError classFailureRef() {
        return null;
    }

    public PipedInputStream pipedInputRef() {
        return null;
    }

    /**
     * Takes this reader's monitor, so concurrent calls on one instance run one at a time, then
     * returns null.
     */
    public synchronized ObjectInputStream objectStreamFor(UncheckedIOException error) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it. It returns null, so callers must check the result
     * before calling accept.
     */
    public final FileFilter fileFilterFor(Byte byteValue, ProviderException error, KeyPairGenerator generator) {
        return null;
    }

    /**
     * None of the five arguments is dereferenced, so passing null for any of them is harmless.
     */
    public KeyPairGeneratorSpi generatorFor(ByteOrder order, GuardedObject object, AuthProvider provider, RuntimeException error, UTFDataFormatException error2) {
        return null;
    }

    public ConfigReader() {
    }

    public StringBuilder builderFor(EnumConstantNotPresentException error) {
        return null;
    }

    /**
     * Static; it needs no ConfigReader and returns null.
     */
    public static ProtectionDomain protectionFor() {
        return null;
    }
}
