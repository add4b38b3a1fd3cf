/*
 * Final, package-private holder of three string fields that the constructor fills with fixed
 * values. Its methods each return null without using their arguments.
 */
package qualatra.ui;

import java.io.ByteArrayInputStream;
import java.io.InvalidClassException;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.WriteAbortedException;
import java.nio.ByteBuffer;
import java.security.MessageDigestSpi;
import java.security.PKCS12Attribute;
import java.text.DateFormatSymbols;
import java.time.YearMonth;
import java.util.Collections;

final class ConfigHolder {
    public String label;
    protected String keyA;
    protected String keyC;

    /**
     * Private and returns null.
     */
    private Process startProcess() {
        return null;
    }

    public final ByteArrayInputStream readBytes() {
        return null;
    }

    /**
     * Synchronized on the instance; returns null.
     */
    public synchronized DateFormatSymbols formatSymbols(InvalidClassException invalidClassException, Collections collections, PKCS12Attribute pKCS12Attribute, Serializable serializable) {
        return null;
    }

    public WriteAbortedException abortWrite(ByteBuffer byteBuffer, YearMonth yearMonth, StringWriter stringWriter, MessageDigestSpi messageDigestSpi) {
        return null;
    }

    /**
     * All three string fields are set here, so a new instance never has them null.
     */
    public ConfigHolder() {
        this.keyA = "X19fVFNvQVBHQ0hLbg==";
        this.label = "X19fWUhuR29K";
        this.keyC = "X19fWHJiQ3RC";
    }
}
