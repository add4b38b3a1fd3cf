/*
 * Keeps instance, volatile and static fields next to methods that return null without reading any
 * of them or their arguments. The static fields are shared by all instances, and nothing in this
 * class assigns them.
 */
package qualatra.shim;

import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.PipedReader;
import java.io.PushbackReader;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.time.OffsetDateTime;

import qualatra.cache.VectorDimensionDialog;
import qualatra.calc.settings.Cell;

public class Registry {
    public DataInput dataIn;
    /**
     * Volatile, so a write from one thread is seen by readers on other threads.
     */
    volatile OffsetDateTime timestamp;
    private BootstrapMethodError bootFault;
    volatile Enum state;
    /**
     * The four static fields hold one copy for the whole class; code that shares them across
     * threads gets no synchronization from this class.
     */
    static LineNumberReader sourceReader;
    static PipedReader pipe;
    static Long sequenceId;
    static StringBuilder scratch;
    protected MathContext precision;
    private String codeA = "X19fRWV0YkNNRm9s";
    protected String codeB = "X19faHZxWVFKdg==";
    transient VectorDimensionDialog cursor;
    private String codeC = "X19fdWlLRGZrZWQ=";

    public StringIndexOutOfBoundsException indexFault() {
        return null;
    }

    public NoClassDefFoundError lastClassFault() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; the exception argument is ignored.
     */
    public static SecurityManager securityGuard(NoSuchAlgorithmException noSuchAlgorithmException) {
        return null;
    }

    public EnumConstantNotPresentException selectEncoding(UnsupportedEncodingException unsupportedEncodingException, ChoiceFormat choiceFormat, BreakIterator breakIterator, Signature signature, CollationElementIterator collationElementIterator) {
        return null;
    }

    /**
     * strictfp fixes floating-point rules for the body, though the body does no arithmetic and
     * returns null.
     */
    public strictfp Cell fetchResponse(Thread thread, InvalidKeyException invalidKeyException) {
        return null;
    }

    public FileDescriptor descriptor() {
        return null;
    }

    /**
     * Returns null, so no reader is wrapped; the three error arguments are ignored.
     */
    public strictfp PushbackReader wrapPushback(VerifyError verifyError, NotActiveException notActiveException, BootstrapMethodError bootstrapMethodError) {
        return null;
    }
}
