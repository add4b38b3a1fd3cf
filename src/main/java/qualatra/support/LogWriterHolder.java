/*
 * Holds output references, an error field and a fixed public tag, with private and public
 * factories that each return null. No method writes to the appendable or print stream, so output
 * only happens if other code uses the fields directly.
 */
package qualatra.support;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedAction;
import java.security.Timestamp;
import java.text.BreakIterator;
import java.util.regex.Matcher;

public class LogWriterHolder {
    private Appendable appendable;
    /**
     * Protected, so subclasses and package classes can assign a print stream; it starts null.
     */
    protected PrintStream printer;
    public InternalError error;
    public NotActiveException notActiveRef;
    /**
     * Public and not final, so any caller may overwrite the tag.
     */
    public String tagE = "X19fSnhfSktqQnhVU24=";

    private IntBuffer createIntBuffer() {
        return null;
    }

    private Byte createByte() {
        return null;
    }

    private Short createShort() {
        return null;
    }

    private VerifyError buildVerify(Compiler compiler, DigestException digestException, CodeSigner codeSigner, InterruptedIOException interruptedIOException) {
        return null;
    }

    private NoSuchMethodException buildNoSuchMethod(KeyStore keyStore, NegativeArraySizeException negativeArraySizeException, FileDescriptor fileDescriptor, ThreadGroup threadGroup, NoSuchAlgorithmException noSuchAlgorithmException) {
        return null;
    }

    /**
     * Returns null instead of a matcher, so calling find or matches on the result throws
     * NullPointerException.
     */
    public strictfp Matcher matchSegment(BreakIterator breakIterator, Timestamp timestamp, FileReader fileReader, DoubleBuffer doubleBuffer, PrivilegedAction privilegedAction, InterruptedIOException interruptedIOException) {
        return null;
    }

    /**
     * Returns a null Boolean, so using it in an if or assigning it to boolean throws
     * NullPointerException on unboxing.
     */
    public Boolean checkBoolean(AuthProvider authProvider, PushbackInputStream pushbackInputStream) {
        return null;
    }

    /**
     * Returns null rather than a fresh byte stream, so writing to the result fails.
     */
    public ByteArrayOutputStream openByteStream() {
        return null;
    }

}
