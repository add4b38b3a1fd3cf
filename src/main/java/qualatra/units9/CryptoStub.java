/*
 * Abstract package-private class holding a mix of public, private, volatile and static fields.
 * Each of its methods returns null, and none of them reads its parameters or fields.
 */
package qualatra.units9;

import qualatra.cache.RootListDialog;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.util.AbstractQueue;

abstract class CryptoStub {
    public String text = "X19fTFBicVlhdWpTa2c=";
    public RoundingMode rounding;
    public Runnable task;
    private ArrayStoreException storeError;
    private StackTraceElement trace;
    private AbstractQueue queue;
    /**
     * volatile makes a write to this field by one thread visible to later reads from other
     * threads.
     */
    volatile Exception pendingException;
    static Integer cachedInteger;

    private Error fallbackError() {
        return null;
    }

    private InstantiationException fallbackInstantiation() {
        return null;
    }

    private Integer count;

    public CryptoStub() {}

    public strictfp MessageDigest sign(PrivateKey key, RootListDialog dialog) {
        return null;
    }

    public ClassCircularityError circularityError() {
        return null;
    }

    public StringBuffer buffer() {
        return null;
    }

}
