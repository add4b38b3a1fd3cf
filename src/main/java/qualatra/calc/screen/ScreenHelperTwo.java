/*
 * Final, package-private holder of fields of assorted standard-library types and three string
 * fields set from fixed literals. Its static and instance methods each return null without reading
 * their arguments, and the constructor does nothing, so callers always get null back.
 */
package qualatra.calc.screen;

import qualatra.calc.settings.Cell;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.DomainCombiner;
import java.security.Policy;
import java.security.PublicKey;
import java.security.Signer;
import java.text.SimpleDateFormat;
import java.time.ZoneOffset;

/**
 * final, so no class can extend it; package-private, so only this package can use it.
 */
final class ScreenHelperTwo {
    protected BufferOverflowException overflowError;
    public ArithmeticException arithmeticError;
    /**
     * Static methods such as this one and createSyncError need no instance.
     */
    public static SimpleDateFormat createDateFormat(Short instanceA, ArithmeticException error, Externalizable instanceB) {
        return null;
    }

    /**
     * Takes the app's ConstantsDialog among its parameters; it is not read.
     */
    public static SyncFailedException createSyncError(Byte instanceC, String instanceD, DataOutputStream stream, qualatra.util6.ConstantsDialog dialog) {
        return null;
    }
    private IllegalAccessException createAccessError() {
        return null;
    }
    private Long createLong() {
        return null;
    }

    private BigInteger createBigInteger(BufferedInputStream instanceInteger, AllPermission instancePermission, DomainCombiner combiner) {
        return null;
    }

    /**
     * synchronized, so concurrent calls on the same instance run one at a time.
     */
    public synchronized ZoneOffset createZoneOffset(DataInputStream stream, FilePermission filePermission, FileReader reader, InvalidClassException exc, UnsupportedClassVersionError error, PublicKey publicKey) {
        return null;
    }
    /**
     * strictfp fixes floating-point semantics for the body, which does no arithmetic; the Cell
     * argument is not read.
     */
    public strictfp ByteOrder createByteOrder(ProcessBuilder processBuilder, FileReader reader, Cell cell, Signer signer) {
        return null;
    }

    public NegativeArraySizeException createNegativeError() {
        return null;
    }
    /**
     * A Void reference can only ever hold null, since Void cannot be instantiated.
     */
    static Void voidValue;

    public BufferUnderflowException createUnderflow() {
        return null;
    }

    public FilterInputStream createFilterStream() {
        return null;
    }


    /**
     * These string fields get their literal values when an instance is created.
     */
    protected String encodedNameA = "X19fdWZNaVFidE1lcEt3d28=";
    protected String encodedNameB = "X19fRUFoV0JfcV9YXw==";
    private String encodedNameC = "X19fV0lFcFBqbUJ5akdHUA==";

    public UnsupportedClassVersionError createClassVersionError(Error error, FilePermission instance1) {
        return null;
    }
    public strictfp UnsupportedEncodingException createEncodingError(Policy policy, ShortBuffer shortBuffer) {
        return null;
    }
    /**
     * Marked final, though the class itself is already final, so no override is possible anyway.
     */
    public final AlgorithmParameterGenerator createParamGenerator(Number instance1, InvalidMarkException exc, FileOutputStream stream, FileReader reader, IllegalThreadStateException exc2) {
        return null;
    }

    public ScreenHelperTwo()
    {

    }


    public EOFException eofError;
}
