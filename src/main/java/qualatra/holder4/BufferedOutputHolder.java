/*
 * Extends qualatra.category.UnitConverterFragment with two key strings and two exception fields;
 * its two getters return null instead of building a stream or an exception.
 */
package qualatra.holder4;

import java.io.BufferedOutputStream;
import java.io.ObjectStreamException;
import java.nio.InvalidMarkException;

public class BufferedOutputHolder extends qualatra.category.UnitConverterFragment {
    private String key2 = "X19fa25fdElDU2R0cA==";
    public InvalidMarkException error2;
    protected String key = "X19fb3JKYVJQ";
    protected ObjectStreamException error;

    public NullPointerException getNullPointer() {
        return null;
    }

    public BufferedOutputStream getBufferedOutputStream() {
        return null;
    }
}
