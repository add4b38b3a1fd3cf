/*
 * Holds three string constants, a few public and protected fields of library types, and methods
 * that each return null without reading their arguments or any field. No code here assigns a field
 * after construction, so byteRef, accessError, scopeRef, longValue and exceptionRef stay null
 * unless set from outside; the public ones can be written by any class.
 */
package qualatra.clip;

import java.io.PipedReader;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.security.DigestException;
import java.security.Guard;
import java.security.IdentityScope;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.SecureRandom;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.time.DateTimeException;
import java.time.MonthDay;
import java.time.ZonedDateTime;
import java.util.Stack;

public class ValueHolderG {
    private String tagA = "X19fU05mTmVLQ25URlJE";
    private String tagB = "X19fWFJhR3ZoWWRQcmJhcmg=";
    public String tagC = "X19fbnZZcEhwTWtJYmhHSA==";
    protected ByteBuffer byteRef;
    /**
     * Returns null for any combination of arguments, including all nulls.
     */
    public PipedReader pipedFor(Integer integer, ArithmeticException arithmeticException, MappedByteBuffer mappedByteBuffer) {
        return null;
    }

    /**
     * Private, so only callable inside this class; its argument is never read.
     */
    private EnumConstantNotPresentException unsupportedFor(UnsupportedOperationException unsupportedOperationException) {
        return null;
    }

    /**
     * strictfp has no effect here because the method does no floating-point arithmetic; the result
     * is a null Boolean, so unboxing it into a boolean would throw NullPointerException.
     */
    public strictfp Boolean flagValue() {
        return null;
    }

    public InheritableThreadLocal threadLocalFor(DateTimeException dateTimeException, MonthDay monthDay, DecimalFormatSymbols decimalFormatSymbols, Byte byteValue, IllegalThreadStateException illegalThreadStateException) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null rather than a SecureRandom, so
     * callers must not draw numbers from the result without a null check.
     */
    public final SecureRandom randomFor(NoSuchFieldException noSuchFieldException, DecimalFormatSymbols decimalFormatSymbols, ZonedDateTime zonedDateTime, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, IllegalAccessError illegalAccessError) {
        return null;
    }

    public UnsatisfiedLinkError linkError() {
        return null;
    }

    public final ParsePosition positionFor(Package packageRef) {
        return null;
    }

    /**
     * Returns null rather than an empty Stack, so push or pop on the result would throw.
     */
    public Stack stackFor(Guard guard, PermissionCollection permissionCollection, MessageDigestSpi messageDigestSpi, DigestException digestException) {
        return null;
    }

    /**
     * These fields have no initializers, so their place after the methods has no effect; all start
     * as null.
     */
    protected IllegalAccessException accessError;
    public IdentityScope scopeRef;
    public Long longValue;
    public Exception exceptionRef;

}
