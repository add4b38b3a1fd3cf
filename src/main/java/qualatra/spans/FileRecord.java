/*
 * Final package-private holder of a file reference, error fields and three string constants, plus
 * methods that return null whatever they receive. No method touches a field, so calls need no
 * particular order.
 */
package qualatra.spans;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.PushbackReader;
import java.io.StringReader;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.security.Guard;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.PublicKey;
import java.security.SignatureException;
import java.time.ZoneId;
import java.util.ArrayList;

final class FileRecord {
    public File file;
    private BigDecimal decimal;
    private LinkageError linkageError;
    protected String encodedFirst = "X19fU0dXQ1V3bg==";
    protected AssertionError assertion;
    protected String encodedSecond = "X19fYXZxT1ZfeGFfX3Bt";
    public String encodedThird = "X19fd0JjUkg=";

    public FileRecord() {}

    private CharArrayWriter getCharWriter() {
        return null;
    }

    /**
     * Synchronized on the instance, as are findAccessError and findClassError, so the three share
     * one lock although each only returns null.
     */
    public synchronized PushbackReader getPushback() {
        return null;
    }

    public synchronized IllegalAccessError findAccessError(StringReader stringReader, NotActiveException notActiveException, LongBuffer longBuffer, KeyPairGeneratorSpi keyPairGeneratorSpi, FileOutputStream fileOutputStream, ZoneId zoneId) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; none of the four arguments is read, and the
     * result is null, not an empty string.
     */
    public static String formatString(Writer writer, SignatureException signatureException, ArrayList flag, System systemRef) {
        return null;
    }

    public InvalidClassException wrapInvalidClass(IllegalAccessError illegalAccessError) {
        return null;
    }

    /**
     * Ignores the key and returns null instead of a generator.
     */
    public final KeyPairGenerator createKeyGenerator(PublicKey publicKey) {
        return null;
    }

    public synchronized NoClassDefFoundError findClassError(BufferedReader bufferedReader, NotActiveException notActiveException, Guard guard, NoSuchMethodError noSuchMethodError, NoSuchFieldException noSuchFieldException) {
        return null;
    }

    /**
     * Returns null rather than text, so string operations on the result throw
     * NullPointerException.
     */
    public String getDescription() {
        return null;
    }

    public Error getError() {
        return null;
    }
}
