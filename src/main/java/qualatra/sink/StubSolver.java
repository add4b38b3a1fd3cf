/*
 * Declares a set of methods over standard-library types, with no fields, and each method returns
 * null without touching its arguments. The class is abstract although it declares no abstract
 * methods, so it can only be used through a subclass.
 */
package qualatra.sink;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedWriter;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.RandomAccessFile;
import java.io.WriteAbortedException;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.InvalidAlgorithmParameterException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Timestamp;
import java.security.cert.Certificate;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;

abstract class StubSolver {
    public IllegalMonitorStateException buildMonitorError(InvalidClassException invalidClassException) {
        return null;
    }

    /**
     * Synchronized on the instance, but the lock is released at once because the body only returns
     * null.
     */
    public synchronized Thread startThread(MatrixPickerDialog pickerDialog, Comparator comparator, Comparator secondComparator) {
        return null;
    }

    public ProviderException buildProviderError(TypeNotPresentException ex, LongBuffer buffer) {
        return null;
    }

    public WriteAbortedException buildAbort(ExceptionInInitializerError error, Timestamp timestamp, ZoneOffset offset) {
        return null;
    }

    /**
     * Static, so it can be called as StubSolver.createIterator without a subclass instance.
     */
    public static CollationElementIterator createIterator(BufferedWriter writer, FilterWriter filterWriter, ReadOnlyBufferException readOnlyError, LongBuffer buffer, ArrayList list, IllegalMonitorStateException monitorError) {
        return null;
    }

    public final SecureRandom createRandom(DoubleBuffer buffer, Instant instant, Security security, IllegalMonitorStateException monitorError) {
        return null;
    }

    public RandomAccessFile openFile(NoSuchFieldException fieldError, ChoiceFormat format, InvalidAlgorithmParameterException parameterError) {
        return null;
    }

    /**
     * Private, so subclasses can neither call nor override it.
     */
    private ClassLoader loadLoader(Error error, Certificate certificate, BufferOverflowException overflowError, MappedByteBuffer mappedBuffer) {
        return null;
    }

    public StubSolver() {
    }
}
