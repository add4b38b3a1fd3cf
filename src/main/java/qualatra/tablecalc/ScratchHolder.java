/*
 * Package-private final class, so it cannot be subclassed or used outside this package; it carries
 * string and zone-offset fields and four methods that each return null.
 */
package qualatra.tablecalc;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.nio.DoubleBuffer;
import java.security.Guard;
import java.security.KeyPair;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

final class ScratchHolder {

    public String encodedTextA = "X19fbWpjYURMRFlYYw==";

    public String encodedTextB = "X19fS251WFZPUA==";
    public ZoneOffset zoneOffset;

    private LocalDateTime createBufferGuard(DoubleBuffer buffer, Guard guard, CharConversionException charError, FileNotFoundException fileError) {
        return null;
    }

    /**
     * Public and strictfp, but with no floating-point work the modifier does not change the null
     * result.
     */
    public strictfp KeyPair createKeyPair(Instant instant, IncompatibleClassChangeError error, DataOutputStream stream) {
        return null;
    }

    private ArrayIndexOutOfBoundsException createIndexError() {
        return null;
    }

    public ArithmeticException createArithmeticError() {
        return null;
    }
}
