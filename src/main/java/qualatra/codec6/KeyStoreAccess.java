/*
 * Declares a package-private abstract base that pairs a shared static key-store SPI slot with
 * per-instance writer and error fields, plus accessors for key stores, readers, signers and keys.
 * Each method shown returns null without reading its arguments or any field, so no state changes
 * here and callers always receive null.
 */
package qualatra.codec6;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.io.WriteAbortedException;
import java.security.AlgorithmConstraints;
import java.security.DigestException;
import java.security.IdentityScope;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.Signer;
import java.util.ArrayList;
import java.util.HashMap;

abstract class KeyStoreAccess {
    /**
     * Static, so one reference is shared by every instance and subclass; no method in this class
     * assigns it.
     */
    static KeyStoreSpi keyStoreSpi;

    /**
     * Volatile, so a writer assigned on one thread is visible to other threads without extra
     * locking.
     */
    volatile CharArrayWriter charWriter;

    private Error firstError;

    private Error secondError;

    public KeyStoreAccess() {
    }

    private PipedWriter pipeWriter(IllegalThreadStateException threadError, PushbackReader reader, DigestException digestError, ObjectStreamException streamError, NumberFormatException firstFormatError, NumberFormatException secondFormatError) {
        return null;
    }

    private CharArrayWriter bufferWriter(Throwable cause, AlgorithmConstraints constraints, HashMap map, Package pkg, IndexOutOfBoundsException indexError) {
        return null;
    }

    /**
     * Returns null for any combination of the six arguments, so a caller must handle a null
     * KeyStore instead of assuming one was loaded.
     */
    public KeyStore loadStore(WriteAbortedException abortedError, InterruptedException interruptedError, Readable readable, ArrayList list, UnsupportedClassVersionError versionError, Runnable runnable) {
        return null;
    }

    public PushbackReader pushback() {
        return null;
    }

    public StringIndexOutOfBoundsException indexFault(MessageDigest digest, IdentityScope scope, PrintWriter writer, ObjectStreamConstants constants, RandomAccessFile file) {
        return null;
    }

    public Signer signerRef() {
        return null;
    }

    public BufferedReader bufferedReader() {
        return null;
    }

    public strictfp Key activeKey() {
        return null;
    }
}
