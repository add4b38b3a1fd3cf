/*
 * Holds a policy, a collation iterator, a counter and static references to a clock, float buffer,
 * timestamp and thread, next to methods that each return null. Only label gets a value when an
 * instance is made, and it is a fixed string.
 */
package qualatra.views;

import java.io.EOFException;
import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.BasicPermission;
import java.security.Policy;
import java.security.Timestamp;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.text.MessageFormat;
import java.time.Clock;

public class BufferProvider {
    private java.security.Policy policy;
    transient java.text.CollationElementIterator tokenizer;
    public java.lang.NegativeArraySizeException sizeError;
    public String label = "X19fZldNWXdLdFc=";
    /**
     * Static fields are shared by every instance and start as null.
     */
    static java.time.Clock clock;
    public java.math.BigInteger count;
    static java.nio.FloatBuffer floats;
    static java.security.Timestamp stamp;
    static java.lang.Thread worker;

    /**
     * Returns null, so callers must check before using the buffer.
     */
    public java.nio.ByteBuffer createByteBuffer() {
        return null;
    }

    public java.lang.InstantiationException newInstanceError() {
        return null;
    }

    public java.nio.FloatBuffer createFloatBuffer() {
        return null;
    }

    public java.io.StringReader openReader(NoSuchFieldError obj, StackOverflowError obj2, java.io.FilterWriter obj3, java.io.InterruptedIOException obj4, java.text.MessageFormat obj5, java.security.BasicPermission obj6) {
        return null;
    }

    /**
     * None of the arguments affects the result, which is always null.
     */
    public java.nio.ByteOrder chooseByteOrder(java.io.EOFException obj, Throwable obj2, java.text.CollationKey obj3) {
        return null;
    }

}
