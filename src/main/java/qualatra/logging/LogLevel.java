package qualatra.logging;

/**
 * How much the arithmetic layer logs.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
