/*
 * Package-private final class with three fields and three methods that each return null.
 */
package qualatra.holders;

import java.io.BufferedInputStream;
import java.io.FilterWriter;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.SyncFailedException;
import java.io.Writer;
import java.security.GuardedObject;
import java.time.YearMonth;

final class RecordHolder {

    public String encodedName = "X19fcEN2dWtCQ2xIUWph";

    protected ObjectStreamField fieldSpec;

    public BufferedInputStream reader;

    public RecordHolder() {}

    /**
     * Static, and its System return type can only be null because java.lang.System has no public
     * constructor.
     */
    public static System validateWriter(ObjectInputValidation validation, FilterWriter writer) {
        return null;
    }

    public IndexOutOfBoundsException createIndexError() {
        return null;
    }

    public SyncFailedException buildSyncError(Writer writer, GuardedObject guardedObject, YearMonth month) {
        return null;
    }
}
