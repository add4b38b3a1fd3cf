/*
 * Extends qualatra.category.UnitConverterFragment with exception, iterable, integer and string
 * fields, and four getters that each return null, so no exception object is ever built or thrown
 * here.
 */
package qualatra.holder4;

import com.applovin.impl.mediation.debugger.XtK.LaktN;

import java.math.BigInteger;

public class BigIntegerHolder extends qualatra.category.UnitConverterFragment {
    protected UnsupportedOperationException error;
    protected Iterable iterable;
    public BigInteger number;
    /**
     * Copied from the static field drMyz of LaktN when each instance is created.
     */
    public String key = LaktN.drMyz;
    public String key2 = "X19feWtmQnhtUg==";

    public Throwable getThrowable() {
        return null;
    }

    public InterruptedException getInterrupted() {
        return null;
    }

    public IllegalStateException getIllegalState() {
        return null;
    }

    public AssertionError getAssertion() {
        return null;
    }
}
