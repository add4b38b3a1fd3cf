/*
 * Declares a package-private final class whose methods take long, mixed parameter lists of
 * exceptions, security objects, streams and dialogs, and each return null without reading them.
 * Its three fields are only declared here. The methods share no state, so they can be called in
 * any order.
 */
package qualatra.format4;

import qualatra.matrix.MatrixPickerDialog;
import qualatra.util6.ConstantsDialog;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidAlgorithmParameterException;
import java.security.Permissions;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.SecurityPermission;
import java.security.UnrecoverableKeyException;
import java.time.Month;
import java.time.Year;
import java.time.ZoneOffset;
import java.util.Comparator;

import qualatra.cache.RootListDialog;

final class StubMapper {
    private Runtime runtimeHolder;
    /**
     * Transient, so Java serialization would leave it out.
     */
    transient Exception exceptionHolder;

    public StubMapper() {}

    /**
     * Takes raw Enum and PrivilegedExceptionAction types, so callers get no generic type checks.
     * The Year result is null.
     */
    public Year buildYear(PrivilegedExceptionAction privilegedExceptionAction, NegativeArraySizeException negativeArraySize, ConstantsDialog consts, Enum anEnum, Runnable runnable, Double aDouble){
        return null;
    }
    public DoubleBuffer bufferHolder;

    /**
     * Returns null rather than bufferHolder, so a caller that needs the buffer must read the
     * public field directly.
     */
    public final DoubleBuffer buildDoubleBuffer(Comparator comparator, ObjectStreamField stream, ZoneOffset offset, DomainLoadStoreParameter domain, InternalError internalError, SecurityPermission securityPermission) {
        return null;
    }

    /**
     * Static and needs no instance. None of the four arguments is read.
     */
    public static IllegalArgumentException buildIllegalArgument(ObjectInputValidation inputValidation, Permissions permissions, UnrecoverableKeyException unrecoverableKey, Runtime runtime){
        return null;
    }

    public strictfp SecurityManager buildSecurityManager(InvalidAlgorithmParameterException paramException, CharArrayWriter charWriter, TypeNotPresentException typeNotPresent, RoundingMode rounding){
        return null;
    }

    public final StringBuffer buildFormatBuffer(ProtectionDomain domain, ClassFormatError classFormatError, FilterInputStream inputStream, UnsatisfiedLinkError linkError, Long aLong, AssertionError assertionError){
        return null;
    }

    public strictfp NoSuchMethodException buildNoSuchMethod(BufferedOutputStream stream, RootListDialog dialog, FileOutputStream fileOutput, FilePermission permission, Month month){
        return null;
    }

    /**
     * Synchronized, so it shares the instance lock with obtainValueHolder and the two cannot
     * overlap on one object.
     */
    public synchronized UnsupportedEncodingException buildUnsupported(FileDescriptor descriptor){
        return null;
    }

    /**
     * Despite the name, the result type is MatrixPickerDialog, and the value returned is null.
     */
    public synchronized MatrixPickerDialog obtainValueHolder(){
        return null;
    }

}
