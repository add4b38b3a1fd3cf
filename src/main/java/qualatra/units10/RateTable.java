/*
 * Declares a final, package-private class whose fields hold a signature engine, a rate, a domain
 * combiner, an amount and several exceptions, and whose methods return null without reading their
 * arguments or any field.
 */
package qualatra.units10;

import java.io.Console;
import java.io.DataInput;
import java.io.FileWriter;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteOrder;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.PermissionCollection;
import java.security.SignatureSpi;
import java.time.OffsetTime;
import java.util.Stack;

final class RateTable {
    public SignatureSpi signature;

    private Double rate;

    protected DomainCombiner combiner;

    protected CloneNotSupportedException cloneFault;

    private Number amount;

    private ObjectStreamException streamFault;

    public RateTable() {
    }

    /**
     * Returns a boxed Integer that is null, so unboxing it into an int throws
     * NullPointerException.
     */
    public Integer count() {
        return null;
    }

    private ExceptionInInitializerError initFault;

    protected Exception exception;

    public FileWriter writer() {
        return null;
    }

    /**
     * Returns a null Boolean rather than false, so using the result directly in a condition throws
     * NullPointerException on unboxing.
     */
    public Boolean flagFor(
            UnsupportedEncodingException error,
            OffsetTime time,
            PrintStream stream,
            UncheckedIOException unchecked,
            Console console,
            Short value
    ) {
        return null;
    }

    public StringBuffer textBuffer() {
        return null;
    }

    public strictfp TypeNotPresentException missingType(Stack stack, Number number, InterruptedException interruption, PermissionCollection collection) {
        return null;
    }

    /**
     * Locks this instance while running, and the raw Class return type gives callers no
     * compile-time type argument.
     */
    public synchronized Class resolveClass(
            UnsupportedEncodingException error
    ) {
        return null;
    }

    private IllegalArgumentException argFault() {
        return null;
    }

    public strictfp CodeSource sourceOf(
            RuntimePermission permission,
            DataInput input,
            ByteOrder order,
            InterruptedIOException interruption,
            StringReader reader,
            ClassCastException castError) {
        return null;
    }



}
