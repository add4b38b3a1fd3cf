/*
 * Abstract package-private base class with assorted instance, volatile and static fields and a set
 * of methods. Each method returns null whatever its arguments, so callers get null from all of
 * them. Subclasses in the package inherit the public and protected members.
 */
package qualatra.solver2;

import qualatra.util6.ConstantsDialog;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.io.Serializable;
import java.io.StringBufferInputStream;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.IdentityScope;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.Policy;
import java.security.UnrecoverableKeyException;
import java.text.MessageFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.HashMap;

abstract class StubBase {
    public CharSequence description;
    private MessageFormat messageFormat;
    private Math mathHelper;
    public String encodedText = "X19fZFlPRVhHWWRj";
    private String encodedPrivateText = "X19fZGlYVm9ZVnRWb0U=";
    /**
     * The volatile fields make a write on one thread visible to later reads on other threads
     * without locking.
     */
    volatile StringBufferInputStream inputStream;
    volatile ThreadLocal threadLocal;
    /**
     * As a static field, this is one value shared by every instance and subclass, and it starts as
     * null.
     */
    static Policy defaultPolicy;
    private KeyPairGenerator keyGenerator;
    protected DigestException pendingError;

    public StubBase() {
    }

    private ZoneOffset computeOffset(IntBuffer out, FileReader out2, ConstantsDialog out3, File out4, ClassCircularityError out5, Policy out6) {
        return null;
    }

    private ZoneOffset resolveOffset(InputStream out, InputStreamReader out2, OptionalDataException out3, Double out4, StringBufferInputStream out5) {
        return null;
    }

    public LineNumberReader openLineReader() {
        return null;
    }

    public PipedWriter createPipedWriter(LinkageError out, StringIndexOutOfBoundsException out2, Exception out3, DigestOutputStream out4, StackOverflowError out5, Integer out6) {
        return null;
    }

    /**
     * Synchronized on the instance, so calls on the same object run one at a time.
     */
    public synchronized UnrecoverableKeyException lookupKey(Serializable out, CharBuffer out2) {
        return null;
    }

    /**
     * Static, so it can be called without an instance.
     */
    public static IllegalAccessError buildError(Policy out, DigestException out2, OutputStream out3, KeyFactory out4, Period out5) {
        return null;
    }

    private ObjectOutputStream createStream() {
        return null;
    }

    public HashMap buildScopeMap(Void out, EnumConstantNotPresentException out2, RuntimeException out3, IdentityScope out4, LocalDate out5) {
        return null;
    }
}
