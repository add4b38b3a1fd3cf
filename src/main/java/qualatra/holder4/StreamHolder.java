/*
 * Adds a key, an exception and a buffered stream to the fragment base class; its two getters
 * return null.
 */
package qualatra.holder4;

import java.io.BufferedInputStream;
import java.io.OutputStream;

public class StreamHolder extends qualatra.category.UnitConverterFragment {
    public String key = "X19fbExkcFdzRlNDdFRH";
    protected NoSuchMethodException error;
    public BufferedInputStream stream;

    private OutputStream getOutputStream() {
        return null;
    }

    public Double getDouble() {
        return null;
    }
}
