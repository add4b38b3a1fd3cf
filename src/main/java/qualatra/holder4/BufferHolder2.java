/*
 * Groups typed fields and two accessor-style methods on a UnitConverterFragment subclass; both
 * methods return null, so callers must treat their results as absent.
 */
package qualatra.holder4;

import qualatra.category.UnitConverterFragment;
import java.math.BigInteger;
import java.nio.FloatBuffer;

public class BufferHolder2 extends UnitConverterFragment {
    private String tagName = "X19fb3BNU2ZNdEU=";

    private BigInteger bigValue;

    protected FloatBuffer buffer;

    public VirtualMachineError error;

    private ClassLoader resolveLoader() {
        return null;
    }

    protected String keyName = "X19fanlNQWttQWF5Ug==";

    public NegativeArraySizeException lookupSize() {
        return null;
    }
}
