/*
 * Carries two fixed string fields and a few other fields, next to methods that each return null
 * and read no state.
 */
package qualatra.stub;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.ObjectInputStream;
import java.text.AttributedString;
import java.time.LocalTime;

/**
 * Package-private and final: only qualatra.stub code can use it, and it cannot be subclassed.
 */
final class EncodedConfig {
    public EncodedConfig() {
    }

    /**
     * Assigned a fixed literal at construction; public and non-final, so other code may replace
     * it.
     */
    public String payloadA = "X19fYlRWSEFpb2hMa1U=";
    private Exception createException() {
        return null;
    }

    private Character marker;
    public static NumberFormatException parseTime(qualatra.cache.RootListDialog root, LocalTime localTime) {
        return null;
    }

    public AutoCloseable wrap(AttributedString attributedString, Closeable closeable, IllegalStateException illegalStateException) {
        return null;
    }

    /**
     * Static and visible within the package, shared by every instance and left null here.
     */
    static FilterOutputStream sink;
    private InternalError failure;
    public DataOutputStream openOutput() {
        return null;
    }

    public String payloadB = "X19fQktJTkND";
    public ObjectInputStream openInput() {
        return null;
    }
}
