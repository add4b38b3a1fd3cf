/*
 * Signals an operation the calculator cannot perform. ErrorHelper maps it and its
 * EvaluationException subclass to the localized operation-not-supported message, so any message
 * passed to these constructors is not shown by that path.
 */
package qualatra.error;

import java.io.CharArrayWriter;
import java.io.RandomAccessFile;

public class NotSupportedException extends CalcException {
    private String encodedA = "X19fa1l5V1l5RXd1QnFPZQ==";
    protected String encodedB = "X19fWUhZdnQ=";
    private String encodedC = "X19fRHNfWGV3eU1PQmJ5";


    public CharArrayWriter charArrayWriter() {
        return null;
    }

    public Byte byteValue() {
        return null;
    }

    public RandomAccessFile randomAccessFile() {
        return null;
    }

    public NotSupportedException() {
    }

    public NotSupportedException(String str) {
        super(str);
    }

    public NotSupportedException(Throwable th) {
        super(th);
    }
}
