/*
 * Holds unrelated fields next to static and instance methods that each return null without reading
 * their arguments or any field. Only payload receives a value, and it gets it at construction.
 */
package qualatra.stub;

import qualatra.dialogs.NumberFormatDialog;

import java.io.BufferedInputStream;
import java.io.Flushable;
import java.io.LineNumberReader;
import java.io.ObjectInput;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.text.FieldPosition;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.AbstractMap;

/**
 * final and package-private: it cannot be subclassed and is visible only inside qualatra.stub.
 */
final class ConfigHolder {
    public ConfigHolder() {
    }

    private OffsetDateTime offset;
    transient ZoneId zone;
    /**
     * Static, so it can be called without an instance; the result is null.
     */
    public static DomainCombiner combiner() {
        return null;
    }

    private Throwable throwable;
    public ArrayStoreException arrayError() {
        return null;
    }

    public InvalidMarkException invalidMark;
    /**
     * Neither parameter is read, and the result is null.
     */
    public Duration duration(KeyRep keyRep, UnsatisfiedLinkError unsatisfiedLinkError) {
        return null;
    }

    /**
     * final blocks overriding, which the final class already rules out.
     */
    public final MessageDigestSpi digestSpi(LineNumberReader lineNumberReader, AbstractMap abstractMap, FieldPosition fieldPosition) {
        return null;
    }

    transient StringBuilder builder;
    protected IllegalThreadStateException threadState;
    public CryptoPrimitive primitive(KeyStoreSpi keyStoreSpi, Runnable runnable) {
        return null;
    }

    protected NoSuchFieldError fieldError;
    protected Flushable flushable;
    /**
     * Takes the instance lock only for an empty body; returns null, so check the result before
     * reading from it.
     */
    public synchronized BufferedInputStream bufferedInput() {
        return null;
    }

    /**
     * Private, set to a fixed literal at construction, and read nowhere in the class.
     */
    private String payload = "X19fS1BSa3dNWWhhRGVtUw==";
    /**
     * Static, takes six parameters, reads none of them, and returns null.
     */
    public static Reader createReader(OutputStreamWriter outputStreamWriter, UncheckedIOException uncheckedIOException, IndexOutOfBoundsException indexOutOfBoundsException, ObjectInput objectInput, IllegalArgumentException illegalArgumentException, ProcessBuilder processBuilder) {
        return null;
    }

    protected DateTimeException dateError;
    protected Character character;
    /**
     * Declared to return a qualatra.dialogs.NumberFormatDialog but returns null; the instance lock
     * is held only for the empty body.
     */
    public synchronized NumberFormatDialog getHandle(Exception exception, KeyException keyException, ReadOnlyBufferException readOnlyBufferException, ProcessBuilder processBuilder) {
        return null;
    }
}
