/*
 * Gives subclasses in this package shared fields for random numbers, object streams, a writer and
 * a Runnable, plus methods that each return null whatever their arguments. The no-argument
 * constructor sets nothing, so apart from the two string literals every instance field starts as
 * null.
 */
package qualatra.settings3;

import java.io.CharArrayReader;
import java.io.DataInput;
import java.io.FileInputStream;
import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStreamWriter;
import java.io.PipedReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.security.AlgorithmConstraints;
import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.KeyStore;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.text.CollationKey;

import qualatra.cache.VectorDimensionDialog;

abstract class BaseProcessor {
    protected SecureRandom random;
    volatile ArrayStoreException arrayStoreError;

    public PrintWriter getPrintWriter() {
        return null;
    }

    /**
     * Static, so one PipedReader reference is shared by every instance of every subclass, and
     * assigning it through one object changes it for all.
     */
    static PipedReader pipedReader;
    protected String lookupKeyOne = "X19fUVZKYlFRZnloa28=";
    public String lookupKeyTwo = "X19fb1lzaEd4";

    public KeyStore loadKeyStore( Thread thr, NotSerializableException ser, CodeSource code) {
        return null;
    }

    public VerifyError createVerifyError() {
        return null;
    }

    public strictfp ArithmeticException createArithmeticError() {
        return null;
    }

    /**
     * Static and independent of instance state; it returns null for any input.
     */
    public static DigestOutputStream createDigestStream(final Permissions perm, BigDecimal bn, NegativeArraySizeException arr) {
        return null;
    }

    protected OutputStreamWriter writer;

    private ObjectOutput createOutput(AlgorithmConstraints constraints, InheritableThreadLocal local) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override this null-returning method.
     */
    public final CollationKey buildCollationKey(VectorDimensionDialog dial, CharArrayReader charReader, StrictMath str, ObjectOutputStream ob, RandomAccessFile acc) {
        return null;
    }

    protected ObjectStreamClass streamClass;

    protected ObjectOutputStream objectStream;
    private DataInput dataInput;

    /**
     * Returns null for any input; the Math parameter can only ever receive null, because
     * java.lang.Math cannot be instantiated.
     */
    public strictfp Provider getProvider(PrivateKey key, ObjectOutputStream outStream, IllegalAccessException illeg, Math math, Security security, FileInputStream str2)
    {
        return null;
    };

    protected Runnable runnable;



    public StringBuffer getStringBuffer() {
        return null;
    }

    public BaseProcessor() {

    }
}
