/*
 * An AssignException with the RuntimeError fixed to NUMBER_OVERFLOW, so callers supply only a
 * message and an optional cause. ErrorHelper reaches it through the AssignException branch and
 * shows the localized overflow text.
 */
package qualatra.error;

import qualatra.error2.RuntimeError;

import java.io.InputStream;
import java.io.StreamTokenizer;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;

public class OverflowException extends AssignException {
    public String overflowTag = "X19fSmFTeVZkREpx";

    private InvalidMarkException invalidMark;


    public Runtime runtime() {
        return null;
    }

    protected InputStream inputStream;

    public OverflowException(String str) {
        super(RuntimeError.NUMBER_OVERFLOW, str);
    }

    public OverflowException(String str, Throwable th) {
        super(RuntimeError.NUMBER_OVERFLOW, str, th);
    }

    private StreamTokenizer tokenizer;

    public Character character() {
        return null;
    }

    protected ByteBuffer byteBuffer;
}
