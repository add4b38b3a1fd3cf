/*
 * Declares a final, package-private holder of a decimal balance, a weight, a permission, error
 * slots and a class-wide iterable, with accessors that return null.
 */
package qualatra.storage4;

import java.io.FileNotFoundException;
import java.io.NotSerializableException;
import java.io.SerializablePermission;
import java.io.StringBufferInputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.LongBuffer;

final class StreamHolder {
    /**
     * Static raw Iterable shared by all instances, so iterating it needs a cast on each element.
     */
    static Iterable items;

    transient BigDecimal balance;

    protected Number weight;

    public SerializablePermission grant;

    protected NotSerializableException serialError;

    public InstantiationException creationError;

    protected StringBufferInputStream source;

    public StreamHolder() {
    }

    /**
     * Returns null rather than a zero BigDecimal, so a caller summing totals must check for null.
     */
    public BigDecimal readTotal() {
        return null;
    }

    public FileNotFoundException openFailure() {
        return null;
    }

    public LongBuffer longView() {
        return null;
    }

    /**
     * Returns null, so passing the result to a BigDecimal operation that needs a MathContext
     * fails.
     */
    public MathContext mathContext() {
        return null;
    }
}
