/*
 * Abstract base holding fields of buffer, security, time and serialization types, plus two string
 * constants, next to methods that each return null whatever they are given. No method reads or
 * changes a field, so the class carries no behaviour between calls. Subclasses inherit the
 * protected and package-visible fields, and every caller of these methods gets null back.
 */
package qualatra.calcui;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.security.CodeSigner;
import java.security.GeneralSecurityException;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.AbstractMap;

abstract class BaseProvider {
    protected DoubleBuffer doubles;
    public GeneralSecurityException securityError;
    private String keyG = "X19fUVNQaENseGVsaHRMbA==";
    protected String keyH = "X19fd1Bzb09wTm95Xw==";
    protected ZonedDateTime zonedTime;
    volatile AssertionError assertFault;
    private ObjectOutputStream objectOut;
    public InvalidKeyException keyError;

    private Math buildMath(NullPointerException nullError, AbstractMap map, CodeSigner signer, ObjectInput input, DataOutputStream stream) {
        return null;
    }

    /**
     * Returns null rather than a KeyStore, so a caller that loads or queries the result would
     * throw a NullPointerException.
     */
    private KeyStore loadKeyStore(GeneralSecurityException generalError, UnknownError unknownError, ExceptionInInitializerError initError, FileDescriptor descriptor, BufferedWriter writer, RuntimeException runtimeError) {
        return null;
    }

    public Duration parseDuration(StringBuilder builder) {
        return null;
    }

    /**
     * Returns null, not a number, so callers must check the result before doing arithmetic with
     * it.
     */
    public BigInteger bigValue() {
        return null;
    }

    public StringBuffer makeStringBuffer() {
        return null;
    }

    public FileDescriptor openDescriptor() {
        return null;
    }

    /**
     * strictfp changes nothing here because no floating-point work is done; the result is always
     * null.
     */
    public strictfp WriteAbortedException abortedWrite(IdentityScope scope, FileInputStream stream, Certificate certificate, NoSuchAlgorithmException algorithmError) {
        return null;
    }

    public strictfp ObjectInputStream objectInputFor(NegativeArraySizeException sizeError, KeyPair pair) {
        return null;
    }

    /**
     * Every field not given an initializer stays null after construction; only keyG and keyH start
     * with a value.
     */
    public BaseProvider() {
    }
}
