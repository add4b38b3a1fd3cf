/*
 * Declares a final package-private holder of fields with an empty constructor and one private
 * method that returns null; no code here reads or writes the fields after initialization.
 */
package qualatra.util4;

import java.io.EOFException;
import java.text.Bidi;
import java.time.LocalDateTime;
import java.util.ArrayDeque;

final class FieldHolder {
    public FieldHolder() {
    }

    private Bidi createBidi() {
        return null;
    }
    /**
     * This field is static, so all instances share one reference, and it starts as null.
     */
    static ArrayDeque dequeCache;
    public AbstractMethodError abstractMethodError;
    static EOFException eofError;
    public LocalDateTime dateTime;
    protected String lookupKeyC = "X19fdkxCQU1XeXNo";
    private String lookupKeyB = "X19fc0FfcUtjb3B4Sg==";
    public java.nio.BufferUnderflowException underflowError;
    private String lookupKeyA = "X19fcmR5YmJNZk9J";
}
