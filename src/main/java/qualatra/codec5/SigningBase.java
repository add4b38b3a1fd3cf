/*
 * An abstract base with no abstract methods that gives subclasses a set of methods each returning
 * null. Two of them are final, so subclasses cannot replace them, and one is static. The private
 * buildGeneralSecurity and notActive are hidden from subclasses, and offsetTime is volatile, so a
 * write in one thread is seen by reads in others.
 */
package qualatra.codec5;

import qualatra.calc.settings.Matrix;
import qualatra.dialogs.NumberFormatDialog;

import java.io.CharConversionException;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.PipedOutputStream;
import java.io.SyncFailedException;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.MessageDigest;
import java.security.SignedObject;
import java.security.Signer;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.OffsetTime;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;

abstract class SigningBase {
    protected SyncFailedException syncError;
    volatile OffsetTime offsetTime;

    public SigningBase() {}

    private GeneralSecurityException buildGeneralSecurity(KeyException keyError, FileWriter fileWriter, Cloneable cloneable, DateTimeException dateTimeError, DataInput dataInput, DataOutputStream dataOutputStream) {
        return null;
    }

    public StringBuilder getStringBuilder() {
        return null;
    }

    /**
     * Returns a boxed Boolean that is null, so unboxing the result, as in an if test, throws
     * NullPointerException.
     */
    public Boolean getBoolean(Compiler compiler, DayOfWeek dayOfWeek, Matrix matrix) {
        return null;
    }

    /**
     * Static, so it is called on the class and cannot see instance fields.
     */
    public static BufferUnderflowException getBufferUnderflow(ObjectStreamClass objectStreamClass, AbstractCollection collection) {
        return null;
    }

    public Signer getSigner() {
        return null;
    }

    public final ExceptionInInitializerError getExceptionInit(PipedOutputStream outputStream, Class clazz, ZonedDateTime dateTime, BufferOverflowException bufferOverflow, Throwable throwable, Short aShort) {
        return null;
    }

    /**
     * final, so subclasses inherit this null-returning body and cannot override it.
     */
    public final RoundingMode getRoundingMode(DataInputStream dataInputStream, InheritableThreadLocal local, ObjectOutputStream objectOutputStream, NumberFormatDialog dialog, CharConversionException conversionError, SignedObject signedObject) {
        return null;
    }

    /**
     * Callers cannot create a StrictMath, so they pass null for math.
     */
    public MessageDigest getMessageDigest(InvalidObjectException obj, StrictMath math) {
        return null;
    }

    private NotActiveException notActive;
}
