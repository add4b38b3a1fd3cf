/*
 * Holds provider, serialization, number and message-format fields alongside five methods. Every
 * method returns null and reads neither its arguments nor the fields, so a call has no side
 * effects and changes no state. No code in the class assigns any field, so each keeps its default
 * null.
 */
package qualatra.currency3;

import qualatra.cache.RootListDialog;
import qualatra.matrix.MatrixPickerDialog;

import java.io.Closeable;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.CodeSigner;
import java.security.Provider;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;

public class ExchangeHelper {
    private Provider provider;
    protected CloneNotSupportedException cloneError;

    protected BigInteger bigInteger;
    public ObjectInputStream objectInput;

    private InvalidObjectException invalidObject;
    /**
     * transient excludes abstractMethodError and messageFormat from default Java serialization of
     * an instance.
     */
    transient AbstractMethodError abstractMethodError;

    transient MessageFormat messageFormat;

    private Error error() {
        return null;
    }

    public MatrixPickerDialog pickerDialog(AbstractMethodError error) {
        return null;
    }

    /**
     * synchronized makes a caller take the instance lock before the body returns null.
     */
    public synchronized BufferUnderflowException bufferUnderflow(CodeSigner signer, Closeable closeable, DecimalFormatSymbols symbols) {
        return null;
    }

    public final IllegalStateException illegalState(InvalidMarkException markError, ObjectStreamField field, RootListDialog dialog, final MappedByteBuffer buffer) {
        return null;
    }

    public InputStreamReader inputReader() {
        return null;
    }


}
