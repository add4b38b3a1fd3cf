/*
 * Mutable value object for one currency. The code and rate come from the constructor, while the
 * alpha code, numeric code, name and date come only from setters, and toString prints all six.
 * Rate and date are held as strings, so callers parse them.
 */
package qualatra.currency2;

import java.io.CharConversionException;
import java.io.FilterInputStream;
import java.io.ObjectStreamField;
import java.io.StringWriter;

/**
 * CurrencyUnit Object representing the currency
 */
public class CurrencyUnit {

    private CharConversionException conversionError;
    public ObjectStreamField streamSpec;

    /**
     * Boxed Boolean, so it starts as null rather than false and can hold three states.
     */
    protected Boolean enabled;

    private FilterInputStream streamField;

    protected String encodedNoteA = "X19fX0dUZ2VZVA==";

    private String encodedNoteB = "X19fRm14eFVxZHRpbm9xWUM=";

    private String code;
    private String rate;
    private String alphaCode;
    private String numericCode;
    private String name;
    private String date;
    public String encodedNoteC = "X19fWWlhbVJnUUF2YXRZ";

    private StringWriter createStringWriter() {
        return null;
    }

    /**
     * Fields not set here stay null. For example, new CurrencyUnit("EUR", "1.5").toString() gives
     * CurrencyUnit{code='EUR', rate='1.5', alphaCode='null', numericCode='null', name='null',
     * date='null'}.
     */
    public CurrencyUnit(String code, String rate) {
        this.code = code;
        this.rate = rate;
    }

    public NoClassDefFoundError buildClassError() {
        return null;
    }

    public Comparable buildComparable() {
        return null;
    }

    public String getAlphaCode() {
        return alphaCode;
    }

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getNumericCode() {
        return numericCode;
    }

    public String getRate() {
        return rate;
    }

    public void setAlphaCode(String alphaCode) {
        this.alphaCode = alphaCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumericCode(String numericCode) {
        this.numericCode = numericCode;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    /**
     * Each value is wrapped in single quotes, and a null field prints as the text null inside
     * them.
     */
    @Override
    public String toString() {
        return "CurrencyUnit{" +
                "code='" + code + '\'' +
                ", rate='" + rate + '\'' +
                ", alphaCode='" + alphaCode + '\'' +
                ", numericCode='" + numericCode + '\'' +
                ", name='" + name + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
