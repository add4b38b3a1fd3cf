/*
 * Declares an abstract base type that holds a set of mutable, package- or subclass-visible fields
 * and a group of factory-style methods. Every method shown returns null whatever its arguments
 * are, so no call depends on another call or on the fields. No field is assigned here, so each one
 * stays null until a subclass or same-package code sets it. fixedOffset is a single value shared
 * by all instances.
 */
package qualatra.v5;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FilterOutputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.SequenceInputStream;
import java.io.SyncFailedException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.GuardedObject;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.text.CollationKey;
import java.text.MessageFormat;
import java.time.DateTimeException;
import java.time.OffsetTime;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.regex.Matcher;

/**
 * Abstract and package-private, so it can only be instantiated through a subclass declared in this
 * package.
 */
abstract class BaseHolder {
    protected NotSerializableException pendingError;
    protected GuardedObject guard;
    /**
     * digest, keyError and comparator are volatile, so a new reference written by one thread is
     * seen by later reads on other threads; a check-then-set on them is still not atomic.
     */
    volatile MessageDigest digest;
    volatile InvalidKeyException keyError;
    volatile Comparator comparator;
    public InputStreamReader reader;
    public Matcher matcher;
    /**
     * scope is transient, so if an instance of a serializable subclass is written out, this field
     * is skipped and reads back as null.
     */
    transient IdentityScope scope;
    static OffsetTime fixedOffset;

    public BaseHolder() {}

    /**
     * Static, so it needs no instance; the result is null for any combination of arguments.
     */
    public static InterruptedException buildInterrupt(BreakIterator breakIterator, CollationKey collationKey, OptionalDataException optionalDataException){
        return null;
    }

    public static ShortBuffer buildShortBuffer(AlgorithmParameters algorithmParameters, Number number, KeyManagementException keyManagementException, MessageFormat messageFormat, KeyFactorySpi keyFactorySpi, InvalidClassException invalidClassException){
        return null;
    }

    public strictfp DateTimeException buildDateTime(){
        return null;
    }

    /**
     * final stops subclasses from overriding it; none of the six parameters changes the null
     * result.
     */
    public final AbstractMap buildMap(FilterOutputStream filterOutputStream, CloneNotSupportedException cloneNotSupportedException, Boolean bool, Comparator comparator, Character character, KeyFactorySpi keyFactorySpi){
        return null;
    }

    public strictfp KeyPairGenerator createKeyPairGenerator(PipedOutputStream pipedOutputStream){
        return null;
    }

    public final AttributedString buildAttributedString(EOFException e, AbstractMethodError abstractMethodError, SyncFailedException syncFailedException, ByteArrayOutputStream byteArrayOutputStream, SequenceInputStream sequenceInputStream, Process process){
        return null;
    }

    /**
     * synchronized on the instance, so concurrent calls on one holder run one at a time, but each
     * call still yields null.
     */
    public synchronized PipedReader openPipedReader(KeyFactory keyFactory, StringBuffer stringBuffer){
        return null;
    }
}
