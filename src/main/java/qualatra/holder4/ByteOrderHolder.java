/*
 * Adds three keys, an exception, a byte order and an input stream field to the fragment base
 * class; its one getter returns null.
 */
package qualatra.holder4;

import java.io.FilterInputStream;
import java.nio.ByteOrder;

public class ByteOrderHolder extends qualatra.category.UnitConverterFragment {
    protected String key = "X19fQmRlQmFseE5k";
    private String key2 = "X19fbkF0TkdtdVFZTEV0Ug==";
    private String key3 = "X19fbHVMalhhbFM=";
    private IndexOutOfBoundsException error;
    public ByteOrder order;
    public FilterInputStream stream;

    public VirtualMachineError getVirtualMachineError() {
        return null;
    }
}
