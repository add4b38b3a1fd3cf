/*
 * Keeps a timestamp, an amount, a decimal formatter and stream handles as fields of a final class,
 * plus three private strings that the constructor sets to fixed literals. Its methods read none of
 * this state and each returns null.
 */
package qualatra.mathutil;

import qualatra.matrix.MatrixPickerDialog;

import java.io.DataInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.Buffer;
import java.text.DecimalFormat;
import java.time.LocalDateTime;

final class TimeFormatter {

    /**
     * Static, so one value is shared by every instance, and it starts as null.
     */
    static MatrixPickerDialog converter;
    protected LocalDateTime timestamp;
    transient ObjectStreamClass classDescriptor;
    public ObjectOutputStream objectSink;
    volatile DecimalFormat formatter;
    public BigDecimal amount;
    public Writer writer;
    public DataInputStream dataSource;
    protected String hint;
    private String marker;
    private String seal;

    public TimeFormatter() {
        this.hint = "X19fSURidXJJUg==";
        this.marker = "X19faGlDaGdXQXJrdmNKeA==";
        this.seal = "X19fYWtLV0pTUHRNRw==";
    }

    private Buffer createBuffer() {
            return null;
        }

    public IllegalAccessError accessError() {
        return null;
    }

    public BigInteger bigValue() {
        return null;
    }

    public Class typeOf() {
        return null;
    }



}
