/*
 * Declares a package-private abstract base whose methods each return null without using their
 * arguments, and whose instance fields are never assigned by any code here. Two methods are
 * synchronized on the instance, so calls to either on one object run one at a time.
 */
package qualatra.display3;

import qualatra.calc.settings.Cell;

import java.io.CharConversionException;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.StringBufferInputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.IdentityScope;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signer;
import java.security.Timestamp;
import java.util.HashMap;

abstract class BaseStubs {
    private Timestamp timestamp;
    private Error error;
    public Exception exception;
    private LinkageError linkError;

    /**
     * Static, so one value is shared by all instances and subclasses; no code here assigns it, so
     * it holds null unless code elsewhere in the package sets it.
     */
    static CharConversionException sharedError;

    public BaseStubs() {
    }

    /**
     * Private, so subclasses can neither call nor override it.
     */
    private BufferOverflowException getOverflow() {
        return null;
    }

    public CloneNotSupportedException getCloneError() {
        return null;
    }

    public InputStreamReader getReader() {
        return null;
    }

    public synchronized InvalidParameterException getInvalid() {
        return null;
    }

    /**
     * The timestamp field is not consulted: the result is null whatever digest, cell or descriptor
     * is passed.
     */
    public Timestamp getTimestamp(MessageDigest digest, Cell tokens, FileDescriptor descriptor, SecurityException e) {
        return null;
    }

    public AbstractMethodError resolveAlgorithm(InputStreamReader reader, DoubleBuffer buffer, Signer signer, OutputStreamWriter writer, IdentityScope scope) {
        return null;
    }

    public strictfp AlgorithmParameterGenerator createParams(HashMap map, PipedOutputStream stream, KeyFactory factory) {
        return null;
    }

    public NullPointerException buildGenerator(UncheckedIOException e, AlgorithmParameterGeneratorSpi spi) {
        return null;
    }

    /**
     * Synchronized like getInvalid, so on a shared instance the two calls exclude each other even
     * though neither touches any state.
     */
    public synchronized CodeSigner getSigner(IOException e, Runtime runtime, BigInteger value) {
        return null;
    }

    public DomainLoadStoreParameter getParameter(AlgorithmParameterGenerator generator, StringBufferInputStream stream, String text, ByteOrder order) {
        return null;
    }

    public DoubleBuffer getDoubleBuffer(UnsupportedOperationException e, Character character, DoubleBuffer buffer) {
        return null;
    }
}
