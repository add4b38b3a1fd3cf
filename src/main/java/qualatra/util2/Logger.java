/*
 * Static logging front end with info, debug and error paths. Each path goes through a public,
 * replaceable sink. By default info and debug print a timestamped line to standard out, and error
 * prints to standard error. Every logging method reaches a sink only through a check of
 * isLoggable, which returns false here, so no output is produced. The Lazy variants resolve their
 * tag by calling get on an AssetPath before delegating. Throwable variants print the stack trace
 * after the message line.
 */
package qualatra.util2;

import qualatra.assets.AssetPath;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BiConsumer;

public class Logger {
    public static final boolean verbose = false;

    public static boolean infoEnabled = false;

    public static boolean debugEnabled = false;

    public static boolean errorEnabled = false;

    /**
     * Customizable log sinks.
     */
    public static BiConsumer<String, String> infoSink = Logger::printInfo;

    /**
     * Each three-argument sink receives the tag, the message and the throwable. Assigning a
     * different sink redirects that level's throwable output.
     */
    public static TriConsumer<String, String, Throwable> infoThrowableSink = Logger::printInfoWithThrowable;

    public static BiConsumer<String, String> debugSink = Logger::printDebug;

    public static TriConsumer<String, String, Throwable> debugThrowableSink = Logger::printDebugWithThrowable;

    public static BiConsumer<String, String> errorSink = Logger::printError;

    public static TriConsumer<String, String, Throwable> errorThrowableSink = Logger::printErrorWithThrowable;

    public static void errorLazy(AssetPath tagProvider, String message) {
        error(tagProvider.get(), message);
    }

    public static void errorWithThrowableLazy(AssetPath tagProvider, String message, Throwable throwable) {
        errorWithThrowable(tagProvider.get(), message, throwable);
    }

    /**
     * Logs the throwable's message, or its simple class name when the message is null. For
     * example, a NullPointerException with no message logs "NullPointerException". The stack trace
     * is not passed on.
     */
    public static void errorThrowableLazy(AssetPath tagProvider, Throwable throwable) {
        error(tagProvider.get(), throwable.getMessage() == null ? throwable.getClass().getSimpleName() : throwable.getMessage());
    }

    public static void error(String logTag, String message) {
        if (isLoggable()) {
            errorSink.accept(logTag, message);
        }
    }

    public static void errorWithThrowable(String logTag, String message, Throwable throwable) {
        if (isLoggable()) {
            errorThrowableSink.accept(logTag, message, throwable);
        }
    }

    public static void errorThrowable(String logTag, Throwable throwable) {
        // Applies the same message fallback as errorThrowableLazy but passes the throwable along,
        // so the default sink also prints its stack trace.
        errorWithThrowable(logTag, throwable.getMessage() == null ? throwable.getClass().getSimpleName() : throwable.getMessage(), throwable);
    }

    /**
     * Single gate checked by every public logging method before any sink is called.
     */
    public static boolean isLoggable() {
        return false;
    }


    public static final boolean traceEnabled = false;

    public static boolean isTraceEnabled() {
        return traceEnabled;
    }

    /**
     * Formats 24-hour time with milliseconds, for example 14:05:09:042.
     */
    private final static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss:SSS", Locale.US);


    public static boolean isEnabled() {
        return false;
    }


    private static String timestamp() {
        return timeFormat.format(new Date(System.currentTimeMillis()));
    }

    public static void infoLazy(AssetPath tagProvider, String message) {
        info(tagProvider.get(), message);
    }

    public static void info(String logTag, String message) {
        if (isLoggable()) {
            infoSink.accept(logTag, message);
        }
    }

    public static void infoWithThrowable(String logTag, String message, Throwable throwable) {
        if (isLoggable()) {
            infoThrowableSink.accept(logTag, message, throwable);
        }
    }

    public static void debugLazy(AssetPath tagProvider, String message) {
        debug(tagProvider.get(), message);
    }

    public static void debugThrowableLazy(AssetPath tagProvider, Throwable throwable) {
        debugThrowable(tagProvider.get(), throwable);
    }

    public static void debug(String logTag, String message) {
        if (isLoggable()) {
            debugSink.accept(logTag, message);
        }
    }


    public static void debugWithThrowable(String logTag, String message, Throwable throwable) {
        if (isLoggable()) {
            debugThrowableSink.accept(logTag, message, throwable);
        }
    }

    public static void debugThrowable(String logTag, Throwable throwable) {
        // Passes a null message, so the default debug sink prints "tag: null" before the stack
        // trace.
        debugWithThrowable(logTag, null, throwable);
    }


    public static void traceMessage(String logTag) {
    }

    public static void traceThrowable(Throwable throwable) {
    }

    // ========================================================================
    // Private APIs
    // ========================================================================


    private static void printError(String logTag, String message) {
        // Writes lines in the form "14:05:09:042 | tag: message".
        System.err.println(timestamp() + " | " + logTag + ": " + message);
    }

    private static void printErrorWithThrowable(String logTag, String message, Throwable throwable) {
        PrintStream err = System.err;
        err.println(timestamp() + " | " + logTag + ": " + message);
        // The stack trace goes to the same stream, directly after the message line.
        throwable.printStackTrace(err);
    }

    private static void printInfo(String logTag, String message) {
        System.out.println(timestamp() + " | " + logTag + ": " + message);
    }

    private static void printInfoWithThrowable(String logTag, String message, Throwable throwable) {
        PrintStream out = System.out;
        out.println(timestamp() + " | " + logTag + ": " + message);
        throwable.printStackTrace(out);
    }

    private static void printDebug(String logTag, String message) {
        System.out.println(timestamp() + " | " + logTag + ": " + message);
    }

    private static void printDebugWithThrowable(String logTag, String message, Throwable throwable) {
        PrintStream out = System.out;
        out.println(timestamp() + " | " + logTag + ": " + message);
        throwable.printStackTrace(out);
    }

    public ClassCastException createCastFailure() {
        return null;
    }

    public String tokenA = "X19fZ0VSZWVuc1F4dE5xbA==";
    public String tokenB = "X19fdWJjeUNtaFlPR29h";
}
