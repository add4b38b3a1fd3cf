/*
 * Public class holding three opaque token literals, a data stream, and several error and time
 * fields, with two accessors that return null without reading any of them.
 */
package qualatra.stubs3;

import java.io.DataInputStream;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.text.FieldPosition;
import java.time.Duration;

public class StateHolder {
    volatile Exception errorValue;
    transient FieldPosition fieldPositionValue;
    private ClassCircularityError circularityError;
    protected String primaryToken = "X19fS0VyaGtlUUJqTEQ=";
    protected String secondaryToken = "X19fX25HQXdvZk5jbXhvVmE=";
    private String tertiaryToken = "X19fcm5xV09sSmVoZmg=";
    public DataInputStream inputStream;
    static AlgorithmConstraints constraintsCache;
    volatile Duration durationValue;

    /**
     * Returns null, not an empty buffer, so callers must check before using it.
     */
    public LongBuffer obtainLongBuffer() {
        return null;
    }

    public ClassNotFoundException obtainClassNotFound() {
        return null;
    }
}
