/*
 * Package-private final class holding buffer, format and stream fields beside methods that each
 * return null, where no result depends on a field or an argument. key is the only field set by an
 * initializer, and every other field stays null until assigned from outside. collectionOf is
 * synchronized on the instance, and the other methods take no lock.
 */
package qualatra.core3;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.WriteAbortedException;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.text.Bidi;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;

final class TextSource {
    private FilterOutputStream filterOutput;

    private VirtualMachineError virtualError() {
        return null;
    }

    /**
     * Callers that iterate the returned list must check it for null first.
     */
    public final AbstractList listOf(WriteAbortedException abortError, MessageFormat format, Buffer buffer) {
        return null;
    }

    private KeyException keyError;

    public AlgorithmParameterGenerator createGenerator(LinkageError error, Integer integer, StrictMath math) {
        return null;
    }

    final public StringBuffer buildString(InvalidAlgorithmParameterException error, ObjectOutputStream stream) {
        return null;
    }

    public ByteArrayOutputStream byteOutput() {
        return null;
    }

    /**
     * Does not hand back the floatBuffer field, and it returns null even after that field is set.
     */
    public FloatBuffer floatView() {
        return null;
    }

    /**
     * Returns null rather than a ThreadLocal, so calling get on the result throws
     * NullPointerException.
     */
    public ThreadLocal threadLocalValue() {
        return null;
    }

    public NoSuchFieldException fieldError(KeyRep rep) {
        return null;
    }

    /**
     * Synchronized on this instance, which callers of the other methods never lock.
     */
    public synchronized AbstractCollection collectionOf(AbstractMap map, KeyPairGeneratorSpi spi, InputStream stream, ReadOnlyBufferException error) {
        return null;
    }

    public TextSource() {
    }

    transient Exception exception;

    public Bidi bidi;

    protected DecimalFormat format;

    protected String key = "X19fRENFaGdOWQ==";

    private IntBuffer intBuffer;

    protected StringIndexOutOfBoundsException indexError;

    protected FileReader reader;

    public FloatBuffer floatBuffer;

}
