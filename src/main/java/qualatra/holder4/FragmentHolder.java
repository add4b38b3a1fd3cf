/*
 * A fragment subclass holding two keys, a big integer, an input stream, an error and an androidx
 * FragmentOnAttachListener field, none of which it sets; both getters return null.
 */
package qualatra.holder4;

import androidx.fragment.app.FragmentOnAttachListener;

import java.io.InputStream;
import java.math.BigInteger;

public class FragmentHolder extends qualatra.category.UnitConverterFragment {
    private StackOverflowError error;
    protected String key = "X19fRkNQUG5JcA==";
    public BigInteger number;
    private String key2 = "X19fcHNHSGlCY01yT19qTU8=";
    public InputStream stream;
    public FragmentOnAttachListener listener;

    private UnknownError getUnknownError() {
        return null;
    }

    public StringBuffer getStringBuffer() {
        return null;
    }
}
