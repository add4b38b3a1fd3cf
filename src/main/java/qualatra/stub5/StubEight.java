/*
 * Declares an abstract, package-private class that holds fields of assorted JDK types and methods
 * that return null without reading their parameters or the fields. tagK is the only field given a
 * value.
 */
package qualatra.stub5;

import java.io.BufferedWriter;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.Flushable;
import java.io.LineNumberReader;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.io.SerializablePermission;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.AccessController;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.text.AttributedString;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.regex.Matcher;

abstract class StubEight {
    public Writer writer;
    /**
     * Static, so every instance and subclass shares this one field.
     */
    static Collator collator;
    public String tagK = "X19fdGd1d2ZoVVZwaWph";
    public Matcher matcher;
    private FileNotFoundException fileError;
    protected BigDecimal bigDecimal;
    private AutoCloseable closeable;
    protected DecimalFormat decimalFormat;
    /**
     * volatile means a write from one thread is visible to later reads of this field in other
     * threads.
     */
    volatile AttributedString attributedString;
    protected Float floatValue;
    private FileDescriptor fileDescriptor;
    volatile IllegalAccessError illegalErrorC;

    public StubEight() {
    }

    private DigestInputStream digestStream(SimpleDateFormat dateFormatExtended, PushbackInputStream fileOutputStream, Cloneable intervalParser) {
        return null;
    }

    /**
     * strictfp has no effect on this body, which does no floating-point arithmetic.
     */
    public strictfp LineNumberReader lineNumberReader(ByteBuffer bitInputStream, Buffer filteredImageSource, Flushable ceStub, OptionalDataException logicalName) {
        return null;
    }

    public final AccessController accessController(AbstractList listStub, Float floatArg, PrivateKey solidifyStub, NumberFormat cipherInputStream) {
        return null;
    }

    private AbstractMap abstractMap(SerializablePermission tagExtension, Integer infElement, OutputStream stream, PipedOutputStream typeInformation) {
        return null;
    }

    private BufferedWriter bufferedWriter() {
        return null;
    }

    /**
     * synchronized makes each caller take this instance's monitor before the null is returned.
     */
    public synchronized MessageDigest messageDigest() {
        return null;
    }
}
