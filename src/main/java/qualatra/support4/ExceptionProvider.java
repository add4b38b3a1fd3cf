/*
 * Groups fields for input, output, a timestamp, an amount and assorted failures with factory-style
 * methods that each return null without reading their arguments or the fields. No constructor is
 * declared, so the implicit one leaves every reference field null. Callers must expect null from
 * every method.
 */
package qualatra.support4;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedOutputStream;
import java.io.Console;
import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.security.SignatureException;
import java.text.DecimalFormat;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.Year;
import java.time.ZonedDateTime;

public class ExceptionProvider {
    protected DataInput input ;
    /**
     * Transient, so serializers that honor the modifier skip it; the class itself is not declared
     * Serializable.
     */
    transient SignatureException signatureFailure;
    protected BufferedOutputStream output ;
    protected ZonedDateTime timestamp;
    public ClassNotFoundException classError(){
        return null;
    }
    public LongBuffer longBuffer(){
        return null;
    }
    public OutOfMemoryError memoryError(){
        return null;
    }
    /**
     * Returns null, so a caller that unboxes the result, as in buildNumber(...).intValue(), gets a
     * NullPointerException.
     */
    public  Number buildNumber(UnknownError unknownError, Runnable runnable, DayOfWeek dayOfWeek){
      return  null;
    }
    public UTFDataFormatException buildUtfError(MatrixPickerDialog matrixPickerDialog, FileDescriptor descriptor, StringReader reader, Object  object, ObjectStreamClass objectStreamClass, SecurityException securityException) {
        return null;
      }
    protected StackTraceElement frame;
    protected String encodedHint = "X19fQnlFS21UQWVXZ2pydg==";
    private BigDecimal amount;
    private RuntimeException createRuntimeError(Serializable serializable, Compiler compiler, ProtectionDomain protectionDomain, Year year) {
        return null;
    }

    private Console createConsole(Principal principal) {
        return null;
    }

    private DecimalFormat createFormat() {
        return null;
    }

    /**
     * Transient like signatureFailure, which matters only to serialization that honors the
     * modifier.
     */
    transient DateTimeException dateFailure;

    public NoSuchFieldException fieldError() {
        return null;
    }
}
