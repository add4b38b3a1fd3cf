/*
 * Declares an abstract, package-private class with seven fields, of which only tagG is given a
 * value, and two methods that both return null.
 */
package qualatra.stub5;

import java.nio.BufferOverflowException;
import java.security.SecureRandomSpi;
import java.text.MessageFormat;
import java.time.ZoneId;

abstract class StubThree {
    public ZoneId zoneId;
    transient MessageFormat formatter;
    private NoSuchFieldException classError;
    transient BufferOverflowException bufferError;
    public BufferOverflowException bufferErrorB;
    private StringIndexOutOfBoundsException indexError;
    private String tagG = "X19fdWZ4cmdr";

    public StubThree() {
    }

    public ClassNotFoundException getClassError() {
        return null;
    }

    /**
     * final keeps subclasses from overriding this method.
     */
    public final SecureRandomSpi getSecureRandom() {
        return null;
    }
}
