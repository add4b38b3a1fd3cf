/*
 * Declares an abstract base class with a set of fields and five methods, each of which ignores its
 * arguments and returns null. Three string fields start with fixed values and the remaining fields
 * start as null. No code here reads or writes any field, and the empty constructor leaves
 * subclasses with only these initializers.
 */
package qualatra.misc2;

import java.io.DataOutputStream;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.SyncFailedException;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.Timestamp;
import java.time.LocalDateTime;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.Collections;
import qualatra.util6.ConstantsDialog;

abstract class BaseHandler {
    /**
     * A fixed initial value; nothing in this class reads it.
     */
    private String nameTag = "X19fd2lpaVBWeEFXYmg=";
    public ByteOrder order;
    protected String fallbackName = "X19feWFwZ2h3Zg==";
    protected String defaultLabel = "X19fTkVndFVpeUZFUGg=";
    protected DataOutputStream output;
    public BufferOverflowException overflow;
    transient InterruptedIOException ioState;
    protected Exception failure;

    public BaseHandler() {
    }

    /**
     * Static and stateless: none of the three arguments is read, so every caller gets null.
     */
    public static FilterWriter createWriter(Exception exception, AbstractCollection abstractCollection, MessageDigest messageDigest) {
        return null;
    }

    public static LocalDateTime computeStamp(AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, NoSuchMethodException noSuchMethodException, UnknownError unknownError) {
        return null;
    }

    /**
     * The strictfp modifier has no effect here because the method does no floating-point work.
     */
    public strictfp Policy loadPolicy(ArrayDeque arrayDeque, InputStream inputStream, SyncFailedException syncFailedException, IndexOutOfBoundsException indexOutOfBoundsException, PrintStream printStream) {
        return null;
    }

    public strictfp Policy readPolicy(CloneNotSupportedException cloneNotSupportedException, PipedInputStream pipedInputStream, Timestamp timestamp) {
        return null;
    }

    /**
     * Synchronized on the instance though it touches no state; the result is null for any input.
     */
    public synchronized Collections buildCollections(SecurityException securityException, NoSuchProviderException noSuchProviderException, FilterWriter filterWriter, FloatBuffer floatBuffer, LineNumberReader lineNumberReader, ConstantsDialog constantsDialog) {
        return null;
    }
}
