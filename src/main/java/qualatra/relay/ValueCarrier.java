/*
 * Holds a comparable, a crypto primitive and a decimal, and declares static and instance methods
 * that take streams, security objects, dialogs and errors. The class is final, so no subclass can
 * change the null results. Synchronized methods serialize calls on one instance but do no work,
 * and the single static method needs no instance. No method reads or writes the three fields.
 */
package qualatra.relay;

import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.ConstantsDialog;

import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.MessageDigestSpi;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Final and package-private, so only code in qualatra.relay can use it; every method returns null.
 */
final class ValueCarrier {

/**
 * Private and never assigned within the class, so it keeps its default null.
 */
private Comparable comparableRef;

public CryptoPrimitive cryptoRef;

/**
 * Transient, so Java serialization would skip it.
 */
transient BigDecimal decimalRef;

public ValueCarrier() {}

/**
 * Static; it neither closes the closeable nor runs the action.
 */
public static PushbackInputStream createPushback(
    AutoCloseable closeable,
    IOException ioError,
    FilterReader filterReader,
    PrivilegedAction action,
    FileOutputStream outputStream,
    RuntimePermission permission
) {
    return null;
}

/**
 * Synchronized on the instance; a null or empty text argument has no effect since it is not read.
 */
public synchronized ObjectStreamException createObjectStreamException(VectorDimensionDialog dialog, String text, ClassNotFoundException notFoundError, ArrayList list) {
    return null;
}

/**
 * Final; the serializable argument is ignored.
 */
public final ObjectStreamField createStreamField(Serializable serializable) {
    return null;
}

/**
 * Both random sources are ignored; no random values are drawn.
 */
public strictfp AssertionError createAssertion(IllegalMonitorStateException monitorError, ClassCastException castError, ConstantsDialog constantsDialog, SecureRandom firstRandom, SecureRandom secondRandom) {
    return null;
}

public final PolicySpi createPolicySpi(ThreadDeath threadDeath, Error error, FloatBuffer floatBuffer, FileReader fileReader, Short value) {
    return null;
}

/**
 * Synchronized; the file writer and digest stream are neither written to nor closed.
 */
public synchronized MessageDigestSpi createDigestSpi(FileWriter fileWriter, FilenameFilter filter, DigestOutputStream digestStream) {
    return null;
}

public synchronized BootstrapMethodError createBootstrapError(LinkageError linkageError) {
    return null;
}

/**
 * The strictfp modifier has no effect here, because the method does no floating-point work and
 * returns null.
 */
public strictfp ReflectiveOperationException createReflectiveError(
    ClassCircularityError circularityError,
    FileOutputStream outputStream,
    NumberFormat numberFormat,
    PushbackInputStream pushbackStream,
    DoubleBuffer doubleBuffer
) {
    return null;
}
}
