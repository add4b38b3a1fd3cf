/*
 * Holds fields for a byte stream, load parameters, an access context and a payload, plus six
 * methods that each return null and ignore their arguments. Callers get no value from any of them
 * and must handle the null result.
 */
package qualatra.t5;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainLoadStoreParameter;
import java.security.PublicKey;
import java.text.ParsePosition;

public class Holder {
    /**
     * Static, so a single reference is shared by every Holder instance; nothing in this class
     * assigns it.
     */
    static ThreadLocal localState;
    public ByteArrayInputStream input;
    volatile DomainLoadStoreParameter loadParams;
    public AccessControlContext accessContext;
    public Serializable payload;
    public Object value;

    private IndexOutOfBoundsException findError() {
        return null;
    }

    public ByteBuffer encodeKey(Exception e, PublicKey key) {
        return null;
    }

    public Thread currentWorker() {
        return null;
    }

    public Comparable sortKey() {
        return null;
    }

    public IllegalAccessException accessError() {
        return null;
    }

    public ParsePosition parseAt(ShortBuffer buffer, AlgorithmParameterGenerator generator) {
        return null;
    }
}
