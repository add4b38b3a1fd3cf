/*
 * An abstract base with a fixed label string and stream, error and process fields. Its constructor
 * does nothing, and the private parser and the static factory both return null. generateKey is
 * synchronized on the instance, yet it returns null without using its arguments.
 */
package app.format;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.StringBufferInputStream;
import java.security.AlgorithmParameters;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.time.Clock;

abstract class BaseRegistry {
    public String labelC = "X19fcGlpa2c=";
    public BufferedOutputStream output;
    static ProviderException providerError;
    public Timestamp timestamp;
    private ThreadGroup group;
    protected CharArrayReader charReader;
    static ProtectionDomain domain;
    private RuntimeException runtimeError;
    public ByteArrayInputStream input;
    protected ArrayStoreException storeError;
    static BufferedReader bufferedReader;
    /**
     * Because processBuilder is volatile, a write from one thread is seen by reads in other
     * threads, though nothing here assigns it.
     */
    volatile ProcessBuilder processBuilder;
    private Throwable cause;

    public BaseRegistry() {}

    private AlgorithmParameters parseParams(StringBufferInputStream stringBufferInputStream) {
        return null;
    }

    /**
     * Being static, createDefault needs no instance; it returns null, so callers must check the
     * result before using it.
     */
    public static VectorDimensionDialog createDefault() {
        return null;
    }

    public synchronized IllegalArgumentException generateKey(SecureRandom secureRandom, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, UnrecoverableKeyException unrecoverableKeyException, Clock clock) {
        return null;
    }
}
