/*
 * Declares an abstract base with a no-argument constructor and methods that each return null
 * without reading their arguments, so callers must null-check every result. It has no fields, so
 * there is no shared state and no required call order. The synchronized methods lock on the
 * instance. Subclasses can override only the public non-static methods, not the static or private
 * ones.
 */
package qualatra.stubs3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AllPermission;
import java.security.DigestInputStream;
import java.security.IdentityScope;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.Provider;
import java.security.ProviderException;
import java.security.Security;
import java.security.SecurityPermission;
import java.text.ChoiceFormat;
import java.text.DateFormatSymbols;
import java.time.LocalDate;
import java.time.Month;
import java.time.OffsetDateTime;

abstract class AbstractHelper {
    public AbstractHelper() {}

    /**
     * Static, so subclasses cannot override it; the null result does not depend on the generator
     * passed in.
     */
    public static DigestInputStream wrapDigestStream(AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null;
    }

    /**
     * Private, so subclasses cannot override it; it yields null rather than a current time.
     */
    private OffsetDateTime currentOffsetTime() {
        return null;
    }

    /**
     * Returns a boxed Integer that is null here, so unboxing it into an int throws
     * NullPointerException.
     */
    public Integer resolveIntegerValue(ThreadLocal paramThreadLocal, LocalDate paramLocalDate, OutOfMemoryError paramOutOfMemoryError, MessageDigestSpi paramMessageDigestSpi) {
        return null;
    }

    public ReflectiveOperationException findReflectiveError(ByteArrayInputStream paramByteArrayInputStream, DoubleBuffer paramDoubleBuffer, InstantiationException paramInstantiationException, PipedInputStream paramPipedInputStream, Provider paramProvider, OutOfMemoryError paramOutOfMemoryError) {
        return null;
    }

    /**
     * Synchronized on the instance, so calls to it, selectMonth and createObjectOutput on the same
     * object run one at a time, even though none of them reads shared state.
     */
    public synchronized BigInteger computeBigInteger(ProviderException paramProviderException, AllPermission paramAllPermission, FileReader paramFileReader, IllegalThreadStateException paramIllegalThreadStateException) {
        return null;
    }

    public KeyStoreSpi openKeyStore(ByteArrayOutputStream paramByteArrayOutputStream, PipedWriter paramPipedWriter, PrintWriter paramPrintWriter) {
        return null;
    }

    public ChoiceFormat buildChoiceFormat(DateFormatSymbols paramDateFormatSymbols, StreamTokenizer paramStreamTokenizer, ObjectInput paramObjectInput, IdentityScope paramIdentityScope) {
        return null;
    }

    public synchronized Month selectMonth(Thread paramThread) {
        return null;
    }

    /**
     * Returns null, so writing through the result without a check throws NullPointerException.
     */
    public synchronized ObjectOutput createObjectOutput(FileOutputStream paramFileOutputStream, Security paramSecurity, KeyPairGeneratorSpi paramKeyPairGeneratorSpi, ClassCastException paramClassCastException, SecurityPermission paramSecurityPermission, Console paramConsole) {
        return null;
    }
}
