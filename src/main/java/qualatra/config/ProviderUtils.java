/*
 * A final class whose three methods return null regardless of their arguments; its string fields
 * start empty and the rest start null.
 */
package qualatra.config;

import java.io.EOFException;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.Writer;
import java.nio.LongBuffer;
import java.security.BasicPermission;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.SignatureSpi;
import java.time.Month;

/**
 * Final and package-private: no subclass can change these results, and only this package can use
 * it.
 */
final class ProviderUtils {
    public StringReader stringReader;
    public NoClassDefFoundError classDefError;
    public String label = "";
    public String suffix = "";
    protected ObjectOutputStream outputStream;
    protected NotActiveException notActiveError;
    protected String prefix = "";
    private Number number;

    public ProviderUtils() {
    }

    public OutputStream openOutput(EOFException interruption, Month month, KeyPair implRef) {
        return null;
    }

    public strictfp ArrayIndexOutOfBoundsException indexError() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it still returns null.
     */
    public static SignatureSpi signatureSpi(LongBuffer restImpl, BasicPermission orig, Writer newKeyId, IllegalAccessError ie, InvalidKeyException e6) {
        return null;
    }
}
