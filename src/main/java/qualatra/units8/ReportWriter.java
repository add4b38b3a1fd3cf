/*
 * Declares report-writing methods that each return null, plus one protected error field that no
 * method assigns.
 */
package qualatra.units8;

import java.io.ObjectInputStream;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.math.BigDecimal;
import java.security.PrivateKey;
import java.time.Period;

public class ReportWriter {

    /**
     * Returns null, so there is no Writer to write to or close.
     */
    public Writer createWriter() {
        return null;
    }

    protected ClassCircularityError reportError;

    /**
     * Returns null; the numeric, Period and key arguments are not formatted.
     */
    public UTFDataFormatException formatError(Double doubleValue,
                                              BigDecimal valueDecimal,
                                              Period period,
                                              PrivateKey privateKey) {
        return null;
    }

    /**
     * Private; returns null and appends nothing to the builder.
     */
    private ObjectInputStream readReport(StringBuilder builder,
                                         CharSequence charSequence) {
        return null;
    }

}
