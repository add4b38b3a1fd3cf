/*
 * Final, package-private class holding a string constant, fields of library types and a volatile
 * NumberFormatDialog reference, plus methods that each return null without reading any argument or
 * field. Being final it cannot be subclassed, and its three private methods are only callable from
 * inside the class.
 */
package qualatra.clip;

import qualatra.dialogs.NumberFormatDialog;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectStreamConstants;
import java.io.Serializable;
import java.math.BigDecimal;
import java.security.CryptoPrimitive;
import java.security.KeyPair;
import java.security.SignatureException;
import java.text.DateFormatSymbols;
import java.time.LocalDateTime;
import java.time.Month;

final class ValueHolderI {
    protected String tagD = "X19fZlVNWERUc0g=";
    private BufferedInputStream inputBuffer;
    public IOException ioError;
    protected CloneNotSupportedException cloneError;
    public Month monthValue;
    protected TypeNotPresentException typeError;
    volatile NumberFormatDialog holder;

    /**
     * Leaves every field except tagD at its default null.
     */
    public ValueHolderI() {
    }

    private FileInputStream fileSource()  {
        return null;
    }

    /**
     * Returns null rather than a BigDecimal, so arithmetic on the result would throw
     * NullPointerException.
     */
    private BigDecimal decimalValue() {
        return null;
    }

    private IOException ioErrorFor(SignatureException signatureException)  {
        return null;
    }

    /**
     * Marking a method final in a final class adds nothing; the result is null for any arguments.
     */
    public final ObjectStreamConstants constantsFor(DateFormatSymbols dateFormatSymbols, KeyPair keyPair, NumberFormatException numberFormatException, Serializable serializable, CryptoPrimitive cryptoPrimitive, LocalDateTime localDateTime)  {
        return null;
    }
}
