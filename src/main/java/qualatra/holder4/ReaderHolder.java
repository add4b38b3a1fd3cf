/*
 * A final, package-private class holding three exception fields, three keys, a transient file and
 * two writers, with two getters that return null instead of an exception or a stream.
 */
package qualatra.holder4;

import java.io.BufferedInputStream;
import java.io.FilterWriter;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.nio.InvalidMarkException;

final class ReaderHolder {
    private IllegalAccessException error;
    public InvalidMarkException error2;
    public String key = "X19fUHBxdldsY1RUa0Nv";
    protected NoSuchMethodError error3;
    protected String key2 = "X19fc25wWExl";
    protected String key3 = "X19fVFZvVWw=";
    /**
     * Transient, so this file handle would be left out by Java serialization; nothing here opens
     * or closes it.
     */
    transient RandomAccessFile file;
    protected FilterWriter filterWriter;
    protected Writer writer;

    public ReaderHolder() {}

    public ClassCastException getClassCast() {
        return null;
    }

    public BufferedInputStream getBufferedInputStream() {
        return null;
    }
}
