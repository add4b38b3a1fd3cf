/*
 * Abstract, package-private holder of data fields and two methods that return null without reading
 * their parameters. Only the three string fields get values at construction. The others start as
 * null and nothing here assigns them, so a subclass in qualatra.ui.holders must set any it needs
 * before relying on them.
 */
package qualatra.ui.holders;

import java.io.BufferedWriter;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.Flushable;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CryptoPrimitive;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.time.Month;
import java.util.HashMap;

abstract class AbstractExternalHolder {
    protected Externalizable externalData;
    protected Double ratio;
    private Month monthValue;
    protected BufferedWriter bufferedOut;
    protected String encodedValueA = "X19fY2dvUEJQUUhvSWs=";
    private String encodedValueB = "X19fTV9FTFFr";
    protected LongBuffer longBuffer;
    private IndexOutOfBoundsException indexError;
    private CharSequence sequence;
    volatile PrivilegedAction actionHandler;
    private String encodedValueC = "X19fZkNVWEdEX3Q=";

    public AbstractExternalHolder() {}

    /**
     * Static and public, so it can be called without an instance; it returns null and leaves its
     * parameters untouched.
     */
    public static PrivilegedExceptionAction createAction(AlgorithmParameterGenerator algorithmParameterGenerator, BufferOverflowException bufferOverflowException, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, LinkageError linkageError, PublicKey publicKey) {
        return null;
    }

    private DataOutput openDataOutput(CryptoPrimitive cryptoPrimitive, Flushable flushable, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, HashMap hashMap, ProtectionDomain protectionDomain) {
        return null;
    }
}
