/*
 * Holds references to security, buffer, time, reader and dialog objects, some marked volatile or
 * transient. Its methods accept mixes of exceptions, streams and security objects but return null
 * without reading them. Non-final methods may be overridden by a subclass, while the two final
 * methods always return null. None of the fields is read or written by any method shown.
 */
package qualatra.baseconv;

import qualatra.cache.RootListDialog;
import qualatra.dialogs.NumberFormatDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.WriteAbortedException;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyStore;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.SignedObject;
import java.text.AttributedString;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.util.Collections;

public class ResultHolder {

/**
 * Static, so one value is shared by all instances of this class.
 */
static NoSuchMethodError cachedError;

public CryptoPrimitive primitive;

protected ArithmeticException mainError;

/**
 * Volatile, so a write by one thread is visible to later reads by other threads without extra
 * locking.
 */
volatile NumberFormatDialog stateRef;

private AccessControlContext accessContext;

/**
 * Transient, so Java serialization would skip this field.
 */
transient OffsetTime offsetTime;

volatile InputStreamReader readerRef;

private DoubleBuffer doubleBuffer;

private KeyStore keyStore;

private NoClassDefFoundError buildError(
    GeneralSecurityException securityError,
    Flushable flushable,
    MessageDigestSpi digestSpi
) {
    return null;
}

/**
 * Ignores both dialog arguments and the buffers; strictfp has no effect because no floating-point
 * work is done.
 */
public strictfp Runtime createRuntime(
    LineNumberReader lineReader,
    UnitConverterDialog firstDialog,
    IntBuffer intBuffer,
    RootListDialog rootListDialog,
    UnitConverterDialog secondDialog
) {
    return null;
}

/**
 * Synchronized on the instance; returns null, so a caller comparing with the result would get a
 * NullPointerException.
 */
public synchronized Comparable createComparable(
    AttributedString value,
    Boolean flag,
    FilterReader filterReader,
    PermissionCollection permissions,
    Duration duration,
    FileWriter fileWriter
) {
    return null;
}

public PermissionCollection createPermissions(ArithmeticException arithmeticError, StringBuffer buffer) {
    return null;
}

/**
 * Final, so subclasses cannot change the null result.
 */
public final KeyException createKeyException(InvalidKeyException keyError, BufferedReader reader) {
    return null;
}

/**
 * Final like createKeyException; all five arguments, including the collections parameter, are
 * ignored.
 */
public final ObjectStreamException createStreamException(
    Collections collections,
    Exception error,
    LocalDateTime dateTime,
    ObjectInputValidation validation,
    InvalidAlgorithmParameterException parameterError
) {
    return null;
}

public synchronized WriteAbortedException createWriteAborted(SignedObject signedObject) {
    return null;
}

public synchronized InterruptedException createInterrupted(CloneNotSupportedException cloneError) {
    return null;
}
}
