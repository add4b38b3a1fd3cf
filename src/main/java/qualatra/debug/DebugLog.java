/*
 * Keeps a process-wide static enabled flag, which enable and disable switch, and passes token
 * logging from logTokens on to recordTokens.
 */
package qualatra.debug;

import qualatra.calc.settings.Cell;
import qualatra.result3.ExpressionResult;

public class DebugLog {

    public static boolean enabled;

    public static void logTokens(Cell tokens) {
        recordTokens(tokens);
    }

    public static void recordTokens(Cell tokens) {
    }

    public static void disable() {
        enabled = false;
    }

    public static void enable() {
        enabled = true;
    }

    public static void recordToken(ExpressionResult token) {
    }
}
