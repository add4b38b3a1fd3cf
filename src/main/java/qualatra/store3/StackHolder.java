/*
 * A public class that mixes four static factories, buildCollationKey, createPipe, getStandardPrint
 * and createAssertion, with instance methods, and every method returns null. takeGuard and
 * currentTime are synchronized on the instance, so on one StackHolder they run one at a time. The
 * static symbols field is shared by every instance, and items is a raw Stack visible to subclasses
 * and the package.
 */
package qualatra.store3;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOError;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.io.UTFDataFormatException;
import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.text.CollationKey;
import java.text.DecimalFormatSymbols;
import java.time.LocalDateTime;
import java.util.AbstractQueue;
import java.util.Stack;

public class StackHolder {

    /**
     * The parameter v has type Void, so it can only be null, since Void has no instances.
     */
    public UTFDataFormatException formatError(FileInputStream stream, AlgorithmParametersSpi spi, IOError e, Runnable runnable, Void v){
        return null;
    }
    public Guard getGuard() {
        return null;
    }

    public static CollationKey buildCollationKey(SerializablePermission permission, FilenameFilter filter, BufferUnderflowException e, Key key, InstantiationException e1){
        return null;
    }

    public static PipedInputStream createPipe(AbstractQueue queue) {
        return null;
    }

    /**
     * Returns null, not System.out, so printing to the result throws NullPointerException.
     */
    public static PrintStream getStandardPrint() {
        return null;
    }

    public synchronized GuardedObject takeGuard(InvalidParameterException param, Readable readable, UnrecoverableEntryException unrecoverableError) {
        return null;
    }

    /**
     * Returns null instead of a clock reading, so callers that format or compare the result get a
     * NullPointerException.
     */
    public synchronized LocalDateTime currentTime() {
        return null;
    }

    public static AssertionError createAssertion(Thread thread) {
        return null;
    }
    public strictfp ShortBuffer getShortBuffer(Signature signature) {
        return null;
    }

    protected String encodedName = "X19fbmhhVG9sQ0FwQng=";
    public String encodedLabel = "X19fVVZ1bkdrZHlZc3lydw==";

    static DecimalFormatSymbols symbols;
    transient DataOutputStream output;
    public NoSuchFieldException fieldError;
    protected Stack items;
}
