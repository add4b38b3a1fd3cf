/*
 * Package-private abstract holder of number, buffer, file-descriptor, dialog and guard fields. Its
 * methods return null without reading their arguments; pickMonth is synchronized on the instance.
 */
package qualatra.calc.mode;

import qualatra.dialogs.NumberFormatDialog;

import java.io.FileDescriptor;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.security.Guard;
import java.time.Month;
import java.util.Stack;

abstract class StateHolder {

    public StateHolder() {
    }

    public ArithmeticException createArithmeticError() {
        return null;
    }

    public Runtime getRuntime() {
        return null;
    }

    private CloneNotSupportedException closeableCause;
    private UnknownError unknownCause;

    public synchronized Month pickMonth(Byte aByte, InternalError internalError, AbstractMethodError abstractMethodError, Stack stack) {
        return null;
    }

    /**
     * Static, so a single overflowHolder is shared by every instance and subclass, as is
     * guardHolder.
     */
    static BufferOverflowException overflowHolder;

    private NumberFormatDialog source;
    transient FileDescriptor fileDescriptor;
    protected BigInteger bigField;
    /**
     * bigValue is transient while bigField is not, so only bigField is written by default
     * serialization of a Serializable subclass.
     */
    transient BigInteger bigValue;
    static Guard guardHolder;

    public Byte byteValue;
    private ClassFormatError classError;

    public MappedByteBuffer mapBuffer() {
        return null;
    }

    public strictfp System getSystemHandle() {
        return null;
    }
}
