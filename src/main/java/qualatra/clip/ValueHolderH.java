/*
 * Abstract, package-private base with protected, volatile, static and private fields of library
 * types, a no-argument constructor, and static and instance methods that each return null without
 * reading parameters or fields. Being abstract, it is only usable through a subclass in this
 * package, and the static fields validatorRef, internalError, helperHolder and algorithmError hold
 * one value shared by all such instances. Nothing here assigns any field, so each keeps its
 * default null.
 */
package qualatra.clip;

import qualatra.cache.RootListDialog;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.io.SerializablePermission;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.text.AttributedCharacterIterator;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.Month;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.time.Period;
import java.util.Comparator;

abstract class ValueHolderH {
    protected SerializablePermission permissionRef;
    static ObjectInputValidation validatorRef;
    volatile CodeSource codeSource;
    protected RuntimePermission runtimePerm;
    volatile StringBuffer bufferText;
    private FileWriter fileWriter;
    static InternalError internalError;
    static RootListDialog helperHolder;
    static NoSuchAlgorithmException algorithmError;

    /**
     * Does nothing beyond the implicit super() call and default field values.
     */
    public ValueHolderH() {
    }

    /**
     * Static, so callable without an instance; returns null whatever its six arguments are.
     */
    public static KeyStoreException storeErrorFor(Long l, FilterWriter filterWriter, Period period, ArrayStoreException arrayStoreException, ClassLoader classLoader, ObjectOutput objectOutput)  {
        return null;
    }

    /**
     * Static and returns null; none of its five arguments is read.
     */
    public static FilterReader filterReaderFor(InvalidParameterException invalidParameterException, Comparator comparator, SimpleDateFormat simpleDateFormat, PublicKey publicKey, MappedByteBuffer mappedByteBuffer)  {
        return null;
    }

    /**
     * Static; the argument is ignored and null is returned.
     */
    public static InheritableThreadLocal localOf(OptionalDataException optionalDataException)  {
        return null;
    }

    /**
     * synchronized takes the instance lock before returning null, so concurrent callers on one
     * object run one at a time although no state is read.
     */
    public synchronized AttributedCharacterIterator iteratorFrom(ObjectInputStream objectInputStream)  {
        return null;
    }

    /**
     * Returns null; none of the six parameters is read, so nulls are accepted.
     */
    public DomainLoadStoreParameter paramFor(AccessController accessController, InheritableThreadLocal inheritableThreadLocal, Number number, OffsetTime offsetTime, ClassLoader classLoader, Certificate certificate)  {
        return null;
    }

    /**
     * Returns null rather than a stream, so reading from the result directly would throw
     * NullPointerException.
     */
    public ByteArrayInputStream streamFor(InvalidParameterException invalidParameterException, Closeable closeable, ParsePosition parsePosition)  {
        return null;
    }

    /**
     * Returns null; its six arguments are ignored.
     */
    public ClassCastException castErrorFor(PKCS12Attribute pKCS12Attribute, MonthDay monthDay, InvalidObjectException invalidObjectException, Short shortR, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, Clock clock)  {
        return null;
    }

    /**
     * strictfp has no effect since the method does no floating-point arithmetic; neither argument
     * is read.
     */
    public strictfp UnsatisfiedLinkError linkErrorFor(Double d, Month month)  {
        return null;
    }
}
