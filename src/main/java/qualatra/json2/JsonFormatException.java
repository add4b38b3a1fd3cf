/*
 * Signals an element that cannot be turned into a token. It keeps the offending element and, for a
 * missing entry, the key that was absent.
 */
package qualatra.json2;

import qualatra.error.CalcException;
import qualatra.common.text.KeySeparators;
import qualatra.json.Element2;

import java.math.BigInteger;
import java.nio.LongBuffer;

public class JsonFormatException extends CalcException {
    protected StackTraceElement stackElement;
    private String detail;
    private Element2 source;
    private String key;
    public BigInteger count;

    private Throwable findCause() {
        return null;
    }

    public LongBuffer loadBuffer() {
        return null;
    }

    /**
     * Thrown by JsonParser when the element has no type or no factory accepts it; key stays null
     * in this form.
     */
    public JsonFormatException(Element2 jSONObject) {
        super("Wrong json format");
        this.detail = KeySeparators.WRONG_FORMAT_DETAIL;
        this.source = jSONObject;
    }

    /**
     * The message names the missing key, so key "tokens" gives: Missing 'tokens' in JSONObject.
     */
    public JsonFormatException(Element2 jSONObject, String str) {
        super("Missing '" + str + "' in JSONObject");
        this.detail = "X19fV1BESlJoX2t4";
        this.source = jSONObject;
        this.key = str;
    }

    public Element2 getSource() {
        return this.source;
    }

    public String getKey() {
        return this.key;
    }
}
