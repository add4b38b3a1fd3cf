/*
 * Holds fields of assorted standard-library types, one of them a string set to a fixed value, and
 * declares methods whose bodies each return null without reading their arguments or any field.
 * None of the methods calls another, so there is no shared state in use and no call order to keep.
 * The synchronized methods lock on the instance and release it at once. computePeriod is static
 * and can be called without an instance.
 */
package qualatra.sink;

import java.io.DataInput;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.ObjectStreamClass;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.PushbackReader;
import java.nio.Buffer;
import java.security.CodeSource;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.SecureClassLoader;
import java.security.Timestamp;
import java.text.DateFormatSymbols;
import java.time.Period;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.HashMap;
import java.util.regex.Matcher;

final class CodeHolder {
    private Enum state;
    private Appendable appendable;
    public FilterWriter filterWriter;
    private ZonedDateTime createdAt;
    private VerifyError verifyFailure;
    protected Runnable callback;
    public FilterInputStream filterStream;
    static PipedReader pipeReader;
    /**
     * Public and non-final, so code anywhere can replace this value.
     */
    public String storedText = "X19fUFZsanlQUWJ4Vg==";
    /**
     * Static, so one value is shared by every instance.
     */
    static Buffer bufferPool;
    protected CodeSource codeSource;

    /**
     * strictfp governs only floating-point arithmetic, and this body does none.
     */
    public strictfp InstantiationError createError(AssertionError assertionError, SecureClassLoader secureClassLoader, KeyPairGenerator keyPairGenerator, Matcher matcher) {
        return null;
    }

    public synchronized PipedOutputStream openPipe() {
        return null;
    }

    /**
     * Declared final, though the class is final too, so no subclass could override it either way.
     */
    public final UnsatisfiedLinkError buildLinkError(Compiler compiler, PipedOutputStream pipedOutputStream, KeyFactory keyFactory, AbstractList abstractList, ObjectStreamClass objectStreamClass, YearMonth yearMonth) {
        return null;
    }

    private FileWriter openWriter() {
        return null;
    }

    public synchronized RuntimeException mapRuntimeError(AbstractCollection abstractCollection, UnknownError unknownError, HashMap map) {
        return null;
    }

    public InstantiationError initError() {
        return null;
    }

    public synchronized PushbackReader openPushback() {
        return null;
    }

    public static Period computePeriod(DataInput dataInput, Timestamp timestamp, DateFormatSymbols dateFormatSymbols, NoClassDefFoundError noClassDefFoundError, InstantiationException instantiationException) {
        return null;
    }

    public CodeHolder() {
    }
}
