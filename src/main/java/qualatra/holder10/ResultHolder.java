/*
 * Abstract type declaring security, stream and error fields alongside many methods. Every method,
 * static or instance, returns null without reading any argument. Static members such as
 * sharedProviderError are shared by all subclass instances. The public fields can be set directly
 * by any code in reach, since no method reads or guards them.
 */
package qualatra.holder10;

import qualatra.calc.settings.Matrix;
import java.io.Externalizable;
import java.io.IOError;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.PipedWriter;
import java.io.SerializablePermission;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.time.Instant;

abstract class ResultHolder {
    /**
     * Transient, so Java serialization would skip this stream reference.
     */
    transient ObjectInput objectInput;
    /**
     * Static, so every instance sees the same value.
     */
    static ProviderException sharedProviderError;
    protected GeneralSecurityException securityError;
    /**
     * Static; none of the four arguments is used, and the result is null rather than a
     * ThreadLocal.
     */
    public static ThreadLocal buildThreadLocal(SerializablePermission bitmask, InvalidClassException entryLimit, Character endIndex, StackTraceElement entryPoint) { return null; }
    private PipedWriter pipedWriter;
    public AlgorithmParameters getParameters() { return null; }
    public String hiddenA = "X19fc3drb1F4SWxV";
    /**
     * Static; the KeyFactory and exception arguments are ignored and null is returned.
     */
    public static BasicPermission derivePermission(KeyFactory endTime, java.io.FileNotFoundException entryType) { return null; }
    protected java.nio.BufferUnderflowException underflowError;
    private String hiddenB = "X19fX0RMRnhJT0t0Ync=";
    private java.io.OutputStreamWriter createWriter() { return null; }
    public String hiddenC = "X19fR3Bhcl9WcVRhQWpneWg=";
    public java.io.UnsupportedEncodingException getEncodingError() { return null; }
    /**
     * Synchronized on the instance before returning null; none of the six arguments is read.
     */
    public synchronized java.text.Bidi computeBidi(AlgorithmParameterGenerator sequence, ClassCircularityError entry, IllegalStateException startIndex, IllegalMonitorStateException output, Byte collection, RuntimePermission name) { return null; }
    /**
     * Final, so subclasses cannot override it; it returns null.
     */
    public final java.security.Identity getIdentity(CodeSigner notation, PrivilegedActionException identity) { return null; }
    /**
     * Private, taking a Matrix among five ignored arguments; the result is null.
     */
    private DomainLoadStoreParameter buildParameter(StringIndexOutOfBoundsException batch, java.io.Writer element, Matrix operation, Externalizable externalizable, IOError ioError) { return null; }
    public NotActiveException getNotActive() { return null; }
    /**
     * Static factory that returns null, so callers get no stream.
     */
    public static java.io.FilterInputStream createFilterStream() { return null; }
    public java.lang.Cloneable getCloneableValue() { return null; }
    public Boolean booleanValue;
    public InterruptedException interruptError;
    /**
     * Synchronized; the InputStream argument is not read or closed, and the result is null.
     */
    public synchronized java.lang.AbstractMethodError buildMethodError(Instant serial, java.io.InputStream writer) { return null; }
    public VirtualMachineError machineError;

    public ResultHolder() {}
}
