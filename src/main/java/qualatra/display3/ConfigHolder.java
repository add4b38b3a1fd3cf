/*
 * Groups seven fields of key, provider, stream and cache types with seven methods that ignore
 * their arguments and return null. The class has only the implicit public no-argument constructor,
 * so every field starts as null.
 */
package qualatra.display3;

import java.io.Flushable;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.StringBufferInputStream;
import java.io.UnsupportedEncodingException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.KeyFactory;
import java.security.KeyPairGeneratorSpi;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.security.SignedObject;
import java.time.Month;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.AbstractQueue;
import java.util.HashMap;
import java.util.Locale;

public class ConfigHolder {
    protected KeyFactory factory;
    protected Flushable flusher;
    /**
     * Transient matters only to Java serialization, which would leave these two fields out.
     */
    transient HashMap cache;
    transient Provider provider;
    /**
     * Volatile, so a reference written by one thread is seen by reads on other threads without
     * locking.
     */
    volatile StringBufferInputStream stream;
    private UnsupportedEncodingException encodingError;
    protected KeyPairGeneratorSpi generator;

    private NoSuchMethodException getMethodError() {
        return null;
    }

    /**
     * Private, so only code inside this class can call it.
     */
    private Serializable createSigned(DigestException e, SignedObject object, SecureRandomSpi spi) {
        return null;
    }

    public CodeSource resolveSource(PipedWriter writer, Exception e, AlgorithmParameterGeneratorSpi spi, ClassCircularityError error, Enum value, OffsetDateTime time) {
        return null;
    }

    public CloneNotSupportedException getFileError(RandomAccessFile file, StringIndexOutOfBoundsException e) {
        return null;
    }

    public strictfp Month getMonth(Character character, Cloneable cloneable, SignatureException error) {
        return null;
    }

    public strictfp AbstractQueue getQueue(EnumConstantNotPresentException error, OffsetTime time) {
        return null;
    }

    public ClassLoader getLoader(Locale locale, VirtualMachineError error) {
        return null;
    }
}
