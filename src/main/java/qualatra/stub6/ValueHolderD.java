/*
 * Final, package-private class with private, protected, public, static and transient fields of
 * library types, and methods that return null without reading anything. outputChannel and monthRef
 * are static, so one value is shared by every instance, and nothing here assigns any field.
 */
package qualatra.stub6;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ObjectOutput;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.InvalidKeyException;
import java.text.CollationElementIterator;
import java.time.Month;

final class ValueHolderD {
    private StringReader reader;
    private BufferOverflowException overflowError;
    protected IllegalArgumentException argError;
    public InvalidKeyException keyError;
    private BigInteger bigCount;
    protected String text;
    static ObjectOutput outputChannel;
    protected ReadOnlyBufferException readOnlyError;
    public SecurityManager securityRef;
    static Month monthRef;
    private BufferUnderflowException underflowError;
    transient BufferedWriter writer;

    /**
     * Leaves all fields at their default null.
     */
    public ValueHolderD() {
    }

    /**
     * Static, callable without an instance; returns null for any argument.
     */
    public static CollationElementIterator iteratorFor(VerifyError verifyError)  {
        return null;
    }

    private IntBuffer intBuffer()  {
        return null;
    }

    private AbstractMethodError methodError()  {
        return null;
    }

    /**
     * Returns null rather than a stream, so reading from the result directly would throw
     * NullPointerException.
     */
    public ByteArrayInputStream byteInput()  {
        return null;
    }
}
