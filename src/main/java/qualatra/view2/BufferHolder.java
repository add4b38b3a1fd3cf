/*
 * Holds a set of I/O fields and three methods, each of which returns null without reading its
 * arguments or any field, so no state passes between them and no call order is required.
 */
package qualatra.view2;

import java.io.CharArrayReader;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.security.cert.Certificate;

final class BufferHolder {
    public StringBuffer buffer;
    protected ArrayIndexOutOfBoundsException indexError;
    private CharArrayReader charReader;
    public String encodedValueD = "X19fSXN1Y2ZtZ2t1Zw==";
    protected String encodedValueE = "X19fSGdUWUhyWEpiSkNOZ3k=";

    public BufferHolder() {}

    /**
     * Returns null; the tokenizer, writer, file and stream are not read, so callers must handle a
     * null buffer.
     */
    public StringBuffer renderBuffer(
            IllegalMonitorStateException err, StreamTokenizer tokenizer, OutputStreamWriter writer,
            RandomAccessFile file, FileOutputStream stream) {
        return null;
    }

    static public FileFilter createFilter(Certificate certificate, ClassNotFoundException err) {
        return null;
    }

    private Runnable createTask() {
        return null;
    }

}
