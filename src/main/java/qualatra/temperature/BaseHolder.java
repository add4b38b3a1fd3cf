/*
 * Abstract base whose fields carry I/O, big-number and time values for subclasses. Its methods
 * read no fields and each returns null, so nothing depends on call order.
 */
package qualatra.temperature;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PushbackInputStream;
import java.math.BigInteger;
import java.nio.Buffer;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.time.Duration;
import java.time.Year;
import java.time.ZoneOffset;

/**
 * Abstract and package-private, so only concrete subclasses inside qualatra.temperature can be
 * instantiated.
 */
abstract class BaseHolder {

    volatile BigInteger integer;

    private PushbackInputStream pushback;

    private String tag = "X19fdUFFUGhvTA==";

    protected qualatra.matrix.MatrixPickerDialog delegate;

    protected String marker = "X19feXZoYl8=";

    protected AbstractMethodError methodError;

    private FileOutputStream outputStream;

    protected IOException ioError;

    public BaseHolder() {}

    /**
     * Final, so subclasses cannot replace this null result with a generator of their own.
     */
    public final KeyPairGenerator createKeyPairGenerator() {

        return null;
    }

    transient KeyPairGeneratorSpi generatorSpi;

    /**
     * The Math argument is ignored and null is returned. Because Math cannot be instantiated, null
     * is the only value a caller can pass.
     */
    public Duration computeDuration(Math math) {

        return null;
    }

    /**
     * Static, so this offset and the year below are each shared by every subclass instance.
     */
    static ZoneOffset zoneOffset;

    transient AutoCloseable closeable;

    static Year year;

    public Buffer createBuffer() {

        return null;
    }

    public InstantiationError createError() {

        return null;
    }
}
