package qualatra.stub8;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.FilenameFilter;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.PipedReader;
import java.io.PushbackReader;
import java.io.StreamCorruptedException;
import java.io.Writer;
import java.nio.Buffer;
import java.security.Guard;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.text.MessageFormat;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;
import java.util.Locale;

/**
 * Package-private abstract base with character, string-buffer and Math fields, and methods that
 * take stream, security and formatting objects. Every method returns null, and four of them are
 * synchronized on the instance, so only those four wait on one another within one object.
 */
abstract class StubBase {
    public Character marker;
    /**
     * StringBuffer synchronizes its own methods, so appends from several threads do not corrupt
     * its contents.
     */
    public StringBuffer buffer;
    /**
     * Math cannot be created through its private constructor, so this field stays null unless set
     * by reflection.
     */
    protected Math helper;
    public StubBase(){
    }

    private MessageDigest createDigest(Closeable closeable, SecureRandom secureRandom, EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

    public synchronized Buffer wrapBuffer(InvalidObjectException invalidObjectException) {
        return null;
    }

    public synchronized PipedReader createPipedReader(ZonedDateTime zonedDateTime, InvalidClassException invalidClassException, NoSuchProviderException noSuchProviderException, MessageFormat messageFormat) {
        return null;
    }

    /**
     * Returns null rather than a Locale, so callers must handle a missing locale themselves.
     */
    public synchronized Locale currentLocale() {
        return null;
    }

    public synchronized DataOutputStream openWriter(Writer writer, StreamCorruptedException streamCorruptedException) {
        return null;
    }

    public Guard createGuard(UnrecoverableEntryException unrecoverableEntryException, ArithmeticException arithmeticException, FilenameFilter filenameFilter) {
        return null;
    }

    /**
     * Not synchronized, unlike the four methods above, so it never waits for the instance lock.
     */
    public strictfp PushbackReader openReader(IllegalArgumentException illegalArgumentException, Thread thread, AbstractQueue abstractQueue) {
        return null;
    }
}
