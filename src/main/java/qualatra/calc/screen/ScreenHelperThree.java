/*
 * Abstract, package-private base that holds fields of assorted standard-library types and two
 * string fields set from fixed literals. Each method returns null without reading its arguments.
 */
package qualatra.calc.screen;

import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.DataInput;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.OutputStreamWriter;
import java.io.StreamTokenizer;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.DigestException;
import java.security.MessageDigest;
import java.security.UnrecoverableEntryException;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.time.OffsetTime;
import java.util.regex.Matcher;

/**
 * Being abstract, it can only be created through a subclass. Because the class is package-private,
 * that subclass must live in this package.
 */
abstract class ScreenHelperThree {
    public OffsetTime offsetTime;

    public InterruptedException interruptedError;

    public String encodedNameB = "X19fZ3ViaFJCVw==";
    /**
     * Private helpers such as this one and createLineReader can be called only from inside this
     * class.
     */
    private BufferOverflowException createOverflow(FileReader reader, StringBuilder builder, Matcher matcher, ClassNotFoundException exc, StreamTokenizer tokenizer) {
        return null;
    }
    private AttributedString createAttributed(OutputStreamWriter writer, IllegalArgumentException exc, ObjectOutput output, CharArrayReader reader, IllegalAccessError error, DateFormat format) {
        return null;
    }

    private LineNumberReader createLineReader() {
        return null;
    }
    /**
     * Static fields like this one and fileOutput are shared by every instance and every subclass.
     */
    static DataInput dataInput;
    protected ArrayStoreException storeError;
    public ReadOnlyBufferException createReadOnlyError(AttributedCharacterIterator iterator, UnrecoverableEntryException exc, MessageDigest digest, UnsupportedClassVersionError error, DoubleBuffer buffer) {
        return null;
    }

    public ScreenHelperThree()
    {
        // Calls Object's constructor explicitly, which is the same as the implicit call.
        super();
    }


    public ParsePosition createParsePosition(InstantiationException error, Closeable instance) {
        return null;
    }
    private AlgorithmConstraints constraints;
    static FileOutputStream fileOutput;
    protected String encodedNameC = "X19fTmdsdmR5ckt5UHA=";
    /**
     * volatile, so reads see the latest write from any thread.
     */
    volatile DigestException digestError;
}
