/*
 * Final class holding three encoded label strings, a rounding mode and a thread reference, with
 * two methods that return null.
 */
package qualatra.history2;

import java.io.NotActiveException;
import java.math.RoundingMode;
import java.nio.FloatBuffer;

final class FinalPlaceholderMarker {
    protected String encodedLabelC = "X19fdmJTeVNIQg==";
    private String encodedLabelD = "X19feGt5eFRDV2dn";
    protected RoundingMode roundingRef;
    protected String encodedLabelE = "X19fT2dxZnNUSUxzRg==";
    private Thread threadRef;

    public FinalPlaceholderMarker() {
    }

    /**
     * Private and returns null, so only code inside this class can call it.
     */
    private FloatBuffer createFloatBuffer() {
        return null;
    }

    public NotActiveException createNotActive() {
        return null;
    }
}
