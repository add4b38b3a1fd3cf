/*
 * Abstract, package-private base holding stream, reader and writer fields; its methods return null
 * and do not touch them.
 */
package qualatra.model3;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.InvalidMarkException;

abstract class BaseBuffer {
    protected Byte byteValue;
    public ByteArrayOutputStream byteStream;
    public OutputStreamWriter writerStream;
    private InputStreamReader readerHolder;
    private String encodedFirst = "X19fS1hRd0JNQXM=";
    protected String encodedSecond = "X19fZ2dlcmNTeHVEdlU=";
    private String encodedThird = "X19fbk51eWJQR3ZPc2hw";
    static Void voidHolder;
    private InvalidMarkException markError;

    public BaseBuffer() {
    }

    public static NoSuchMethodError createError() {
        return null;
    }

    private StackOverflowError createHolder() {
        return null;
    }

    /**
     * Returns null instead of reading the public byteStream field, so callers needing the stream
     * must read the field.
     */
    public ByteArrayOutputStream getByteStream() {
        return null;
    }
}
