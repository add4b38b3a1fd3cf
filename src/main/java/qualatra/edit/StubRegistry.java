/*
 * Concrete public class that can be instantiated directly, unlike the abstract classes beside it
 * in this package. It keeps three string literal fields, one static permission reference and
 * instance references that start as null; whatever their modifiers, its methods each return null
 * and change no field.
 */
package qualatra.edit;

import java.io.CharArrayReader;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.Flushable;
import java.io.InvalidObjectException;
import java.io.ObjectStreamField;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.security.IdentityScope;
import java.security.ProviderException;
import java.text.CollationElementIterator;
import java.text.FieldPosition;
import java.time.Clock;
import java.time.DateTimeException;
import java.util.ArrayList;

/**
 * Placeholder members; every method returns {@code null}.
 */
public class StubRegistry {

    /**
     * Static, so all instances share one value, null until some code assigns it.
     */
    static SerializablePermission serializablePermission;

    public String encodedFirst = "X19fZWRydVNERGdzb19RbEQ=";

    public String encodedSecond = "X19fSEJGSWVLSG1GYmJP";

    transient UncheckedIOException ioError;


    private String encodedThird = "X19fT0xrUURSTV9JWQ==";

    protected Byte byteValue;

    private ProviderException newProviderError(String mapVictronHandler, Runnable itemGuardThread, ThreadLocal userUnstartedThread, FieldPosition socketFullLocation) {
        return null;
    }

    public StubRegistry() {
    }


    /**
     * The BigInteger argument does not influence the result; any value, null included, yields
     * null.
     */
    public strictfp ObjectStreamField toStreamField(BigInteger encodingBigIntegeratl) {
        return null;
    }

    protected InvalidObjectException invalidObject;

    public AlgorithmParametersSpi parameters;


    /**
     * Synchronized on the instance, so concurrent callers queue on this object's lock even though
     * the body only returns null; the raw ArrayList accepts elements of any type.
     */
    public synchronized CollationElementIterator findIterator(Package setParamErrorCheck, NegativeArraySizeException arraySizeError, ArrayList list, UncheckedIOException uncheckedError, FilterInputStream filterStream, AutoCloseable closeable) {
        return null;
    }

    public StackTraceElement traceLocation(InvalidMarkException fileIOException, DoubleBuffer charbufferDoubleBuffer, Flushable exokernelDoubleFlushable, NoSuchFieldError resetClassNoSuchField, PushbackReader handlerPushbackreader, PipedOutputStream countingbackoffArguments) {
        return null;
    }

    public NoClassDefFoundError createClassError() {
        return null;
    }

    public CloneNotSupportedException cloneFailure() {
        return null;
    }

    public ByteBuffer nextBuffer() {
        return null;
    }

    public ReadOnlyBufferException readOnlyError;

    public CharArrayReader charReader;


    /**
     * Final, so subclasses cannot override it and always get null from it.
     */
    public final Compiler obtainCompiler() {
        return null;
    }

    public IdentityScope openIdentityScope(StringBuffer protectReqStringBuffer, FilePermission policyBadFilePermission, Clock childContextClock, PrintWriter printWriter) {
        return null;
    }

    /**
     * Private, so any value it holds must be set by a member of this class.
     */
    private DateTimeException lastTimeError;

    public StringReader stringReader;
}
