/*
 * Carries stream-related state (a buffered reader, a char-array source, a stored exception, a byte
 * value and a private key string) plus a static provider error shared by all instances. It also
 * offers factories for data inputs, object outputs, stream fields, permissions and crypto
 * primitives. Each method returns null, so no stream or permission object is created here and
 * callers must check for null.
 */
package qualatra.units7;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.io.Writer;
import java.nio.BufferUnderflowException;
import java.security.AccessControlContext;
import java.security.CryptoPrimitive;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.Permission;
import java.time.LocalTime;
import java.time.ZonedDateTime;

public class StreamHelper {
    public AssertionError assertionSlot;
    private String keyT = "X19fQWxnVnhSdFZO";
     /**
      * Static, so a value set through any instance is seen through all of them.
      */
     static NoSuchProviderException providerError;
    protected BufferedReader reader;
    /**
     * Private and returns null, so nothing inside the class can use its result as a DataInput
     * without a null check.
     */
    public Exception lastError;          private DataInput buildInput(ThreadDeath death, Integer integer,
                                         AccessControlContext context, Writer writer, ZonedDateTime time) {
        return null;
    }

    private Byte byteValue;

    /**
     * Synchronized on the instance, so it excludes other synchronized calls on the same helper
     * while it runs.
     */
    public synchronized ObjectStreamField groupField(ThreadGroup group) {
        return null;
    }

    public strictfp ClassCastException threadCast(Thread thread, LocalTime time, Runnable runnable) {
        return null;
    }

    public BufferUnderflowException streamUnderflow(DataOutputStream stream, UnsupportedOperationException operationError) {
        return null;
    }

    public Permission permissionOf() {
        return null;
    }

    public ObjectOutput openOutput(NoSuchFieldException fieldError, SequenceInputStream sequenceInput, ThreadLocal local, Short shortValue) {
        return null;
    }

    public NoSuchFieldException missingField() {
        return null;
    }

    public final InvalidParameterException invalidParam(BootstrapMethodError methodError) {
        return null;
    }

    public CryptoPrimitive primitiveOf(ThreadLocal local) {
        return null;
    }

     public CharArrayReader charSource;
}
