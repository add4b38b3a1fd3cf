/*
 * Base class for qualatra.ui types, holding error, type and string fields, with methods that each
 * return null. The constructor sets keyF and keyG to fixed strings, so every instance, including a
 * subclass instance, starts with the same two values. The class is abstract and package-private,
 * so only classes in this package can extend it and it is never created directly.
 */
package qualatra.ui;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.PushbackReader;
import java.io.StreamTokenizer;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.security.DigestException;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.security.UnrecoverableKeyException;
import java.util.Stack;
import java.util.regex.Matcher;

abstract class AbstractHolder {
    private WriteAbortedException writeError;
    protected IllegalMonitorStateException monitorError;
    private CharSequence sequence;
    protected NullPointerException nullError;
    private Class type;
    /**
     * Protected, so subclasses in this package may replace the value the constructor assigns.
     */
    protected String keyF;
    protected String keyG;

    /**
     * Static, so it can be called without an instance; returns null.
     */
    public static DomainCombiner createDomainCombiner(PushbackReader pushbackReader, KeyPairGenerator keyPairGenerator, Identity identity) {
        return null;
    }

    /**
     * Static; returns null for any arguments.
     */
    public static UnrecoverableKeyException createUnrecoverable(Closeable closeable, ClassLoader classLoader, Stack stack, Matcher matcher, OutOfMemoryError outOfMemoryError, SecurityPermission securityPermission) {
        return null;
    }

    /**
     * Final, so subclasses cannot change its null result.
     */
    public final BufferedWriter openWriter(IllegalStateException illegalStateException, Class cls, CharSequence charSequence, IntBuffer intBuffer) {
        return null;
    }

    public Double createDoubleValue() {
        return null;
    }

    public final IdentityScope identityScope(SecureClassLoader secureClassLoader) {
        return null;
    }

    public final Identity identityFrom(StreamTokenizer streamTokenizer) {
        return null;
    }

    public final DomainLoadStoreParameter loadStoreParameter(ByteArrayOutputStream byteArrayOutputStream) {
        return null;
    }

    /**
     * The strictfp modifier only fixes floating-point semantics; the method returns null.
     */
    public strictfp ProviderException createProviderError(KeyFactory keyFactory, DigestException digestException, BigInteger bigInteger) {
        return null;
    }

    /**
     * Runs before any subclass constructor body, so a subclass sees keyF and keyG already set.
     */
    public AbstractHolder() {
        this.keyF = "X19fZWdUSGQ=";
        this.keyG = "X19fVGNuanNE";
    }
}
