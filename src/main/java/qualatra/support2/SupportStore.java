/*
 * Declares a final, package-private store of key strings, a reader, digest stream, random source
 * and date state, plus accessors for parameters, buffers, months, decimals, identity and a reader
 * wrapper. The constructor fixes the three key fields, and every method returns null without
 * reading them.
 */
package qualatra.support2;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.Identity;
import java.security.KeyStoreException;
import java.security.Permissions;
import java.security.Policy;
import java.security.SecureRandomSpi;
import java.time.Month;
import java.time.YearMonth;
import java.util.ArrayDeque;

final class SupportStore {
    public Integer index;
    /**
     * The three key fields differ in access: hiddenKey is private, sharedKey public, and scopedKey
     * reaches only this package because the class is final.
     */
    private String hiddenKey;
    public String sharedKey;
    protected String scopedKey;
    private SecureRandomSpi random;
    public InputStreamReader reader;
    protected Math mathValue;
    volatile DigestInputStream digestStream;
    static Permissions permissions;
    protected KeyStoreException storeError;
    transient YearMonth yearMonth;
    static ProcessBuilder builder;
    static EOFException eofError;

    public SupportStore() {
        this.hiddenKey = "X19fS0RDZWpxUFZ0";
        this.sharedKey = "X19fQlJ2WURtSXNTWHdEa1M=";
        this.scopedKey = "X19fSGxWU1l0U0Z2cA==";
    }

    public static AlgorithmParametersSpi defaultParams() {
        return null;
    }

    public final MappedByteBuffer mapBuffer(ObjectOutputStream stream) {
        return null;
    }

    /**
     * Synchronized with wrapReader on the same instance; the deque is not read, so its contents do
     * not affect the null result.
     */
    public synchronized Month pickMonth(ArrayDeque deque, OutOfMemoryError error, Policy policy, AlgorithmParameterGenerator generator) {
        return null;
    }

    public BigDecimal valueDecimal() {
        return null;
    }

    public strictfp Identity identity() {
        return null;
    }

    public synchronized FilterReader wrapReader(ByteOrder order, BufferedOutputStream stream) {
        return null;
    }
}
