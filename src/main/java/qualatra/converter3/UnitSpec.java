/*
 * A public class with a Double ratio field, three encoded string fields set by their initializers,
 * and methods that each return null without reading their parameters or the fields. Because only
 * those initializers assign anything, a new UnitSpec has the three strings set and every other
 * reference field null. The static fields lastError and processBuilder are shared by all
 * instances, and nothing here assigns them.
 */
package qualatra.converter3;

import qualatra.cache.RootListDialog;
import qualatra.util6.ConstantsDialog;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOError;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.AuthProvider;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.ProtectionDomain;
import java.security.Signer;
import java.text.AttributedCharacterIterator;
import java.time.OffsetDateTime;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.regex.Matcher;

public class UnitSpec {
    protected CloneNotSupportedException cloneError;
    /**
     * A boxed Double that stays null until something outside this class assigns it; unboxing it to
     * a double before then throws NullPointerException.
     */
    public Double ratio;
    public ByteOrder byteOrder;
    volatile DomainLoadStoreParameter loadParams;
    public PipedReader reader;
    transient ProtectionDomain domain;
    /**
     * Static, so one slot is shared across all UnitSpec instances and threads, with no
     * synchronization around it.
     */
    static IOException lastError;
    volatile NoSuchMethodError methodError;
    /**
     * Private, and it returns null for any tokenizer, writer, reader or other argument passed.
     */
    private String parseUnit(InterruptedIOException interruptedIOException, Collections collections, StreamTokenizer streamTokenizer, Writer writer, Signer signer, InputStreamReader inputStreamReader) {
        return null;
    }

    public final OffsetDateTime computeTime(AuthProvider authProvider, InvalidMarkException invalidMarkException, PipedOutputStream pipedOutputStream, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, BufferedInputStream bufferedInputStream) {
        return null;
    }

    protected ObjectStreamField fieldSpec;
    transient OutOfMemoryError memoryError;

    /**
     * Assigned at construction; because it is protected, subclasses and classes in the package can
     * read or replace it.
     */
    protected String encodedLabel = "X19fQ3NkYU5tZQ==";
    public String encodedTag = "X19fRERJSU5iYkJvc1dleVg=";
    public String encodedUnit = "X19fUnRVUmZick9heA==";
    public StringWriter getBuffer() {
        return null;
    }

    /**
     * Synchronized on the instance; the filter stream argument is neither read nor closed, and
     * null is returned.
     */
    public synchronized AbstractMap mapStream(FilterInputStream filterInputStream) {
        return null;
    }

    public Comparable getComparable() {
        return null;
    }

    /**
     * Final, so it cannot be overridden; the four arguments are ignored and null is returned.
     */
    public final KeyPair buildPair(RootListDialog rootListDialog, ClassCircularityError classCircularityError, Matcher matcher, Exception exception) {
        return null;
    }

    static ProcessBuilder processBuilder;
    transient ConstantsDialog cacheHolder;

    private AutoCloseable openCloseable(EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

    public DigestOutputStream digestFor(StackTraceElement stackTraceElement) {
        return null;
    }

    /**
     * The strictfp modifier does nothing here because the method does no floating-point work; it
     * returns null.
     */
    public strictfp IOError formatError(NotActiveException notActiveException, AttributedCharacterIterator attributedCharacterIterator, UnsupportedClassVersionError unsupportedClassVersionError, AccessControlException accessControlException, InvalidKeyException invalidKeyException) {
        return null;
    }

    public NoSuchMethodError getMethodError() {
        return null;
    }

    transient IllegalAccessException accessError;
}
