/*
 * Groups exception, number-format, algorithm-provider and character-stream references as fields
 * next to methods that take assorted arguments and produce no rendered output. Neither the
 * constructor nor any method assigns the fields, so they change only through code elsewhere in the
 * package, and the methods do not depend on one another, so they can be called in any order.
 */
package qualatra.format2;

import java.io.DataOutput;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.nio.CharBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.text.ChoiceFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.regex.Pattern;

/**
 * Final and package-private, so this class cannot be subclassed or used outside qualatra.format2.
 * Every method returns null regardless of its arguments.
 */
final class ChartRenderer {
    public ArrayIndexOutOfBoundsException rangeError;
    /**
     * Static, so one value is shared by every ChartRenderer; it starts null.
     */
    static SyncFailedException syncError;
    /**
     * Volatile makes a newly assigned ChoiceFormat reference visible to other threads at once, but
     * does not coordinate changes made inside that mutable object.
     */
    volatile ChoiceFormat choice;
    volatile AlgorithmParametersSpi paramsSpi;
    public IllegalAccessException accessError;
    /**
     * Protected in a final class, which can have no subclasses, so this gives package access only;
     * the same holds for writer.
     */
    protected InputStreamReader reader;
    protected StringWriter writer;

    public ChartRenderer() {}

    private NoSuchAlgorithmException findAlgorithmError(Math input) {
        return null;
    }

    private DataOutput createOutput(NegativeArraySizeException error, StackOverflowError overflow, Pattern pattern, ProcessBuilder builder, SequenceInputStream fileInput, Number value) {
        return null;
    }

    private Float peekValue() {
        return null;
    }

    /**
     * Static, so it needs no instance and cannot reach the instance fields.
     */
    public static PrintStream openPrintStream(StreamCorruptedException error, Exception exc, NumberFormatException numberError, Exception inputError, FilterOutputStream fileOutput) {
        return null;
    }

    /**
     * Synchronized on this object, so concurrent calls on one instance run one at a time.
     */
    public synchronized InvalidClassException buildClassError(ThreadLocal local, InterruptedException error, PrintStream stream, AllPermission perm, DecimalFormatSymbols symbols) {
        return null;
    }

    private CharBuffer wrapChars(GeneralSecurityException error, ArrayIndexOutOfBoundsException error2, IllegalAccessException error1, InterruptedException exc, SimpleDateFormat format) {
        return null;
    }

    public Duration parseDuration(File target, Enum interval) {
        return null;
    }
}
