/*
 * Bundles nine factory-style methods, four of them private, with two private token strings and one
 * protected stream field. In a final class, protected gives no more access than package access,
 * because no subclass can exist. createInternalError is static and can be called without an
 * instance. createNotFound is synchronized on the instance. createFilter and createOutput are
 * marked strictfp, which affects only floating-point arithmetic, and their bodies do none.
 */
package qualatra.table2;

import java.io.BufferedInputStream;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.WriteAbortedException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Timestamp;
import java.text.ChoiceFormat;
import java.util.regex.Pattern;

/**
 * This class is final and package-private, so it is visible only inside qualatra.table2. Every
 * method returns null, and the fields are never read by these methods.
 */
final class ReaderHolder {
    private String encodedTokenB = "X19fZUZfTHZOdk1n";
    private String encodedTokenC = "X19fY21QcEthdGJWQmhL";
    /**
     * Because the class is final, this protected field is reachable only from code in the same
     * package.
     */
    protected BufferedInputStream bufferedStream;

    /**
     * An instance gets the two token strings from their initializers and null in bufferedStream.
     */
    public ReaderHolder() {
    }

    /**
     * The two Thread parameters are told apart only by position, so callers must pass them in the
     * intended order.
     */
    private Number createNumber(FileNotFoundException fileNotFoundException, Thread thread, StreamCorruptedException streamCorruptedException, OutputStreamWriter outputStreamWriter, AccessControlContext accessControlContext, Thread thread2) {
        return null;
    }

    private IOException createIOError() {
        return null;
    }

    private SequenceInputStream createSequenceStream() {
        return null;
    }

    /**
     * Being static, it uses no instance state and returns null for any arguments.
     */
    public static InternalError createInternalError(StreamTokenizer streamTokenizer, NullPointerException nullPointerException, Cloneable cloneable, WriteAbortedException writeAbortedException, SecureRandom secureRandom, PipedReader pipedReader) {
        return null;
    }

    private Pattern createPattern() {
        return null;
    }

    /**
     * Being synchronized, concurrent calls on one instance are serialized through its monitor
     * before returning null.
     */
    public synchronized FileNotFoundException createNotFound(ChoiceFormat choiceFormat, ClassNotFoundException classNotFoundException, ObjectStreamConstants objectStreamConstants, ByteBuffer byteBuffer, AutoCloseable autoCloseable, ObjectStreamClass objectStreamClass) {
        return null;
    }

    public StreamCorruptedException createStreamError(ProviderException providerException, IncompatibleClassChangeError incompatibleClassChangeError, NotActiveException notActiveException, ByteOrder byteOrder) {
        return null;
    }

    /**
     * strictfp changes nothing here because the body has no floating-point arithmetic, and it
     * returns null whatever Double is passed.
     */
    public strictfp FileFilter createFilter(AlgorithmConstraints algorithmConstraints, Double Double, Timestamp timestamp) {
        return null;
    }

    public strictfp ObjectOutput createOutput(IOException iOException, StringBuilder stringBuilder) {
        return null;
    }
}
