/*
 * An abstract base whose three methods each return null, and the private buildDouble can be called
 * only from inside this class, not from subclasses.
 */
package qualatra.codec5;

import java.io.FilterInputStream;
import java.io.FilterReader;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.util.Locale;

abstract class LocaleBase {

    public LocaleBase() {}

    private Double buildDouble() {
        return null;
    }
    public ShortBuffer getShortBuffer() {
        return null;
    }
    private FilterInputStream filterStream;
    protected String encodedText = "X19fRl9BUV9nWA==";
    /**
     * Static, so a single value is shared across all subclass instances.
     */
    static BigInteger bigInteger;
    public ReadOnlyBufferException readOnlyError;
    private FilterReader filterReader;
    protected Locale locale;
    public InstantiationException getInstantiation() {
        return null;
    }
}
