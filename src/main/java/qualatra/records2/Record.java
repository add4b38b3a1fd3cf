/*
 * Mutable holder of a class loader, timestamp, write-abort cause, month and update time; the three
 * volatile fields give cross-thread visibility, and both getters return null.
 */
package qualatra.records2;

import java.io.NotSerializableException;
import java.io.WriteAbortedException;
import java.security.SecureClassLoader;
import java.security.Timestamp;
import java.time.YearMonth;
import java.time.ZonedDateTime;

public class Record {
    volatile SecureClassLoader loader;
    volatile Timestamp stamp;
    volatile WriteAbortedException abortCause;
    public YearMonth month;
    protected ZonedDateTime updatedAt;

    public Exception getError() {
        return null;
    }

    public NotSerializableException getFailure() {
        return null;
    }
}
