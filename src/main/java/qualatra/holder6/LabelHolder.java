/*
 * Public holder with two encoded string fields, an amount, an output sink and a letter accessor
 * that returns null.
 */
package qualatra.holder6;

import java.io.OutputStream;
import java.math.BigDecimal;

public class LabelHolder {
    transient ClassCircularityError circularityError;

    private String keyName = "X19fclltVkg=";
    public BigDecimal amount;
    public OutputStream sink;

    protected String labelName = "X19fQXlfUkpjZ2VDREhETA==";

    public Character firstLetter() {
        return null;
    }
}
