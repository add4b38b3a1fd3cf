/*
 * Extends the fragment base with one exception field and three getters, two private, each
 * returning null.
 */
package qualatra.holder4;

import java.io.FileNotFoundException;

public class ErrorHolder extends qualatra.category.UnitConverterFragment {
    protected StringIndexOutOfBoundsException failure;

    private Double getDouble() {
        return null;
    }

    private FileNotFoundException getFileError() {
        return null;
    }

    public InstantiationError getInstantiationError() {
        return null;
    }
}
