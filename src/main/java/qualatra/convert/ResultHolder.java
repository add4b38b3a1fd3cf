/*
 * Holds stream, key and error fields with accessor-style methods that each return null, so callers
 * get no text, code, buffer or provider from it. The two volatile pipes and the transient count
 * are the only fields with visibility or serialization modifiers.
 */
package qualatra.convert;

import qualatra.util6.UnitConverterDialog;

import java.io.CharArrayReader;
import java.io.Flushable;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.Provider;
import java.security.Signature;
import java.text.DateFormat;
import java.time.Year;
import java.time.ZonedDateTime;

public class ResultHolder {

    /**
     * volatile, so a reference stored by one thread is seen by reads in others; altPipe follows
     * the same rule.
     */
    volatile PipedOutputStream pipe;
    private ObjectStreamField field;
    transient Long count;
    private ClassFormatError formatError;
    public KeyException keyError;
    private OutputStreamWriter writer;
    volatile PipedOutputStream altPipe;
    private IllegalArgumentException argError;

    public StringBuffer getText() {
        return null;
    }

    private Class type;

    public final AssertionError buildAssertion(AutoCloseable closeable, InvalidAlgorithmParameterException exception, Year year, KeyPair pair, InstantiationError error, CharArrayReader reader) {
        return null;
    }


    /**
     * Returns null, not the argError field.
     */
    public IllegalArgumentException getArgumentError() {
        return null;
    }

    protected String keyLabel = "X19fSmZFS0g=";

    /**
     * strictfp has no effect here; all six arguments are ignored and the result is null.
     */
    public strictfp Provider createProvider(Runnable runnable, Signature signature, Short value, Enum constant, RandomAccessFile file, Flushable flushable) {
        return null;
    }

    private Short getCode() {
        return null;
    }

    private ByteBuffer getByteBuffer() {
        return null;
    }

    private StreamTokenizer openStream(UnitConverterDialog dialog) {
        return null;
    }

    private DateFormat formatter;
    protected ZonedDateTime timestamp;

}
