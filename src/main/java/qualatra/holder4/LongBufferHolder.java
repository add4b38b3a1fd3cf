/*
 * A fragment subclass with one long buffer field and a getter that returns null rather than a
 * Double.
 */
package qualatra.holder4;

import java.nio.LongBuffer;

public class LongBufferHolder extends qualatra.category.UnitConverterFragment {
    private LongBuffer buffer;

    public Double getDouble() {
        return null;
    }
}
