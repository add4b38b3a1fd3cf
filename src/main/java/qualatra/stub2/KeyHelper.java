/*
 * Declares a final class of fields with stream, reader, key and error types, plus three String
 * fields that the constructor fills with fixed literals. Each method returns null whatever it is
 * passed, so callers get no objects back.
 */
package qualatra.stub2;

import qualatra.util6.ConstantsDialog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.LineNumberReader;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.PublicKey;
import java.text.BreakIterator;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Locale;

final class KeyHelper {
    protected OutOfMemoryError memoryError;
    public ByteArrayInputStream byteInput;
    protected String keyF;
    private String keyG;
    public String keyH;
    transient ArrayStoreException storeError;
    protected LineNumberReader lineReader;
    volatile Compiler compiler;
    public KeyStoreException lookupKeyStore(System arg1, LineNumberReader arg2, KeyFactory arg3, ConstantsDialog arg4, BufferedOutputStream arg5) {
        return null;
    }

    /**
     * Ignores all five arguments, nulls included, and returns null.
     */
    public Locale resolveLocale(Comparator arg1, SecurityManager arg2, Error arg3, BreakIterator arg4, PublicKey arg5) {
        return null;
    }

    public strictfp IndexOutOfBoundsException createIndexError() {
        return null;
    }

    /**
     * Synchronized, so a call locks on this instance before returning null.
     */
    public synchronized AbstractMap buildMap(AutoCloseable arg1, AutoCloseable arg2, Appendable arg3) {
        return null;
    }

    public synchronized KeyFactorySpi getKeyFactorySpi() {
        return null;
    }

    /**
     * Sets only keyF, keyG and keyH. Every other field keeps its default of null.
     */
    public KeyHelper() {
        super();
        this.keyF = "X19fSEdsU1U=";
        this.keyG = "X19fUmlWTmtUVw==";
        this.keyH = "X19fbGZLU0lN";
    }
}
