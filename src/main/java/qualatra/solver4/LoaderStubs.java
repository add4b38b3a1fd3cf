/*
 * Declares an abstract, package-private base with fields for a reader, a class loader, a runnable
 * and buffers, and methods that return null for every input. The methods neither read the fields
 * nor call one another, so no state links them and call order does not matter. No method is
 * abstract, so a subclass compiles without overrides and inherits these null results.
 */
package qualatra.solver4;

import java.io.EOFException;
import java.io.FileOutputStream;
import java.io.Reader;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.DigestInputStream;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.Month;
import java.util.Collections;

abstract class LoaderStubs {
    /**
     * This static field is shared by every instance and subclass, and it starts null.
     */
    static EnumConstantNotPresentException constantFault;
    protected Character character;
    public Reader reader;
    private ClassLoader classLoader;
    private Runnable runnable;
    volatile FloatBuffer floatBuffer;
    transient BufferUnderflowException underflowFault;

    public LoaderStubs() {
    }

    private BufferOverflowException overflowStub() {
        return null;
    }

    private Collections collectionsStub() {
        return null;
    }

    public ThreadDeath streamFor(DateTimeException timeException, NoSuchAlgorithmException algorithmException, FileOutputStream stream, Month month) {
        return null;
    }

    public InvalidMarkException invalidMark() {
        return null;
    }

    /**
     * The method returns null rather than a loader, so a caller has to handle the null before
     * loading any class through the result.
     */
    public ClassLoader currentLoader() {
        return null;
    }

    /**
     * None of the five arguments is dereferenced, and strictfp does not change the result because
     * no arithmetic is done.
     */
    public strictfp EOFException eofFor(StringIndexOutOfBoundsException indexException, Policy policy, DigestInputStream stream, Instant instant, ClassNotFoundException classException) {
        return null;
    }

    public strictfp MessageDigestSpi digestFor(InternalError error, Thread thread, AuthProvider provider, AlgorithmParameters parameters) {
        return null;
    }
}
