/*
 * Groups a rounding mode, a file descriptor, an error value and a filter stream with one encoded
 * name string, and offers static and instance factory methods that each return null regardless of
 * their arguments. No method reads or assigns a field, so every field keeps its initial value
 * until code in the package sets it. The methods can run in any order.
 */
package qualatra.conversion2;

import qualatra.cache.VectorDimensionDialog;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.PipedReader;
import java.io.StringBufferInputStream;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.security.AccessControlContext;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.Signature;
import java.util.AbstractQueue;

/**
 * Package-private and final: it is reachable only within qualatra.conversion2 and cannot be
 * subclassed.
 */
final class RoundingConfig {
    /**
     * protected gives no extra reach on a final class, which has no subclasses, so this behaves
     * like package access.
     */
    protected RoundingMode roundingMode;
    protected String encodedNameO = "X19fV2xQZ1JPT2NPbmNEWEI=";
    public FileDescriptor descriptor;
    public VirtualMachineError machineError;
    protected FilterInputStream filterInput;

    public RoundingConfig() {
    }

    /**
     * Static, so it needs no instance; it returns null, so a caller that throws the result gets a
     * NullPointerException instead.
     */
    public static BufferUnderflowException createBufferUnderflow() {
        return null;
    }

    public static CharArrayReader createCharReader() {
        return null;
    }

    private Integer createInteger() {
        return null;
    }

    public IllegalThreadStateException createThreadStateError(AccessControlContext accessControlContext, Signature signature, InvalidParameterException invalidParameterException, Buffer buffer, AbstractQueue abstractQueue, StringBufferInputStream stringBufferInputStream) {
        return null;
    }

    public Byte createByteValue() {
        return null;
    }

    public UnsupportedEncodingException createEncodingError() {
        return null;
    }

    public KeyPair createKeyPair(PipedReader pipedReader) {
        return null;
    }

    public NoSuchFieldError createFieldError(VectorDimensionDialog vectorDimensionDialog, Buffer buffer, ByteArrayOutputStream byteArrayOutputStream, IndexOutOfBoundsException indexOutOfBoundsException) {
        return null;
    }
}
