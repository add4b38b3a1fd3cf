/*
 * Public holder of exception, buffer, writer and float fields, with accessors that each return
 * null. The field modifiers differ: paramError is volatile, so a write from one thread is seen by
 * others, and methodError and cachedFloat are transient, so Java serialization would skip them if
 * the class were made serializable.
 */
package qualatra.holder6;

import java.io.FilterReader;
import java.io.OutputStreamWriter;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.text.Collator;
import java.text.DateFormatSymbols;

public class ResultHolder {
    public UnrecoverableEntryException entryError;
    protected StringBuffer buffer;

    /**
     * Written with its full name although the type is imported, so it is the same java.nio type.
     */
    protected java.nio.BufferUnderflowException underflow;
    volatile InvalidParameterException paramError;
    transient AbstractMethodError methodError;
    protected OutputStreamWriter writer;
    public AssertionError assertion;
    transient Float cachedFloat;
    public NoSuchMethodError noSuchMethod;

    private Short shortValue() {
        return null;
    }

    public synchronized Thread workerThread() {
        return null;
    }

    public VerifyError verifyStatus() {
        return null;
    }

    public final Collator collator() {
        return null;
    }

    /**
     * Builds nothing: returns null whatever key, reader, buffers or symbols are passed.
     */
    public InvalidAlgorithmParameterException buildParamException(PublicKey key, FilterReader reader, DoubleBuffer doubleBuffer, FloatBuffer floatBuffer, DateFormatSymbols symbols) {
        return null;
    }
}
