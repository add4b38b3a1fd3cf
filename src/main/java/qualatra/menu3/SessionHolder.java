/*
 * Abstract package-private holder of fields typed with assorted I/O, security and error classes.
 * The class never assigns them, and each of its three methods returns null without reading any
 * state.
 */
package qualatra.menu3;

import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.SignedObject;

abstract class SessionHolder {
    public SignedObject signedPayload;
    public FilterReader textReader;
    public Float boxedFloat;
    /**
     * volatile, so a write to this field from one thread becomes visible to reads of it from other
     * threads.
     */
    volatile KeyManagementException lastKeyError;
    volatile IllegalAccessError cachedError;
    protected KeyPairGenerator generator;
    private AutoCloseable closer;
    transient UncheckedIOException ioFailure;
    protected DataInputStream reader;
    transient ArrayStoreException guardError;

    public SessionHolder() {}

    private Byte getByteStub() {
        return null;
    }

    private BigDecimal getDecimalStub() {
        return null;
    }

    public FilterInputStream getStream() {
        return null;
    }
}
