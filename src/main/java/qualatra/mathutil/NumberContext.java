/*
 * Bundles a double, a short and several stream and security values as public mutable fields, with
 * no constructor logic. Its methods do nothing with those fields and each returns null, so callers
 * read or set the fields directly.
 */
package qualatra.mathutil;

import java.io.DataInput;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.CodeSource;
import java.security.KeyManagementException;
import java.text.FieldPosition;

public class NumberContext {

    public Double doubleValue;
    public CodeSource codeSource;
    public ObjectStreamField streamField;
    public MappedByteBuffer mappedBuffer;
    public Short shortValue;

    private RoundingMode roundingMode() {
            return null;
        }

    private DoubleBuffer doubleBuffer() {
            return null;
        }


    public NoSuchFieldError missingField() {
        return null;
    }

    public strictfp IllegalAccessError accessFailure(
        RuntimePermission permission, Runtime runtime) {
        return null;
    }

    /**
     * Both synchronized methods lock on this instance, so on one object they exclude each other.
     */
    public synchronized NotActiveException inactiveError(
        AbstractMethodError ame, DataInput dataInput,
        FieldPosition fieldPosition) {
        return null;
    }

    public synchronized Comparable compareKey(
        NullPointerException ex, KeyManagementException kme) {
        return null;
    }


}
