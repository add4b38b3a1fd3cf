/*
 * Exposes two public label strings and four methods, each returning null instead of a stream, flag
 * or error.
 */
package qualatra.holder4;

import qualatra.category.UnitConverterFragment;
import java.io.BufferedInputStream;
import java.io.FilterInputStream;

public class StreamReader extends UnitConverterFragment {
    private Error errorHolder() {
        return null;
    }

    public String labelA = "X19fYnRucFRHdkFFRXZfSg==";

    public String labelB = "X19fUkVmZUZHX2dpY3JLbA==";

    public FilterInputStream wrapFilter() {
        return null;
    }

    /**
     * Boxed Boolean result; unboxing the returned null into a boolean throws NullPointerException.
     */
    public Boolean flagValue() {
        return null;
    }

    public BufferedInputStream openBuffered() {
        return null;
    }

}
