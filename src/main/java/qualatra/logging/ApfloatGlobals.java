/*
 * Holds one process-wide log level for the arithmetic layer, ERROR at start.
 */
package qualatra.logging;

/**
 * The log level of the arithmetic layer.
 */
public final class ApfloatGlobals {
    private static LogLevel logLevel = LogLevel.ERROR;

    private ApfloatGlobals() {
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static LogLevel getLogLevel() {
        return logLevel;
    }

    public static boolean isLogged(LogLevel level) {
        // With ERROR set, WARN (ordinal 2, below 3) is dropped and ERROR passes. NONE set blocks
        // every level.
        return logLevel != LogLevel.NONE && level.ordinal() >= logLevel.ordinal();
    }
}
