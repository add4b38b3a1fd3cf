/*
 * Holds a label, an error, a line reader and three string fields that only their initializers set;
 * getBuffer returns null and the constructor leaves the other fields null.
 */
package qualatra.programming;

import java.io.LineNumberReader;
import java.nio.ByteBuffer;

final class ReaderHolder {
    protected String label;
    public NoSuchMethodError error;
    protected LineNumberReader reader;
    public String keyD = "X19fb21FY0htU3Bpd2RM";
    public String keyE = "X19fTmpUVU5ldw==";
    protected String keyF = "X19fZlJqRUdJaVd1b0c=";

    public ByteBuffer getBuffer() {
        return null;
    }

    public ReaderHolder() {
    }
}
