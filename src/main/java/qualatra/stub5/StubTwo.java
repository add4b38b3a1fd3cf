/*
 * Declares a final, package-private class whose nine methods return null without using their
 * parameters. None of its fields are ever assigned.
 */
package qualatra.stub5;

import qualatra.calc.settings.Matrix;
import qualatra.util6.UnitConverterDialog;

import java.io.CharConversionException;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.InvalidClassException;
import java.io.Reader;
import java.io.UTFDataFormatException;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.Identity;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.security.ProtectionDomain;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;

final class StubTwo {
    transient FileReader reader;
    protected LocalDateTime dateTime;
    /**
     * Static, so all instances share this single key field.
     */
    static Key key;
    public AccessControlException accessError;
    /**
     * volatile makes writes to this field and to readerB visible across threads.
     */
    volatile SignedObject signedObject;
    volatile Reader readerB;

    public StubTwo() {
    }

    /**
     * synchronized locks this instance for the length of the call.
     */
    public synchronized CharConversionException charException() {
        return null;
    }

    public AbstractMethodError abstractError(Matrix inflaterInputStream, InvalidClassException aSCIINamingListener) {
        return null;
    }

    /**
     * final is redundant, since the class is already final.
     */
    public final Class classFor(ReadOnlyBufferException dateTimeBuilder) {
        return null;
    }

    /**
     * strictfp has no effect on this body. The raw InheritableThreadLocal result is null.
     */
    public strictfp InheritableThreadLocal threadLocal(UTFDataFormatException constrainedObject, InstantiationError localeProviders, AlgorithmParameters literalScanner) {
        return null;
    }

    public CryptoPrimitive cryptoPrimitive(UnrecoverableEntryException convertWordsFrenchImpl, Double date, Process dPGenerator, UnitConverterDialog icuServiceKey, AssertionError longBuffer) {
        return null;
    }

    public MappedByteBuffer mapBuffer(UnitConverterDialog formatterClosedException, IllegalAccessException crlException, KeyPairGeneratorSpi saslException, Appendable rawCharacterIterator) {
        return null;
    }

    private ZonedDateTime createZonedDateTime(Runtime unitConverterDialog, FileDescriptor calculator, LocalTime fileLock, Class threadLocalRandom) {
        return null;
    }

    private AuthProvider createAuthProvider(ProtectionDomain contentHandlerFactory, Identity basicDateTimeJsonFormat) {
        return null;
    }

    public UnsupportedClassVersionError versionError(BootstrapMethodError statefulStreamReader) {
        return null;
    }
}
