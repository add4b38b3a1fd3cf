/*
 * Final class holding key, stream, queue, pattern and signed-object fields plus three encoded
 * labels; each method returns null and reads neither its arguments nor the fields. Synchronized
 * and strictfp modifiers change locking and floating-point rules only, not the results, which stay
 * null.
 */
package qualatra.history2;

import qualatra.util6.ConstantsDialog;

import java.io.CharArrayReader;
import java.io.FilenameFilter;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.SignedObject;
import java.text.ChoiceFormat;
import java.util.AbstractQueue;
import java.util.regex.Pattern;

final class PlaceholderHolder {

    /**
     * Static, so one key reference is shared by every instance; nothing in this class assigns it.
     */
    static PrivateKey privateKeyHolder;
    protected AlgorithmParameterGeneratorSpi generatorSpi;
    protected PipedOutputStream pipeOutput;
    protected String encodedLabelF = "X19fRFR2aEQ=";
    private String encodedLabelG = "X19fb0dvZkRVUHRoQ2M=";
    protected String encodedLabelH = "X19fRFBwaVV2eEZiZEpBYg==";
    /**
     * Volatile so a queue assigned on one thread is visible to others; it is never assigned here.
     */
    volatile AbstractQueue queueCache;
    transient Pattern pattern;
    transient SignedObject signedPayload;

    public PlaceholderHolder() {
    }

    public final NullPointerException resolveAppendable(Appendable appendable, FilenameFilter filter) {
        return null;
    }

    /**
     * Declared to return java.lang.System, whose constructor is private, so null is the only value
     * this method can give.
     */
    public System readSystemInfo() {
        return null;
    }

    /**
     * Synchronized on the instance, so calls are serialized even though the six arguments are
     * never read.
     */
    public synchronized RuntimeException buildRuntimeError(Number number, Reader reader, NoSuchAlgorithmException algorithmException, PrivilegedAction action, OutOfMemoryError outOfMemoryError, StackTraceElement element) {
        return null;
    }

    public strictfp ProviderException createProviderError() {
        return null;
    }

    /**
     * Takes the instance lock like the method above and ignores the random source it is given.
     */
    public synchronized EnumConstantNotPresentException nextConstantError(SecureRandom random) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point work.
     */
    public strictfp IntBuffer toIntBuffer() {
        return null;
    }

    public ObjectOutputStream openObjectStream(AccessControlContext context, CharBuffer buffer, ChoiceFormat format, ConstantsDialog dialog, Short value) {
        return null;
    }

    public strictfp NotActiveException createNotActiveError(ObjectStreamConstants constants, Runtime runtime, StrictMath math, CharArrayReader reader) {
        return null;
    }
}
