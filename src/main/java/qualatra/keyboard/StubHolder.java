/*
 * Declares fields of various library types that nothing here assigns, and methods that each return
 * null without reading their arguments.
 */
package qualatra.keyboard;

import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.AccessControlContext;
import java.security.DigestInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.Certificate;
import java.text.FieldPosition;
import java.time.DayOfWeek;

public class StubHolder {

    protected NoSuchMethodException methodError;
    public Certificate certificate;
    public BigInteger bigInt;
    public UnsupportedEncodingException encodingError;
    public InvalidAlgorithmParameterException paramError;
    public FieldPosition position;

    private String encodedI = "X19fU3JfRndqVQ==";
    protected String encodedJ = "X19fdGxEbmRSRFRvTWo=";
    /**
     * A boxed Boolean that starts as null, so unboxing it before it is assigned throws
     * NullPointerException.
     */
    protected Boolean flag;
    public StringWriter writer;
    /**
     * Static, so every instance shares one value; it stays null until assigned.
     */
    static FilterOutputStream stream;

    /**
     * Returns null whatever the arguments, so callers get no stream.
     */
    private InputStream createStream(Iterable items, Boolean value) {
        return null;
    }

    public FileNotFoundException createFileError() {
        return null;
    }

    /**
     * Returns null for any combination of arguments, never a DayOfWeek.
     */
    public static DayOfWeek resolveDay(SyncFailedException syncFailedException, StrictMath strictMath,
                                       DigestInputStream digestInputStream, AccessControlContext accessControlContext,
                                       Integer num, Number number) {
        return null;
    }

    private Thread createThread() {
        return null;
    }
}
