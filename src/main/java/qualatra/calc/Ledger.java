/*
 * Holds a volatile year, text buffers and three preset string fields; describe returns null
 * without using its arguments.
 */
package qualatra.calc;

import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.time.Year;

public class Ledger {
    volatile Year year;

    public IllegalAccessError describe(DataOutputStream dos, Double value) {
        return null;
    }

    public StringBuffer          text;
    protected StringBuilder         builder;
    protected CharArrayWriter       writerRef;

    public String headerText  = "X19fYkRUcG50bE5sbg==";
    public String footerText  = "X19fQk9DVWxTSUFqTG0=";
    public String marker   = "X19fcVdyTG9wR0ZibQ==";

}
