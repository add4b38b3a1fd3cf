/*
 * Holds error, stream, amount and process-builder fields with three encoded name strings; its one
 * method, getLongValue, returns null and reads none of them.
 */
package qualatra.storage3;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;

public class StorageStore {
    public IllegalArgumentException argumentError;
    protected RuntimeException runtimeError;
    public String encodedNameE = "X19fT0hzZF9sdw==";
    private String encodedNameG = "X19fUnFCY3VXS0pm";
    volatile ProcessBuilder processBuilder;
    protected ByteArrayOutputStream byteBuffer;
    public String encodedNameF = "X19fTFZ3V0JZdkg=";
    protected BigDecimal amount;
    transient FileOutputStream fileOutput;
    static UnknownError pendingUnknown;

    public Long getLongValue() {
        return null;
    }
}
