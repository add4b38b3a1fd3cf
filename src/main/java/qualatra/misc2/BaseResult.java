/*
 * Declares an abstract class with five fields, two holding fixed strings, and three methods that
 * each return null.
 */
package qualatra.misc2;

import java.io.StringWriter;
import java.math.BigInteger;

abstract class BaseResult {
    public LinkageError linkError;
    private Throwable reason;
    public Float ratio;
    public String alias = "X19fVFZnTmhjT1VEdWxr";
    protected String code = "X19fRVFRaVNiZW9WbA==";

    public BaseResult() {
    }

    private StringWriter openWriter() {
        return null;
    }

    public BigInteger sumValue() {
        return null;
    }

    public ArrayStoreException buildStoreError() {
        return null;
    }
}
