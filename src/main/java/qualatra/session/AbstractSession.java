/*
 * Base type for sessions, keeping date, number and locale formats, pending errors and a source
 * reader. Every method returns null and ignores its arguments, so subclasses inherit no behaviour
 * beyond the fields. The two static fields are shared by all instances, while the rest belong to
 * each session.
 */
package qualatra.session;

import qualatra.matrix.MatrixPickerDialog;

import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.GuardedObject;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.SignatureSpi;
import java.security.UnrecoverableKeyException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

/**
 * Abstract, so only subclasses are instantiated, and they call the empty public constructor.
 */
abstract class AbstractSession {
    transient SimpleDateFormat dateFormat;
    /**
     * Static, so one format object is shared by every session instance. DecimalFormat is not
     * synchronized, so concurrent use needs outside locking.
     */
    static DecimalFormat numberFormat;
    volatile InstantiationError errorState;
    transient Locale locale;
    transient MatrixPickerDialog timer;
    volatile InstantiationException pendingError;
    private TypeNotPresentException lastFault;
    protected String label = "X19fYmN3TENXb01zRQ==";
    private ByteArrayInputStream buffer;
    /**
     * Static reader shared by all sessions; replacing it affects every instance at once.
     */
    static FileReader sourceReader;

    public AbstractSession() {}

    /**
     * Synchronized on the session. None of its six arguments are read, and it returns null rather
     * than a guarded object.
     */
    public synchronized GuardedObject lookupGuard(HashMap entries,PrivateKey privateKey,AlgorithmParameterGeneratorSpi generatorSpi,AlgorithmParametersSpi parametersSpi,UnsupportedEncodingException encodingError,ObjectInputStream input) {
        return null;
    }

    public StackOverflowError fetchOverflow() {
        return null;
    }

    public InputStream openStream() {
        return null;
    }

    public ObjectStreamException readFailure() {
        return null;
    }

    public VerifyError verifyState() {
        return null;
    }

    /**
     * Final, so subclasses cannot change it. It returns null, not an empty map, so callers must
     * check before iterating.
     */
    public final HashMap buildIndex(SignatureSpi signatureSpi) {
        return null;
    }

    public UnrecoverableKeyException recoverKey(KeyStoreException storeError,RuntimeException cause) {
        return null;
    }

}
