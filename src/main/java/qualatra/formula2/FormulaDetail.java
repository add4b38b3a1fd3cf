/*
 * Holds public label, note and summary strings and a private error field, with four methods that
 * each return null without reading their parameters or the fields.
 */
package qualatra.formula2;

import java.io.CharArrayReader;
import java.io.InvalidClassException;
import java.io.PushbackReader;
import java.io.UnsupportedEncodingException;
import java.security.Guard;
import java.text.CollationKey;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

public class FormulaDetail {



    public String label = "";
    public String note = "";
    public String summary = "";
    private IllegalMonitorStateException error;


    /**
     * Private, so it is callable only from within this class; the result is always null.
     */
    private UnsupportedEncodingException nullUnsupportedEncoding() {
        return null;
    }


    public CollationKey nullCollationKey(CharArrayReader reader, AbstractMethodError methodError, Guard guard, Pattern pattern) {
        return null;
    }


    public InvalidClassException nullInvalidClass(AbstractCollection collection, NoClassDefFoundError classError, PushbackReader reader) {
        return null;
    }


    public Number nullNumber() {
        return null;
    }
}
