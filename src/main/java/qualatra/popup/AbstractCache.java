/*
 * Declares an abstract base that holds fields and methods typed with standard I/O, NIO, security,
 * text and time classes, yet does no work: every method returns null without reading its
 * arguments, and no field is assigned or read inside the class. Callers therefore get null from
 * each method and the default null from each field unless code outside the class sets them.
 * Nothing here depends on call order, and the only state shared across instances is the static
 * runner field.
 */
package qualatra.popup;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.ObjectStreamConstants;
import java.io.OptionalDataException;
import java.io.PipedInputStream;
import java.io.PushbackInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.IdentityScope;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;
import java.security.SignatureSpi;
import java.text.CollationKey;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.time.Month;
import java.time.ZoneId;
import java.util.Stack;

abstract class AbstractCache {
    private PrivilegedExceptionAction action;

    /**
     * Static, so one value is shared by every instance and subclass; it starts as null and nothing
     * here assigns it.
     */
    static Runnable runner;
    public NoClassDefFoundError classError;

    protected Month month;
    /**
     * Returns null for any arguments, including null ones, so a caller that dereferences the
     * result will throw NullPointerException.
     */
    public DateFormatSymbols formatSymbols(ObjectStreamConstants constants, ByteArrayOutputStream stream, ParsePosition position) {
        return null;
    }

    private DoubleBuffer createDoubleBuffer(ProcessBuilder builder, ArrayIndexOutOfBoundsException indexError, PolicySpi policySpi, KeyStoreException storeError) {
        return null;
    }

    private InputStreamReader createReader(InvalidMarkException markError, DigestOutputStream stream) {
        return null;
    }
    private NoSuchProviderException buildProviderError(ShortBuffer buffer, UnsupportedEncodingException encodingError, ZoneId zoneId, ClassCircularityError circularityError, IllegalStateException stateError) {
        return null;
    }

    /**
     * strictfp only governs floating-point arithmetic, and this body performs none, so the result
     * is null either way.
     */
    public strictfp NoSuchProviderException createNoSuchProvider(IdentityScope scope, BufferedWriter writer, LongBuffer longBuffer) {
        return null;
    }

    /**
     * transient only matters to Java serialization, and the class does not declare Serializable,
     * so the modifier has no effect on these fields here.
     */
    transient ZoneId zone;

    public strictfp Readable createReadable(PipedInputStream pipe, DomainLoadStoreParameter parameter, SignatureSpi signatureSpi, CharConversionException conversionError) {
        return null;
    }

    transient Number number;

    public Void handleVoid(Stack stack, PrivateKey privateKey, NotActiveException notActiveError, FileReader fileReader, MessageFormat messageFormat, PushbackInputStream inputStream){
        return null;
    }

    transient java.io.PipedInputStream pipe;

    public strictfp UnsatisfiedLinkError createUnsatisfied(Thread thread, CollationKey key, StringBuilder builder, KeyManagementException managementError, Integer anInt, ThreadDeath death) {
        return null;
    }

    public CharArrayWriter writer;
    public strictfp Signature createSignature(AlgorithmParameterGeneratorSpi aLong, OptionalDataException dataError, Short aShort, ClassNotFoundException notFoundError) {
        return null;
    }

    private KeyPairGenerator keyGen;

}
