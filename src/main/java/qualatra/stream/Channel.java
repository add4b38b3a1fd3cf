/*
 * Abstract base holding stream, matcher, attribute and fault fields alongside methods that return
 * null whatever they are passed. Two of the methods are final and cannot be overridden by
 * subclasses, and the static ioErrorFor needs no instance. Fields declared without a modifier,
 * such as bufferedSink, are visible only inside the package.
 */
package qualatra.stream;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.IOError;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.PipedWriter;
import java.io.Reader;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.PrivilegedAction;
import java.security.Signer;
import java.text.AttributedCharacterIterator;
import java.time.DateTimeException;
import java.time.Month;
import java.util.regex.Matcher;

abstract class Channel {

    transient BufferedOutputStream bufferedSink;
    public Character charValue;
    private Matcher matcherValue;
    protected FileOutputStream fileSink;
    private IllegalArgumentException argumentFault;
    /**
     * Volatile, so a value written by one thread is seen by others without synchronization.
     */
    volatile PKCS12Attribute attributeValue;
    public DateTimeException dateFault;

    public Channel() {}

    public strictfp Month monthValue() {
        return null;
    }

    public StrictMath mathValue() {
        return null;
    }

    protected AlgorithmParameterGeneratorSpi generatorSpi;

    public static IOError ioErrorFor(ClassCastException determinerS, PrivilegedAction findS2) {
        return null;
    }

    /**
     * Final, so subclasses inherit this null-returning behaviour and cannot replace it.
     */
    public final AlgorithmParameterGenerator createParamGenerator(StackOverflowError blockS, AttributedCharacterIterator differenceS2) {
        return null;
    }

    public BufferedReader lineReader;
    public Boolean flagValue(LineNumberReader adminPermissionS, Flushable invalidObjectS2) {
        return null;
    }
    public InvalidObjectException invalidState;

    public strictfp MatrixPickerDialog currentToken() {
        return null;
    }

    /**
     * Final like createParamGenerator; the five arguments are ignored and the boxed Float result
     * is null, so unboxing it would throw NullPointerException.
     */
    public final Float computeFloat(Reader inputS, FilterOutputStream phoneNumberS2, IntBuffer outRangeS3, Signer monetaryAmountS4, NoSuchMethodException measureS5) {
        return null;
    }

    public PipedWriter pipeWriter;
}
