/*
 * Declares nine factory-named methods, each of which ignores its arguments and returns null, so
 * callers get null whatever they pass. The class holds no fields and shares no state between
 * calls.
 */
package qualatra.core;

import qualatra.matrix.MatrixPickerDialog;

import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.FilterOutputStream;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.io.PipedReader;
import java.io.Serializable;
import java.io.Writer;
import java.math.MathContext;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.Guard;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.PrivilegedExceptionAction;
import java.security.Provider;
import java.security.SecurityPermission;
import java.text.Collator;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;

public class ObjectFactory {

    private String stringFactory(Guard guard, OutputStream out, Appendable appendable) {
        return null;
    }

    /**
     * strictfp applies strict IEEE 754 floating-point rules, though the body does no arithmetic.
     */
    public strictfp Boolean enumFactory(MathContext context, DigestInputStream stream, ObjectOutput output) {
        return null;
    }

    public Runnable runnableFactory(Serializable serializable, LocalDateTime now) {
        return null;
    }

    /**
     * synchronized makes concurrent calls on one instance run one at a time under its monitor.
     */
    synchronized public AutoCloseable closeableFactory(PipedReader reader, StrictMath math, Byte buf, ZonedDateTime dateTime) {
        return null;
    }

    synchronized public Object mailFactory(DataOutput output, NoSuchMethodError e1, IllegalMonitorStateException e2, TypeNotPresentException typeNotPresentException) {
        return null;
    }

    /**
     * final stops subclasses from overriding this method.
     */
    final public LocalDate signatureFactory(DigestException digestException, CodeSource codeSource, Collator collator, PrivilegedExceptionAction exceptionAction, Writer writer, DecimalFormat decimalFormat) {
        return null;
    }

    final public KeyPair keyPairFactory(Number number, Long aLong, ClassCircularityError error, Provider provider) {
        return null;
    }

    strictfp public MatrixPickerDialog workbookFactory(AuthProvider authProvider, DataInputStream inputStream) {
        return null;
    }

    strictfp public ClassLoader errorFactory(FilterOutputStream filterOutputStream, SecurityPermission securityPermission, InvalidParameterException invalidParameterException) {
        return null;
    }

}
