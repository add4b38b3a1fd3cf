/*
 * Abstract package-private holder with two fixed string tags, a private key-factory field left
 * null, and methods that each return null without using their arguments.
 */
package qualatra.store2;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;
import java.security.DigestInputStream;
import java.security.KeyFactorySpi;
import java.security.SignatureSpi;
import java.util.HashMap;

abstract class ConfigHolder {
    private KeyFactorySpi factorySpi;
    protected String tagB = "X19fTFJfTHNKbHJfTWY=";
    public String tagA = "X19fTFNoYWx2WQ==";
    public ConfigHolder() {}
    private BufferedWriter createWriter() { return null; }
    private ReadOnlyBufferException createException() { return null; }
    /**
     * Synchronized on the instance; it returns null rather than an empty map, so callers must
     * check for null before use.
     */
    public synchronized HashMap mapStream(Appendable appendable, DigestInputStream stream) { return null; }
    /**
     * Final; all six parameters, including the ReadOnlyBufferException passed in, are ignored, and
     * null is returned.
     */
    public final ReadOnlyBufferException combineValues(StackOverflowError stackError, Boolean flag,
                                                       ReadOnlyBufferException readOnlyError, SecurityManager manager,
                                                       CharArrayReader reader, SignatureSpi spi) { return null; }
    public Appendable getAppendable() { return null; }
    public BigDecimal getDecimal() { return null; }
}
