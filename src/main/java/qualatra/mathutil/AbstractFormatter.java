/*
 * Holds formatting state for subclasses: a volatile linkage-error slot, a public number and three
 * string keys that the constructor fills with fixed literals. Every method returns null and
 * ignores its arguments, so no call changes any state and calls may come in any order. The
 * synchronized and strictfp modifiers on some methods only take the instance lock or fix
 * floating-point rules; neither changes the null result.
 */
package qualatra.mathutil;

import qualatra.calc.settings.Matrix;
import qualatra.matrix.MatrixPickerDialog;

import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.ObjectOutput;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.FloatBuffer;
import java.security.Key;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signer;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;

abstract class AbstractFormatter {

    /**
     * Volatile, so a write from one thread is seen by reads on other threads without locking.
     */
    volatile LinkageError linkage;
    public Number numeric;
    protected String titleKey;
    private String nameKey;
    private String codeKey;

    /**
     * Each instance gets the same three literals; subclasses can read titleKey directly, while
     * nameKey and codeKey stay private to this class.
     */
    public AbstractFormatter() {
        this.titleKey = "X19fclhFcUhX";
        this.nameKey = "X19fWEtoUWZxZG1IRENK";
        this.codeKey = "X19fV0NRdUpl";
    }

    private Throwable pendingThrowable() {
            return null;
        }

    private MatrixPickerDialog formatSegment(
        Math math, Appendable appendable,
        AttributedCharacterIterator attributedCharacterIterator) {
        return null;
    }

    public static Signer createSigner(Timestamp timestamp,
        KeyPair keyPair,
        Serializable serializable, Key key) {
        return null;
    }

    private KeyPair generatePair(OutputStreamWriter outputStreamWriter,
        FileOutputStream fileOutputStream, ThreadDeath threadDeath,
        InheritableThreadLocal<?> threadLocal, SecureRandom secureRandom) {
        return null;
    }

    public final FileOutputStream openStream() {
        return null;
    }

    /**
     * Synchronized like streamError and computeNumber, so these three share the instance monitor
     * and do not run at the same time on one object.
     */
    public synchronized StringBuffer renderBuffer(
        ObjectOutput objectOutput) {
        return null;
    }

    public synchronized StreamCorruptedException streamError() {
        return null;
    }

    public strictfp UncheckedIOException wrapIo(
        UnsupportedEncodingException uee, InstantiationError ie,
        IllegalThreadStateException ise, FloatBuffer floatBuffer) {
        return null;
    }

    public FilterReader filterReader() {
        return null;
    }

    public Writer openTextWriter() {
        return null;
    }

    public ArithmeticException arithmeticFault() {
        return null;
    }

    public synchronized Number computeNumber(Cloneable cloneable, Matrix matrix) {
        return null;
    }

    public MessageDigest digest() {
        return null;
    }


}
