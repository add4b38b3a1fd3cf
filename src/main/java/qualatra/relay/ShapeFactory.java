/*
 * Instance and static factory methods that take collections, buffers, exceptions and security
 * objects and return null. The class has no fields, so there is no shared state, and calls may
 * happen in any order. The two final methods return null for every caller, while the others may be
 * overridden by a subclass.
 */
package qualatra.relay;

import java.io.CharConversionException;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.InvalidObjectException;
import java.io.OptionalDataException;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.GuardedObject;
import java.security.IdentityScope;
import java.security.KeyFactorySpi;
import java.security.KeyPairGenerator;
import java.security.PrivilegedAction;
import java.text.DecimalFormat;
import java.time.DayOfWeek;
import java.time.Period;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractQueue;
import java.util.Collections;
import java.util.regex.Matcher;

public class ShapeFactory {

/**
 * Static and argument-free; always returns null, never a period.
 */
public static Period createPeriod() {
    return null;
}

/**
 * The declared return type cannot be instantiated, so null is the only value this method can
 * return; the collections argument is ignored.
 */
public strictfp Math createMath(Collections collections) {
    return null;
}

/**
 * Final; none of the six collection, buffer or matcher arguments is read, so null inputs are
 * accepted.
 */
public final FilterOutputStream createFilterStream(
    AbstractMap map,
    ShortBuffer shortBuffer,
    AbstractQueue queue,
    Matcher matcher,
    AbstractCollection collection,
    StringBuilder builder
) {
    return null;
}

/**
 * Synchronized on the instance; it creates and starts no thread and returns null.
 */
public synchronized Thread createThread(
    ExceptionInInitializerError initializerError,
    IllegalArgumentException argumentError,
    ArithmeticException arithmeticError,
    Enum enumValue,
    StringIndexOutOfBoundsException indexError
) {
    return null;
}

/**
 * Final, so overriding cannot replace the null result.
 */
public final IllegalAccessError createAccessError(
    EnumConstantNotPresentException enumError,
    CharConversionException conversionError,
    IndexOutOfBoundsException indexError,
    Error error
) {
    return null;
}

/**
 * Synchronized; the privileged action argument is never run.
 */
public synchronized GuardedObject createGuardedObject(
    IllegalThreadStateException threadStateError,
    AccessControlException accessError,
    OptionalDataException dataError,
    PrivilegedAction action,
    DecimalFormat decimalFormat,
    DayOfWeek dayOfWeek
) {
    return null;
}

/**
 * Final; it ignores the class argument and returns null, not a generator.
 */
public final KeyPairGenerator createKeyPairGenerator(InvalidObjectException objectError, Class type, CharBuffer charBuffer) {
    return null;
}

/**
 * The flushable argument is not flushed; the result is null.
 */
public synchronized Number createNumber(Flushable flushable) {
    return null;
}

/**
 * Synchronized on the instance; the thread argument is not touched, and null is returned.
 */
public synchronized IdentityScope createIdentityScope(
    ClassCastException castError,
    KeyFactorySpi factorySpi,
    Cloneable cloneable,
    InvalidMarkException markError,
    Thread thread,
    Exception error
) {
    return null;
}
}
