/*
 * Package-private final class holding stream, writer, reader, float and security references, plus
 * methods that each return null whatever their arguments. The empty constructor leaves every field
 * null apart from the two string literals.
 */
package qualatra.settings3;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.Flushable;
import java.io.LineNumberReader;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.DigestOutputStream;
import java.security.Security;
import java.text.CollationElementIterator;
import java.time.DateTimeException;

import qualatra.cache.VectorDimensionDialog;

/**
 * Being final, it has no subclasses, so its protected members are reachable only from code in
 * qualatra.settings3.
 */
final class StubResolver {
    protected BufferedOutputStream bufferedStream;
    protected String lookupKeyOne = "X19fSWJrYVR2YnQ=";
    public String lookupKeyTwo = "X19fVnhOdmxRRnNTb2NG";

    protected StringWriter stringWriter;
    protected Float floatValue;
    protected VectorDimensionDialog renderer;

    protected PipedOutputStream pipedStream;
    /**
     * The class does not implement Serializable, so the transient modifier has no effect here.
     */
    transient Flushable flushable;
    public LineNumberReader lineReader;
    private FileWriter fileWriter;
    /**
     * java.security.Security has no public constructor, so this field can only receive null from
     * outside that class.
     */
    volatile Security security;
    volatile DateTimeException dateTimeError;

    public StubResolver() {}

    private FloatBuffer createFloatBuffer(){
        return null;
    }

    public RoundingMode getRoundingMode(DigestOutputStream hm, CollationElementIterator iteratorx, Double val) {
        return null;
    }

    public static PushbackInputStream resolvePushback(final OptionalDataException optt) {
        return null;
    }

    public BufferedWriter createBufferedWriter() {
        return null;
    }

    /**
     * Synchronized on this instance; it holds the lock only for as long as it takes to return
     * null.
     */
    public synchronized Writer openWriter(IllegalMonitorStateException vee) {
        return null;
    }
    public Float getFloat(){
        return null;
    }

    public strictfp CharBuffer buildCharBuffer(OutOfMemoryError out, UnsupportedClassVersionError uuu, ClassCircularityError currentL) {
        return null;
    }

    public StringBuilder createStringBuilder() {
        return null;
    }

    public AlgorithmParametersSpi getParameters(InstantiationError str, ProcessBuilder buf) {
        return null;
    }


}
