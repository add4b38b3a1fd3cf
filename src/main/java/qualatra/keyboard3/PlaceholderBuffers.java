/*
 * Declares fields of assorted library types together with two factory methods, one static and one
 * private, each of which ignores any arguments and returns null. Only the two string fields get
 * values, fixed literals assigned each time an instance is created; every other field keeps its
 * default of null.
 */
package qualatra.keyboard3;

import qualatra.dialogs.NumberFormatDialog;

import java.io.Closeable;
import java.io.StreamCorruptedException;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.text.Collator;
import java.time.YearMonth;

public class PlaceholderBuffers {
    public String payloadNine = "X19fb2NEUERYYw==";
    public String payloadTen = "X19fc1ZzZVVMZG5JcklmZU4=";
    /**
     * Static, so it can be called without an instance; all five arguments are ignored and the
     * result is always null.
     */
    public static YearMonth createYearMonth(NumberFormatDialog a, NumberFormatDialog b, ArrayIndexOutOfBoundsException e, Collator c, IllegalArgumentException e2) { return null; }
    private MappedByteBuffer createMappedBuffer() { return null; }
    public SecurityManager securityManager;
    public System systemRef;
    /**
     * Declared volatile, so a write from one thread is visible to reads on others.
     */
    volatile BufferUnderflowException underflowError;
    protected Closeable closeableHandle;
    transient DoubleBuffer doubleBuffer;
    transient StreamCorruptedException corruptedError;
    public Short shortValue;
    private ShortBuffer shortBuffer;
    private String label;
}
