/*
 * Abstract base whose three label strings get fixed literals while its other fields start null.
 * Its methods return null and read no fields. numberHolder and protectionDomain are static and
 * shared by all instances of every subclass.
 */
package qualatra.common;

import qualatra.matrix.MatrixPickerDialog;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParametersSpi;
import java.security.KeyRep;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;

abstract class SecureRecord {

    /**
     * Private fixed literal that only this class can read; it is set at construction.
     */
    private String nameLabel = "X19fZVNKTmp1bXNzUnVX";
    private String valueLabel = "X19fbndxa2J0Rw==";
    private String kindLabel = "X19fa2ltaW9VdlZpbkhK";
    private PermissionCollection permissions;
    public ClassCircularityError classError;
    protected AlgorithmParametersSpi paramsSpi;
    volatile BufferUnderflowException bufferError;
    static Number numberHolder;
    volatile KeyRep keyRecord;
    static ProtectionDomain protectionDomain;

    volatile Exception exceptionRef;
    public StackTraceElement traceElement;
     /**
      * Returns null instead of a stream, so callers cannot write objects through it.
      */
     public ObjectOutputStream objectOutput() {
        return null;
    }

    /**
     * Returns a null Boolean, so unboxing it in a condition would throw.
     */
    public Boolean booleanRef() {
        return null;
    }

    private ArrayIndexOutOfBoundsException boundsFailure() {
        return null;
    }

    public ArithmeticException arithmeticError;

    public IOException ioFailure() {
        return null;
    }

    public SecureRecord() {
    }

    /**
     * Private. It ignores the picker, number, text and error arguments and returns null.
     */
    private UnsupportedClassVersionError versionFailure(MatrixPickerDialog picker, Short shortValue, CharSequence sequence, ClassNotFoundException error) {
        return null;
    }
}
