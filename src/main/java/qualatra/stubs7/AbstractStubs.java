/*
 * Package-private abstract class that holds fields of assorted platform types and methods that
 * each return null without reading their arguments. Only the two string fields are initialized;
 * every other field keeps its default value. The synchronized, final and strictfp modifiers on
 * some methods change locking, overriding or floating-point rules, but not the null result.
 */
package qualatra.stubs7;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.ObjectInputValidation;
import java.io.PushbackInputStream;
import java.io.StringReader;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.security.Provider;
import java.text.AttributedString;
import java.text.CollationElementIterator;
import java.time.OffsetDateTime;
import java.util.Comparator;
import java.util.Locale;
import java.util.regex.Pattern;

abstract class AbstractStubs {
    /**
     * Static, so one value is shared by all instances; nothing in this class assigns it.
     */
    static OutOfMemoryError sharedError;
    public String tag = "X19fSXdQb2hrQ01sRGpkdVI=";
    public ThreadDeath deathMark;
    public FileReader reader;
    public ClassLoader loader;
    protected String groupTag = "X19fREVqcl9HU01nS1U=";
    protected OffsetDateTime offsetTime;
    protected UnsatisfiedLinkError errorLink;
    protected IllegalArgumentException failure;
    public FileWriter writer;
    private ObjectInputValidation validation;
    private FileWriter tempWriter;
    public CollationElementIterator iterator;
    /**
     * volatile makes writes visible across threads, though nothing in this class writes it.
     */
    volatile Pattern pattern;

    /**
     * Runs only as part of a subclass constructor, since the class is abstract, and subclasses
     * must live in this package because the class is package-private.
     */
    public AbstractStubs() {}

    private InterruptedException interruptError() {
        return null;
    }

    private ThreadLocal localBuffer() {
        return null;
    }

    public StringReader readElement(StackTraceElement stackTraceElement, ThreadGroup threadGroup, Thread thread, AccessController accessController, AttributedString attributedString) {
        return null;
    }

    /**
     * synchronized takes the instance lock for the call, even though the body only returns null.
     */
    public synchronized AlgorithmParameterGenerator generator(Comparator comparator, Provider provider, Locale locale, NoClassDefFoundError noClassDefFoundError) {
        return null;
    }

    /**
     * final stops subclasses from overriding this method.
     */
    public final Cloneable buildCloneable(String str, String str2, AssertionError assertionError, InvalidKeyException invalidKeyException, StringBuffer stringBuffer) {
        return null;
    }

    public MappedByteBuffer mapBuffer() {
        return null;
    }

    /**
     * Returns null for any stream, including null, and never reads from it.
     */
    public strictfp EnumConstantNotPresentException decodeEnum(PushbackInputStream pushbackInputStream) {
        return null;
    }
}
