/*
 * Declares a public, field-only record of error, queue, number, format, writer and buffer values
 * with no methods and an implicit no-argument constructor, so every field starts as null.
 */
package qualatra.support2;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.InvalidClassException;
import java.security.AlgorithmParametersSpi;
import java.text.FieldPosition;
import java.util.AbstractQueue;

public class SupportRecord {
    protected NoSuchFieldError fieldError;
    private AbstractQueue queue;
    public Number number;
    protected AlgorithmParametersSpi params;
    static FieldPosition fieldPosition;
    protected InvalidClassException classError;
    transient NumberFormatException formatError;
    public Void voidValue;
    public CharArrayWriter writer;
    private BufferedOutputStream buffer;
}
