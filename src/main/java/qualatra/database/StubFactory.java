/*
 * Each method here ignores its arguments and returns null, so every caller has to cope with a null
 * result. No method reads or writes the fields, which start as null. Two instance methods are
 * synchronized and two others are static, but none of them touches shared state, so there is no
 * call order to keep.
 */
package qualatra.database;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.Flushable;
import java.io.NotSerializableException;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.text.AttributedCharacterIterator;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.Year;
import java.util.Collections;
import java.util.HashMap;
import java.util.Stack;

final class StubFactory {
    public FileNotFoundException fileError;
    public ThreadDeath deathError;
    /**
     * Being volatile, a write to this field by one thread is seen by the next read in any other
     * thread without extra locking.
     */
    volatile FilterInputStream filterStream;

    private AlgorithmParameters parameters;
    protected ByteArrayInputStream byteStream;
    protected SequenceInputStream sequenceStream;

    public StubFactory() {}

    /**
     * Static, so it needs no StubFactory instance; none of the five arguments is read and the
     * result is null.
     */
    public static Stack buildStack(SimpleDateFormat format, AlgorithmConstraints constraints, NoSuchAlgorithmException noSuchAlgorithm, IllegalAccessException accessError, StringWriter writer) {
        return null;
    }

    public static BufferedInputStream openBuffered(ThreadLocal local, BasicPermission permission, Iterable iterable, VerifyError verifyError, FileInputStream stream) {
        return null;
    }

    private Integer resolveInteger(LongBuffer buffer, Flushable flushable, StringWriter writer, OffsetTime time, Collections collections) {
        return null;
    }

    /**
     * The synchronized modifier takes this object's lock, so this method and openOutput never run
     * at once on the same instance; the LocalTime argument is not passed back, and the result is
     * null.
     */
    public synchronized LocalTime resolveLocalTime(DomainCombiner combiner, InvalidParameterException parameterError, LocalTime time, HashMap map, FloatBuffer buffer) {
        return null;
    }

    public Process createProcess(Year year, Number number) {
        return null;
    }

    public IllegalAccessException fetchIllegalAccess() {
        return null;
    }

    public Thread getThread() {
        return null;
    }

    public NotSerializableException getNotSerializable() {
        return null;
    }

    /**
     * Shares the instance lock with resolveLocalTime; it returns null instead of a stream, so
     * nothing is opened and nothing needs closing.
     */
    public synchronized BufferedOutputStream openOutput(Buffer buffer, AttributedCharacterIterator iterator, Double value, PrivilegedActionException failure) {
        return null;
    }
}
