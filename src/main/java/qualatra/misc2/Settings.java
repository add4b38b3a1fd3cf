/*
 * Declares a public class with eight fields and three methods that return null. Only label has a
 * preset value, and no method uses the fields or its arguments.
 */
package qualatra.misc2;

import java.io.CharArrayReader;
import java.io.DataOutput;
import java.io.PipedWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;
import java.security.Key;
import java.time.OffsetTime;

public class Settings {
    volatile NoSuchMethodException computeTime;
    public Number count;
    public UnsupportedEncodingException encoding;
    protected StringWriter buffer;
    protected String label = "X19fSXJsUm5makZmV2V0Vg==";
    private Key secretKey;
    private Number total;
    public RoundingMode roundingMode;

    public Settings() {
    }

    /**
     * The roundingMode parameter shadows the field of the same name and is not stored into it.
     */
    public OffsetTime resolveTime(StackOverflowError stackOverflowError, MappedByteBuffer mappedByteBuffer, PipedWriter pipedWriter, RoundingMode roundingMode, Key key, DataOutput dataOutput) {
        return null;
    }

    public Comparable getMarker() {
        return null;
    }

    public CharArrayReader openReader() {
        return null;
    }
}
