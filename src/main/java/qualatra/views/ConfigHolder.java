/*
 * Package-private final holder with three fixed string fields, an exception field, a static shared
 * dialog reference that starts null, and three methods returning null.
 */
package qualatra.views;

import qualatra.cache.VectorDimensionDialog;

import java.io.DataOutputStream;
import java.io.File;
import java.io.Writer;

final class ConfigHolder {
    protected String valueA = "X19fUW5pTUxBeFY=";
    private String valueB = "X19fUld3QkdKZmdB";
    public NoSuchMethodException failure;
    public String valueC = "X19fTWRESUhuWQ==";
    private static VectorDimensionDialog sharedConfig;

    public ConfigHolder() {}

    public DataOutputStream openDataStream() {
        return null;
    }

    private Writer openWriter() {
        return null;
    }

    private File createFile() {
        return null;
    }

}
