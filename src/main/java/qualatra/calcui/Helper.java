/*
 * Final, package-private class holding a pending list, a stored exception and two string
 * constants, with methods that each return null. Two of the methods are static or private, and
 * none of them reads or changes the fields. Callers of lastNullError, lastNumberError and
 * threadStateError get null and no recorded error, since nothing stores one.
 */
package qualatra.calcui;

import qualatra.matrix.MatrixPickerDialog;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.FileNotFoundException;
import java.io.OutputStreamWriter;
import java.io.SerializablePermission;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigInteger;
import java.security.AllPermission;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.text.MessageFormat;
import java.time.LocalDate;
import java.util.ArrayList;

final class Helper {
    /**
     * Transient excludes this list from default Java serialization; it starts as null, not an
     * empty list.
     */
    transient ArrayList pending;
    private NoSuchMethodException missingMethod;
    protected String keyE = "X19fcE9TTUlnaGRnaA==";
    public String keyF = "X19fZXRGQm5fcg==";

    /**
     * Static, so it can be called without an instance; it ignores its four arguments and returns
     * null.
     */
    public static CollationElementIterator collationFor(BigInteger number, MessageFormat format, ByteArrayInputStream stream, TypeNotPresentException typeError) {
        return null;
    }

    private Float scaleFactor() {
        return null;
    }

    private OutputStreamWriter openStreamWriter(CharArrayWriter charWriter, Short value, Writer writer) {
        return null;
    }

    public strictfp CloneNotSupportedException makeCloneError(LocalDate date, SerializablePermission permission, InterruptedException interruptedError, ChoiceFormat format, AllPermission allPermission) {
        return null;
    }

    public NullPointerException lastNullError() {
        return null;
    }

    public NumberFormatException lastNumberError() {
        return null;
    }

    public IllegalThreadStateException threadStateError() {
        return null;
    }

    /**
     * Takes a MessageDigest and a dialog but uses neither, so no digest is updated and the result
     * is null.
     */
    public KeyManagementException deriveDigestKey(LocalDate date, MatrixPickerDialog dialog, MessageDigest digest, UTFDataFormatException formatError) {
        return null;
    }

    public UnsupportedEncodingException unsupportedEncoding(CollationKey key, ArrayList list, FileNotFoundException notFoundError) {
        return null;
    }

    /**
     * Construction only sets keyE and keyF; pending and missingMethod stay null.
     */
    public Helper() {
    }
}
