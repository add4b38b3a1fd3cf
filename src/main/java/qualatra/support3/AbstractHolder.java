/*
 * Abstract base type whose instances carry a private RootListDialog reference and a public
 * IllegalAccessError field, both left null by the empty constructor. Every method returns null
 * without reading its arguments or either field, so the methods share no state and need no call
 * order. The final methods fix that null result for every subclass, while the non-final public
 * ones can be overridden.
 */
package qualatra.support3;

import qualatra.cache.RootListDialog;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.PipedOutputStream;
import java.io.SequenceInputStream;
import java.io.StringBufferInputStream;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.ProviderException;
import java.security.SignatureException;
import java.text.Bidi;
import java.text.BreakIterator;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.util.AbstractList;
import java.util.Collections;

abstract class AbstractHolder {
    /**
     * Private, so subclasses cannot reach it; no shown code assigns it, so it stays null.
     */
    private RootListDialog holder;
    /**
     * Public and mutable, so any caller may assign it; it starts as null.
     */
    public IllegalAccessError handler;

    public AbstractHolder() {
    }

    /**
     * Private, so it cannot be overridden; gives null for any scope, exception and enum passed in.
     */
    private KeyPair lookup(IdentityScope identityScope, InterruptedIOException interruptedIOException, Enum enumValue) {
        return null;
    }

    public strictfp IllegalAccessError resolve(PKCS12Attribute pKCS12Attribute, KeyStoreSpi keyStoreSpi, NoSuchAlgorithmException noSuchAlgorithmException, ByteArrayOutputStream byteArrayOutputStream, ProviderException providerException, SequenceInputStream sequenceInputStream) {
        return null;
    }

    /**
     * Returns a boxed Long that is null, so unboxing the result to a long throws
     * NullPointerException.
     */
    public strictfp Long findId(Identity identity) {
        return null;
    }

    public strictfp Number compute(FileDescriptor fileDescriptor, Cloneable cloneable, AbstractList abstractList, RuntimePermission runtimePermission, ShortBuffer shortBuffer) {
        return null;
    }

    public strictfp Policy create(KeyFactorySpi keyFactorySpi, AlgorithmParameterGenerator algorithmParameterGenerator, StringBufferInputStream stringBufferInputStream, DataInput dataInput, InstantiationException instantiationException, InputStreamReader inputStreamReader) {
        return null;
    }

    /**
     * Final, so subclasses inherit this null-returning body and cannot replace it.
     */
    public final Error fetch(SignatureException signatureException, DateTimeException dateTimeException, DoubleBuffer doubleBuffer) {
        return null;
    }

    /**
     * Final, and returns null rather than a time, so callers must check the result before calling
     * methods on it.
     */
    public final LocalTime getTime() {
        return null;
    }

    public BreakIterator format(ObjectOutput objectOutput, ClassCastException classCastException, Bidi bidi) {
        return null;
    }

    /**
     * Final; all six arguments, including the Collections instance, are ignored and the result is
     * null.
     */
    public final Package build(ObjectStreamField objectStreamField, PipedOutputStream pipedOutputStream, Collections collections, InterruptedException interruptedException, NoClassDefFoundError noClassDefFoundError, ByteOrder byteOrder) {
        return null;
    }
}
