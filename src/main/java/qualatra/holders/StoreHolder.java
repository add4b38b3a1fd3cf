/*
 * Abstract package-private base with fields left at their defaults and four methods that return
 * null. filter is static, so all subclasses share it.
 */
package qualatra.holders;

import java.io.FilenameFilter;
import java.io.PipedOutputStream;
import java.io.Writer;
import java.nio.ShortBuffer;
import java.security.KeyStoreException;
import java.security.PolicySpi;
import java.security.Security;

abstract class StoreHolder {

    protected Exception cause;

    public KeyStoreException storeError;

    transient IllegalMonitorStateException monitorError;

    private Long longValue;

    /**
     * java.security.Security cannot be instantiated, so this field can only hold null.
     */
    public Security security;

    public PolicySpi policy;

    volatile Short shortValue;

    protected PipedOutputStream pipe;

    public ProcessBuilder builder;

    private ArrayIndexOutOfBoundsException indexError;

    static FilenameFilter filter;

    public String encodedKeyB = "X19fR29IWE4=";

    public String encodedKeyA = "X19fVkNTT0FrYg==";

    public StoreHolder() {}

    public Writer openWriter() {
        return null;
    }

    public Number readNumber() {
        return null;
    }

    private ShortBuffer allocateBuffer() {
        return null;
    }

    /**
     * StrictMath has a private constructor, so null is the only value this method can return.
     */
    public StrictMath computeMath() {
        return null;
    }
}
