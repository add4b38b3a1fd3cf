/*
 * Concrete class with fields for streams, a key-pair generator, a dialog handle and two opaque
 * token literals, plus static and instance methods that each return null without using their
 * parameters or fields. Because it is public and not abstract, it can be created directly through
 * the implicit no-argument constructor, which only runs the two string initializers. Three methods
 * are final, so subclasses inherit their null results unchanged, and the two private ones can be
 * reached only from inside the class.
 */
package qualatra.stubs3;

import qualatra.util6.UnitConverterDialog;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FileFilter;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.io.WriteAbortedException;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.security.DigestInputStream;
import java.security.IdentityScope;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.text.AttributedCharacterIterator;
import java.text.ChoiceFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.YearMonth;

public class ConfigHolder {
    protected PushbackReader pushbackReader;
    protected KeyPairGeneratorSpi keyPairSpi;
    private InputStream streamValue;
    /**
     * Instance literal that no method of this class reads; each object holds its own reference to
     * the same interned string.
     */
    protected String tokenAlpha = "X19fUURBTXlzX2NIRmtiQ3g=";
    protected String tokenBeta = "X19fa3BNZFJIRw==";
    protected UnitConverterDialog providerHandle;
    private Math mathValue;
    private NotSerializableException serializationError;
    private Long longValue;
    /**
     * Static, so every ConfigHolder shares one slot; it stays null until some code assigns it.
     */
    static FileFilter fileFilterCache;

    /**
     * Static factory that returns null instead of a new SignatureException, so throwing its result
     * raises NullPointerException.
     */
    public static SignatureException createSignatureError(StrictMath strictMath) {
        return null;
    }

    private Duration computeDuration(ThreadDeath threadDeath, DateTimeException dateTimeException) {
        return null;
    }

    public static SerializablePermission createSerialPermission(NumberFormat numberFormat, Externalizable externalizable, ReflectiveOperationException reflectiveOperationException, SignatureSpi signatureSpi, ChoiceFormat choiceFormat, IdentityScope identityScope) {
        return null;
    }

    private Provider lookupProvider(WriteAbortedException writeAbortedException, DataInput dataInput, ArrayStoreException arrayStoreException, DataOutputStream dataOutputStream, AttributedCharacterIterator attributedCharacterIterator, Number number) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point work; the result is
     * null.
     */
    public strictfp DigestInputStream wrapDigestInput(RoundingMode roundingMode) {
        return null;
    }

    /**
     * Returns a boxed Float that is null, so unboxing it to float throws NullPointerException.
     */
    public final Float selectFloat(SerializablePermission serializablePermission) {
        return null;
    }

    public final ByteArrayInputStream openByteStream(InvalidClassException invalidClassException, NoSuchProviderException noSuchProviderException, IllegalAccessException illegalAccessException, Float float_) {
        return null;
    }

    public final PushbackInputStream openPushbackStream(YearMonth yearMonth, MessageFormat messageFormat, BufferOverflowException bufferOverflowException, IllegalArgumentException illegalArgumentException) {
        return null;
    }
}
