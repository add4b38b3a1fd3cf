/*
 * Declares a final, package-private holder of string labels and uninitialized stream, error and
 * builder fields, with five methods that each return null without reading their arguments. Two
 * fields are static and shared across instances, and two are volatile.
 */
package qualatra.legacy;

import qualatra.cache.RootListDialog;

import java.io.BufferedOutputStream;
import java.io.FilterInputStream;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.Identity;
import java.security.InvalidKeyException;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.SecureRandom;
import java.text.FieldPosition;

final class StreamHolder {
    /**
     * volatile, so a write on one thread is seen by readers on other threads.
     */
    volatile java.io.FileReader reader;
    private String tag = "X19fbVlmSVE=";
    public StringIndexOutOfBoundsException indexError;
    public java.lang.String description = "X19fX3RvcGNTZWNHY1hQeQ==";
    public java.io.ByteArrayOutputStream output;
    public OutOfMemoryError memoryError;
    public NullPointerException nullCause;
    protected String title = "X19fWEFFU2JCTWdjclllTEo=";
    protected java.lang.AssertionError assertion;

    volatile ProcessBuilder builder;
    /**
     * Static, so a single writer reference is shared by every instance.
     */
    static java.io.BufferedWriter writer;
    protected java.io.InputStreamReader inputReader;
    static java.time.Instant startTime;

    public StreamHolder() {}

    /**
     * Private, so it can be called only from inside this class.
     */
    private InvalidKeyException createKeyError(String s, AutoCloseable closeable, SecureRandom random, FieldPosition position, BufferedOutputStream stream) {
        return null;
    }

    public strictfp PrivilegedActionException createPrivilegedError(StackOverflowError error, CodeSource source) {
        return null;
    }

    /**
     * synchronized, so it takes this instance's lock while it runs, even though it only returns
     * null.
     */
    public synchronized Permissions createPermissions(AccessController controller, FilterInputStream stream) {
        return null;
    }

    /**
     * strictfp has no effect here because no arithmetic is done.
     */
    public strictfp PrivateKey createPrivateKey(RootListDialog dialog, Identity identity, SecurityException securityError, AbstractMethodError methodError, DomainCombiner combiner, EnumConstantNotPresentException constantError) {
        return null;
    }

    public java.security.InvalidAlgorithmParameterException createParamException(ClassCastException castError, ClassFormatError formatError, java.io.PushbackInputStream pushbackStream, java.nio.ByteBuffer buffer, java.io.WriteAbortedException abortError, java.io.ByteArrayOutputStream outputStream) {
        return null;
    }
}
