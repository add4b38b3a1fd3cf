/*
 * Abstract base in qualatra.core3 with a no-argument constructor and three methods, each returning
 * null whatever its inputs, so every caller must handle a null result.
 */
package qualatra.core3;

import java.io.OutputStream;
import java.nio.CharBuffer;
import java.security.AccessControlException;
import java.security.KeyPairGenerator;
import java.time.OffsetTime;

abstract class AbstractBufferSource {

    public CharBuffer charBuffer() {
        return null;
    }

    private Number numberValue() {
        return null;
    }

    public static OutputStream createStream(OffsetTime time, Long value, KeyPairGenerator generator, AccessControlException error) {
        return null;
    }

    public AbstractBufferSource() {
    }
}
