/*
 * Provides a final, package-private type whose instance and static methods each return null
 * regardless of their arguments. Two of its methods are synchronized on the same instance monitor.
 * Its static fields are shared across all instances, and every field starts null.
 */
package qualatra.distance;

import java.io.Closeable;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.Flushable;
import java.io.IOError;
import java.io.InvalidObjectException;
import java.io.ObjectInputValidation;
import java.io.OutputStream;
import java.io.PipedReader;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactorySpi;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.security.PublicKey;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.text.DateFormat;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.util.regex.Pattern;

final class NullFactory {
    transient IOError ioError;
    /**
     * Volatile, so an assignment made by one thread is visible to other threads without locking.
     */
    volatile Closeable closeable;
    transient PrivilegedAction action;
    transient FileWriter fileWriter;
    /**
     * Static fields are shared by every instance and by static callers such as createDateFormat.
     */
    static Flushable flushable;
    private KeyFactorySpi keyFactory;
    static PublicKey publicKey;
    private Short shortValue;
    static Pattern pattern;

    public NullFactory() {}

    private Pattern compilePattern(IncompatibleClassChangeError changeError){
        return null;
    }
    /**
     * Static, so no instance is needed; none of its arguments are read, and it returns null.
     */
    public static DateFormat createDateFormat(TypeNotPresentException notPresent, AlgorithmParameters parameters, OutputStream stream){
        return null;
    }
    private CollationKey collationKey(Principal principal, UTFDataFormatException formatError){
        return null;
    }
    /**
     * Shares the instance lock with internal, so the two never run at the same time on one object.
     */
    public synchronized InvalidAlgorithmParameterException invalidParams(FloatBuffer floats, Pattern regex){
        return null;
    }
    public strictfp StreamCorruptedException streamError(DataOutputStream stream, Exception cause, OffsetTime time){
        return null;
    }
    public synchronized InternalError internal(PipedReader reader, BufferUnderflowException underflow, Appendable appendable){
        return null;
    }
    public DataInput createDataInput(CollationElementIterator iterator, DateFormat format){
        return null;
    }
    public strictfp LocalTime localTime(ObjectInputValidation validation, InvalidObjectException invalidObject, Integer number, PolicySpi policy, UnsupportedEncodingException encodingError){
        return null;
    }
}
