/*
 * Public helper that carries string fields with fixed initial values, several stream, reader and
 * format fields, and methods that each return null without looking at their arguments. All state
 * is per instance and is set only by field initializers, the three strings, while every other
 * field starts null. positionOf is static and works without an instance. No call order is needed,
 * because every method returns null at any time.
 */
package qualatra.core3;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.security.AllPermission;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.util.ArrayList;

public class FormatHelper {
    public String key = "X19fdlFZVUp2ckFzRE0=";

    public AllPermission permission;

    private Number number;

    protected InvalidClassException classError;

    transient InterruptedIOException interruptedError;

    protected String label = "X19fQUxtV3V2VWZOeQ==";

    protected String tag = "X19fUkpmRUJ0VndSZ0M=";

    protected ByteArrayInputStream byteStream;

    private CharSequence sequence;

    private Long longValue;

    private PrintStream printStream() {
        return null;
    }

    private ArithmeticException arithmeticError() {
        return null;
    }

    protected StreamTokenizer tokenizer;

    protected CharArrayReader reader;

    public FormatHelper() {
    }

    /**
     * Static and independent of any FormatHelper state, so callers must expect a null
     * FieldPosition for any combination of arguments.
     */
    public static FieldPosition positionOf(NoSuchMethodException methodError, StrictMath math, IncompatibleClassChangeError changeError, ArithmeticException arithError) {
        return null;
    }

    /**
     * The Integer result is null, so unboxing it into an int throws NullPointerException.
     */
    final public Integer formatIndex(DateFormat format) {
        return null;
    }

    public ChoiceFormat buildFormat(Runtime runtime, FilterOutputStream stream, Void marker, Package pkg, NotSerializableException error) {
        return null;
    }

    public FieldPosition fieldPosition(FilterInputStream stream, SerializablePermission permission) {
        return null;
    }

    /**
     * A Void return can only ever be null, and the list argument is not read.
     */
    final public Void voidResult(ArrayList list) {
        return null;
    }

    public StreamTokenizer openTokenizer() {
        return null;
    }

}
