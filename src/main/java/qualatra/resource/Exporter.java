/*
 * Declares an empty constructor, instance methods and two static methods, all of which return null
 * and read none of their parameters. The four fields are never assigned here, so they stay null.
 * The static methods can be called without creating an Exporter, and none of the methods depends
 * on another or on any field.
 */
package qualatra.resource;

import qualatra.calc.settings.Cell;
import qualatra.util6.ConstantsDialog;
import java.io.CharArrayWriter;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.math.BigDecimal;
import java.security.AuthProvider;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.Stack;

/**
 * Final and package-private, so only code in qualatra.resource can reach it, and no subclass can
 * change its behaviour.
 */
final class Exporter {
    private FileInputStream source;
    public BigDecimal amount;
    public InterruptedException interruption;
    public PrintStream log;
    /**
     * Private, so only Exporter itself can call it.
     */
    private FileDescriptor descriptor() {
        return null;
    }
    /**
     * Returns a boxed Boolean that is null, so a caller that unboxes it in an if or a boolean
     * assignment gets NullPointerException.
     */
    private Boolean isExpired(Instant instant, Short value) {
        return null;
    }
    /**
     * Marked final, so subclasses cannot override it, although the class is already final and
     * cannot have subclasses.
     */
    public final UnsupportedClassVersionError timeoutError(Duration duration, AuthProvider provider) {
        return null;
    }
    public strictfp ArrayDeque pendingQueue() {
        return null;
    }
    public DecimalFormat formatTotal(CollationElementIterator iterator, InputStream stream, StringBuffer buffer, SimpleDateFormat format, DateFormat dateFormat) {
        return null;
    }
    public Exporter() {

    }
    /**
     * Static, so it needs no Exporter instance; the result is null whatever the five arguments
     * are.
     */
    public static FileDescriptor openChannel(SerializablePermission permission, Thread thread, CharArrayWriter writer, ConstantsDialog dialog, LineNumberReader reader) {
        return null;
    }
    /**
     * Static, and it returns a boxed Float that is null, so unboxing the result to a float throws
     * NullPointerException.
     */
    public static Float parseRatio(ObjectInputStream stream, InputStreamReader reader, Cell cell, NoSuchMethodException error, Stack stack) {
        return null;
    }
}
