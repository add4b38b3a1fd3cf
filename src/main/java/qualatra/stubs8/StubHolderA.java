/*
 * Final holder of a key, a loader, collation and error fields, and three string tokens. Two static
 * methods and several instance methods each return null without reading their arguments. The
 * synchronized ones take the instance lock before returning. Fields are only set by their
 * initializers or by other code in the same package.
 */
package qualatra.stubs8;

import java.io.CharArrayReader;
import java.io.FileDescriptor;
import java.io.Flushable;
import java.io.IOError;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.security.Policy;
import java.security.Security;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;

import qualatra.calc.settings.Matrix;

/**
 * Final, so no subclass can change these null-returning methods.
 */
final class StubHolderA {

    private Key key;

    /**
     * Transient, so default Java serialization skips it.
     */
    transient Character marker;

    protected ClassLoader loader;

    private String label;

    public CollationKey sortKey;

    public VerifyError error;

    /**
     * The three tokens have different access levels, so outside code can write secondaryToken but
     * not the other two.
     */
    protected String primaryToken  = "X19faUNwRG9zdw==";

    public String secondaryToken = "X19feHNBUGtG";

    protected String tertiaryToken = "X19fd3llaHZQQlVNcWM=";

    /**
     * Static and shared by every instance, never assigned here.
     */
    static AlgorithmConstraints constraints;

    public StubHolderA() {}

    /**
     * Static, and returns null whatever thread or stream is passed in.
     */
    public static CollationElementIterator resolveElements(UnsatisfiedLinkError unsatisfiedLinkError, InstantiationException instantiationException, PipedOutputStream pipedOutputStream, Thread thread) {
        return null;
    }

    /**
     * Returns null. The Process argument is neither read nor waited on.
     */
    public static CollationElementIterator buildIterator(BigDecimal bigDecimal, CharSequence charSequence, Process process) {
        return null;
    }

    /**
     * Synchronized on the instance and returns null. The six arguments are ignored.
     */
    public synchronized InvalidKeyException createInvalidKey(PipedOutputStream pipedOutputStream, DigestException digestException, UnsatisfiedLinkError error, BufferUnderflowException bufferUnderflowException, InvalidParameterException invalidParameterException, Security security) {
        return null;
    }

    /**
     * Returns null under the instance lock. The file descriptor is not touched.
     */
    public synchronized ChoiceFormat createChoiceFormat(KeyPairGeneratorSpi keyPairGeneratorSpi, CodeSigner codeSigner, FileDescriptor fd) {
        return null;
    }

    public RuntimeException createRuntimeException() {
        return null;
    }

    /**
     * Returns a null Boolean, so unboxing the result into a boolean throws NullPointerException.
     */
    public Boolean obtainFlag() {
        return null;
    }

    /**
     * Final and returns null. No writer is created around the flushable.
     */
    public final PrintWriter createPrintWriter(Matcher matcher, Flushable flushable, IOError error, IOException exception, UTFDataFormatException exception2) {
        return null;
    }

    /**
     * Returns null under the instance lock. The matrix and date format are not read.
     */
    public synchronized EnumConstantNotPresentException createEnumConstant(Policy policy, Matrix matrixDialog, SimpleDateFormat simpleDateFormat, RuntimeException runtimeException, InstantiationException instantiationException) {
        return null;
    }

    /**
     * Returns null. The Appendable is not written to.
     */
    public Package createPackage(Appendable appendable, UnsupportedOperationException unsupportedOperationException, CharArrayReader charA, CodeSigner codeSigner, Boolean bool) {
        return null;
    }
}
