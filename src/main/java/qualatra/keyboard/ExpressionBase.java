/*
 * Declares an abstract holder with a static MessageFormat, a public CloneNotSupportedException,
 * and private generator, label and buffer fields, none of which the class itself assigns or reads.
 * Each method, whatever its parameters, returns null without touching the fields or its arguments.
 * The constructor does no work, so an instance of a subclass starts with every field at its
 * default.
 */
package qualatra.keyboard;

import qualatra.calc.settings.Matrix;
import qualatra.dialogs.NumberFormatDialog;
import qualatra.util6.ConstantsDialog;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.Flushable;
import java.io.ObjectInput;
import java.io.ObjectStreamField;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.PKCS12Attribute;
import java.security.PrivilegedActionException;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.Period;

abstract class ExpressionBase {
    static MessageFormat messageFormat;
    private AlgorithmParameterGenerator paramGenerator;
    public CloneNotSupportedException cloneError;
    private String label;
    protected DoubleBuffer doubleBuffer;

    public ExpressionBase() {}

    /**
     * Static, so it can be called without an instance; both arguments are ignored and the result
     * is null.
     */
    public static PrivilegedActionException createPrivilegedError(ConstantsDialog dialog, UncheckedIOException uncheckedIOException) {return null;}
    private ObjectStreamField resolveField(Buffer buffer, Externalizable externalizable, Matrix matrix, ObjectInput objectInput, Flushable flushable, Compiler compiler) {return null;}
    private IntBuffer createIntBuffer() {return null;}
    public LocalDateTime parseDate(NumberFormatDialog numberFormatDialog, BigInteger bigInteger, FieldPosition fieldPosition) {return null;}
    public final InternalError createInternalError(CharBuffer charBuffer) {return null;}
    public PKCS12Attribute createAttribute(Period period, StringBuffer stringBuffer, EOFException eOFException) {return null;}
    public CharConversionException createConversionError() {return null;}
    public NoSuchMethodException createMissingMethod() {return null;}
    public ProcessBuilder createProcess() {return null;}
    public strictfp OffsetDateTime createOffsetTime() {return null;}
}
