/*
 * Holds stream references, an I/O exception, a runtime reference and two string literals. Each
 * method takes a mix of security and buffer objects and returns null without using them. The final
 * createThread cannot be overridden, so it returns null for every caller. The shared static
 * exception is the only state common to all instances.
 */
package qualatra.baseconv;

import java.io.FilterOutputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.PushbackInputStream;
import java.io.StringBufferInputStream;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.KeyStoreException;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.security.SignedObject;
import java.security.Signer;
import java.time.YearMonth;

public class StreamHolder {

/**
 * Static and shared across all instances; no method here assigns it.
 */
static KeyStoreException sharedKeyError;

private String labelOne = "X19fdGRucGxD";

/**
 * Transient, so Java serialization would leave it out.
 */
transient InterruptedIOException ioError;

protected PushbackInputStream pushback;

protected FilterOutputStream filterOutput;

protected String labelTwo = "X19faWpjeWdScU9PZA==";

volatile Runtime runtimeRef;

private InvalidClassException createClassException(
    PrivilegedActionException actionError,
    Principal principal,
    IndexOutOfBoundsException indexError,
    Byte value
) {
    return null;
}

/**
 * Synchronized on the instance; returns null, not a buffer.
 */
public synchronized ByteBuffer createByteBuffer(PublicKey publicKey, InstantiationError instantiationError) {
    return null;
}

public StringBufferInputStream createStringStream(Buffer buffer, SignedObject signedObject, StringBufferInputStream stream, PrivilegedExceptionAction action, IncompatibleClassChangeError changeError, Short value) {
    return null;
}

/**
 * Accepts a text argument but returns null regardless of whether it is empty or null.
 */
public synchronized BufferUnderflowException createUnderflow(YearMonth yearMonth, ClassFormatError formatError, StrictMath strictMath, String text) {
    return null;
}

public final Thread createThread(Signer signer, KeyStoreException keyStoreError, Writer writer, AlgorithmParametersSpi parametersSpi) {
    return null;
}
}
