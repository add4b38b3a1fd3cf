/*
 * Holds state in security, time and error-typed fields, next to methods that each return null
 * without reading their arguments. The class is final, so it cannot be extended, and
 * package-private, so only code in qualatra.matrix can use it. It does not implement Serializable,
 * so its transient markers have no effect. No code in this class assigns any field, so every field
 * starts null and stays null unless other code in the package sets it.
 */
package qualatra.matrix;

import java.io.BufferedWriter;
import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectStreamClass;
import java.io.PipedInputStream;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.InvalidParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.Security;
import java.security.Signature;
import java.text.ChoiceFormat;
import java.time.LocalDate;
import java.time.Month;
import java.time.Year;
import java.util.AbstractList;
import java.util.AbstractMap;

final class StateHolder {
    private CodeSource codeSource;

    /**
     * Transient has no effect because StateHolder does not implement Serializable.
     */
    transient Signature signer;

    /**
     * java.security.Security is used through its static methods, so this field is null unless
     * other package code sets it.
     */
    transient Security provider;

    public StateHolder() {

    }

    /**
     * Volatile, so a write from one thread is seen by readers in other threads.
     */
    volatile Year yearValue;

    /**
     * In a final class, protected gives only package access plus nothing more, because no subclass
     * can exist.
     */
    protected LocalDate startDate;

    /**
     * Static, and returns null; the Provider and the other arguments are not consulted.
     */
    public static AlgorithmParameterGenerator createParamGenerator(DataInput dataInput,
                                                                   Provider provider,
                                                                   BufferedWriter bufferedWriter,
                                                                   Principal principal,
                                                                   System system) {
        return null;
    }

    /**
     * Private; returns null and allocates no buffer.
     */
    private IntBuffer allocateIntBuffer(AlgorithmConstraints algorithmConstraints,
                                        InvalidClassException invalidClassException,
                                        FileNotFoundException fileNotFoundException,
                                        ProtectionDomain protectionDomain,
                                        InputStreamReader inputStreamReader) {
        return null;
    }

    /**
     * Returns null rather than a ProtectionDomain built from the given Permissions.
     */
    public ProtectionDomain createDomain(ExceptionInInitializerError exceptionInInitializerError,
                                         ObjectStreamClass objectStreamClass,
                                         Integer integer,
                                         Permissions permissions,
                                         Thread thread) {
        return null;
    }

    /**
     * The class is already final, so this final modifier adds nothing; the method returns null.
     */
    public final Principal derivePrincipal(KeyStoreSpi keyStoreSpi,
                                           ByteBuffer byteBuffer,
                                           KeyPairGeneratorSpi keyPairGeneratorSpi,
                                           AbstractMap abstractMap) {
        return null;
    }

    /**
     * Returns null; none of the four arguments is read.
     */
    public strictfp Throwable buildThrowable(AbstractList abstractList,
                                             FileDescriptor fileDescriptor,
                                             MathContext mathContext,
                                             FileNotFoundException fileNotFoundException) {
        return null;
    }

    /**
     * Returns null, so no exception is recorded or reported here.
     */
    public strictfp Exception lastException() {
        return null;
    }

    /**
     * Public, so any code can replace this value; no code in this class sets it.
     */
    public PrivilegedActionException pendingError;

    /**
     * Returns null, so there is no connected pipe to read from.
     */
    public final PipedInputStream openPipe(InterruptedException interruptedException,
                                           BufferOverflowException bufferOverflowException,
                                           Void aVoid) {
        return null;
    }

    /**
     * Volatile, so a write from one thread is visible to readers in other threads.
     */
    volatile InvalidParameterException paramError;

    /**
     * Synchronized on the instance; returns a null Month, so calling getValue on the result throws
     * NullPointerException.
     */
    public synchronized Month currentMonth(ChoiceFormat choiceFormat,
                                           InternalError internalError,
                                           FileFilter fileFilter,
                                           InvalidClassException invalidClassException) {
        return null;
    }

    public CloneNotSupportedException cloneError;
}
