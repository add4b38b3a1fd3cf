/*
 * Declares fields that are never assigned apart from the two preset strings, along with static and
 * instance methods that each return null and read none of their arguments. No method uses a field,
 * so the class keeps no state between calls and has no required call order.
 */
package qualatra.resource;

import qualatra.cache.RootListDialog;
import java.io.ObjectInputStream;
import java.io.PushbackReader;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.UnrecoverableEntryException;
import java.text.Collator;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.regex.Pattern;

public class TokenReader {
    protected String prefix = "X19fZmlPWFU=";
    private PushbackReader reader;
    private UnrecoverableEntryException entryErrorJ;
    private String suffix = "X19fWFZVbERPQw==";
    protected NoSuchMethodError methodError;
    private SecurityManager guard;

    /**
     * Static, so it needs no TokenReader instance; all six parameters are ignored.
     */
    public static StringIndexOutOfBoundsException parseFailure(Pattern pattern, ByteBuffer buffer, Collator collator, MathContext context, ZonedDateTime time, AlgorithmParametersSpi spi) {
        return null;
    }
    /**
     * Static, and the Runtime argument is not read.
     */
    public static RootListDialog dialogFor(Runtime runtime) {
        return null;
    }
    /**
     * Marked synchronized, so calls on the same instance take its monitor one at a time, even
     * though the stream argument is not read.
     */
    public synchronized Duration readDuration(ObjectInputStream stream) {
        return null;
    }
    public Iterable items() {
        return null;
    }
    public ByteBuffer toBuffer() {
        return null;
    }
}
