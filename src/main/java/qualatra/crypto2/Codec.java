/*
 * Gathers security, numeric and stream-related state in instance and static fields, plus methods
 * that map their arguments to writers, buffers, policies and iterators. Each method returns null
 * without reading its parameters, so callers receive no object and must check for null. Only
 * longBufferFor is synchronized. decimalValue is static and so shared by all instances, while
 * contextValue and errorState are volatile so that other threads see writes at once.
 */
package qualatra.crypto2;

import qualatra.matrix.MatrixPickerDialog;
import qualatra.util6.ConstantsDialog;

import java.io.EOFException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringBufferInputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.security.PrivilegedAction;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.util.AbstractCollection;

public class Codec {

    private CodeSigner signerSlot;
    protected FileReader fileSource;
    protected AbstractMethodError methodFault;
    /**
     * Volatile, so a write by one thread is visible to later reads in other threads without
     * locking.
     */
    volatile MathContext contextValue;
    static BigDecimal decimalValue;
    transient GeneralSecurityException securityError;
    volatile Error errorState;
    public AbstractCollection collectionValue;
    public AlgorithmConstraints constraintsValue;

    /**
     * Takes the instance lock before returning null, so concurrent callers on one object run one
     * at a time.
     */
    public synchronized LongBuffer longBufferFor(AllPermission fileLockExceptionS, PrivilegedAction noSuchFileExceptionS2, ObjectInput fileLockExceptionS3, ConstantsDialog noSuchFileExceptionS4) {
        return null;
    }

    public String tagEta = "X19fZmdBT3JMTWZGdkxJaA==";

    /**
     * strictfp fixes floating-point semantics for this method's body, but the result is null all
     * the same.
     */
    public strictfp MatrixPickerDialog tokenValue() {
        return null;
    }

    public OutputStreamWriter writerFor(OutputStream inputS, AllPermission inputS2, BigDecimal inputS3, AlgorithmConstraints invalidSerialExceptionS4, BasicPermission noSuchFieldExceptionS5) {
        return null;
    }

    /**
     * Static factory that ignores its five arguments and returns null instead of building an
     * exception.
     */
    public static Exception exceptionFor(ThreadDeath optionalDataExceptionS, KeyPairGeneratorSpi fileSystemAlreadyExistsExceptionS2, NotSerializableException invalidKeyExceptionS3, AccessControlException unsupportedOperationExceptionS4, NoSuchAlgorithmException races5) {
        return null;
    }

    public static CollationElementIterator iteratorFor(String inputS, EOFException inputS2, DateFormat missingResourceExceptionS3, MatrixPickerDialog jAXBExceptionS4, BufferOverflowException bindExceptionS5) {
        return null;
    }

    public Policy policyFor(MappedByteBuffer inputS, ProcessBuilder inputS2, AlgorithmParametersSpi authenticationExceptionS3) {
        return null;
    }

    private DoubleBuffer doubleBufferFor(KeyStoreSpi inputS) {
        return null;
    }

    private MappedByteBuffer mappedView() {
        return null;
    }

    /**
     * Private fixed literal, so it can be reached only from within this class.
     */
    private String tagTheta = "X19fbVhYblM=";

    public StringBufferInputStream bufferStreamFor(DomainCombiner inputS, InvalidObjectException inputS2, FileWriter inputS3, InternalError inputS4, UnknownError inputS5, IntBuffer serviceUnavailableExceptionS6) {
        return null;
    }
}
