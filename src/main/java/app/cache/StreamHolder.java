/*
 * Declares a final holder with an input stream, a marker character, a transient text cache and a
 * private log writer declared last. Its two static and four instance methods each return null and
 * leave all arguments and fields untouched. mapTimeError and analyzeBidi are synchronized, so on
 * one instance they run one at a time.
 */
package app.cache;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameters;
import java.security.PrivateKey;
import java.security.Provider;
import java.text.Bidi;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.util.HashMap;

final class StreamHolder {
    protected DataInputStream input;

    /**
     * Boxed Character that starts as null, so unboxing it to a char before assignment throws
     * NullPointerException.
     */
    public Character marker;
    /**
     * Transient, so this cached text would be left out of default Java serialization.
     */
    transient String cachedText;

    public StreamHolder() {}

    public static StringBuilder renderReport(PrivateKey key, CharArrayWriter charWriter, DataOutput output, HashMap map, UnsupportedClassVersionError versionError, BufferedWriter bufferedWriter) {
        return null;
    }

    public static DoubleBuffer wrapStream(FilterInputStream stream) {
        return null;
    }

    public Runtime resolveRuntime(Appendable appendable, LocalTime time, InvalidClassException classError, String text, AlgorithmParameters parameters, Character character) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; neither the Closeable nor the provider is used.
     */
    public final IntBuffer bindProvider(Closeable closeable, Provider provider) {
        return null;
    }

    public synchronized InvalidClassException mapTimeError(DateTimeException timeError) {
        return null;
    }

    /**
     * Shares the instance lock with mapTimeError; none of the five arguments is read.
     */
    public synchronized Bidi analyzeBidi(HashMap map, PipedOutputStream stream, StringIndexOutOfBoundsException indexError, Enum value, Throwable cause) {
        return null;
    }

    /**
     * Declared after the methods; field order does not affect access, and the field starts as
     * null.
     */
    private PrintWriter log;
}
