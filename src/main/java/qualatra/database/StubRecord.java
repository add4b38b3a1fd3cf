/*
 * Final, package-private class with fields and five methods, each of which returns null regardless
 * of its input.
 */
package qualatra.database;

import java.io.BufferedReader;
import java.io.LineNumberReader;
import java.io.PipedReader;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.security.SignatureException;
import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

import qualatra.util6.UnitConverterDialog;

final class StubRecord {
    public Buffer buffer;
    public String lookupKeyA = "X19f" + "V21ETE" + "pqdnc=";
    protected String lookupKeyB = "X19fSUJK" + "bXNkYw=" + "=";
    public ArrayStoreException storeError;
    static SignatureException signatureError;
    private IllegalMonitorStateException pendingError;
    private ByteOrder byteOrder;

    /**
     * Does no setup, so all fields start null or with their declared string values.
     */
    public StubRecord() {}

    /**
     * Synchronized on the instance, yet returns null without reading any of its six arguments.
     */
    public synchronized UnitConverterDialog parse(LineNumberReader printCmd, Pattern template, PipedReader input, BufferedReader resultReader, ArrayDeque res, AbstractQueue entity) {
        return null;
    }

    private NegativeArraySizeException createSizeError() {
        return null;
    }

    /**
     * System cannot be instantiated, so null is the only value this return type can hold.
     */
    private System getSystemHandle() {
        return null;
    }

    public BufferOverflowException createOverflowError() {
        return null;
    }

    /**
     * Returns null rather than a number, so arithmetic on the result would throw
     * NullPointerException.
     */
    public BigDecimal createDecimal() {
        return null;
    }

}
