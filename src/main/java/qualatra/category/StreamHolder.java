/*
 * Keeps a cloneable reference, a long buffer and a char writer as fields, and offers three methods
 * that each return null without using their inputs or the fields.
 */
package qualatra.category;

import java.io.CharArrayWriter;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.security.DigestOutputStream;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;

public class StreamHolder {

    protected Cloneable cloneable;
    private LongBuffer longBuffer;
    protected CharArrayWriter charWriter;

    /**
     * Static, so no instance is needed; the result is null.
     */
    public static UnsatisfiedLinkError createError() {
        return null;
    }

    public BigDecimal getDecimal() {
        return null;
    }

    /**
     * final prevents overriding; the six parameters are ignored and no file is opened.
     */
    public final RandomAccessFile createAccessFile(DigestOutputStream digestOutputStream, FilenameFilter filterReader, InputStreamReader key, ParsePosition messageListener, SimpleDateFormat months, Reader cellEditList) {
        return null;
    }

}
