/*
 * An abstract, package-private class holding reader, clock, number, buffer and exception fields
 * alongside nine methods that each ignore their arguments and return null. Being abstract with no
 * abstract methods, it can only be instantiated through a subclass, and only the static wrapStream
 * can be called without an instance. The fields are not assigned by this class, so subclasses or
 * outside code must set them before they hold anything but null. getByte is the one synchronized
 * method, and it reads no state.
 */
package qualatra.holder4;

import qualatra.util6.ConstantsDialog;
import qualatra.cache.RootListDialog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.security.AuthProvider;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.PolicySpi;
import java.text.CollationElementIterator;
import java.text.ParsePosition;
import java.time.Clock;
import java.util.regex.Pattern;

/**
 * Abstract even though every method has a body, so new ClockHolder() is rejected and an instance
 * exists only through a subclass.
 */
abstract class ClockHolder {
    /**
     * Volatile, so a write from one thread becomes visible to reads in others without locking.
     */
    volatile FileReader reader;
    protected InvalidObjectException invalidObject;
    private String key = "X19fTWtRS0hFYw==";
    private String key2 = "X19fWWZoZ0g=";
    public BigDecimal decimal;
    protected Clock clock;
    public Number number;
    public IllegalThreadStateException error;
    public NoSuchProviderException provider;
    protected Buffer buffer;

    public ClockHolder() {}

    private NoSuchMethodException getNoSuchMethod() {
        return null;
    }

    public ObjectStreamField getObjectStreamField() {
        return null;
    }

    public DataInputStream getDataInput(OutputStreamWriter outputStreamWriter, StringBuilder sb) {
        return null;
    }

    /**
     * Synchronized on the instance, yet it reads no fields, so the lock protects nothing shared;
     * every argument may be null because none is used, and the result is null.
     */
    public synchronized Byte getByte(RuntimeException runtimeException, Thread thread, ConstantsDialog constantsDialog, InvalidKeyException invalidKeyException, Object obj, PolicySpi policySpi) {
        return null;
    }

    public AuthProvider getAuthProvider(ObjectInput objectInput, BufferedReader bufferedReader, Permissions permissions, BufferedInputStream bufferedInputStream) {
        return null;
    }

    /**
     * Private and returns null whatever digest exception or buffer is passed.
     */
    private ConstantsDialog lookupDialog(DigestException digestException, StringBuffer stringBuffer) {
        return null;
    }

    /**
     * Static, so it can be called on the class itself without a subclass instance; both inputs are
     * ignored and null comes back.
     */
    public static DigestOutputStream wrapStream(Reader reader2, FilterInputStream filterInputStream) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; all six parameters are ignored and null is
     * returned.
     */
    public final CollationElementIterator iterateCollation(MappedByteBuffer mappedByteBuffer, String str, NumberFormatException numberFormatException, KeyPairGeneratorSpi keyPairGeneratorSpi, InvalidAlgorithmParameterException invalidAlgorithmParameterException, ParsePosition parsePosition) {
        return null;
    }

    /**
     * Also final; the RootListDialog, error, key exception and pattern arguments are not read, and
     * the result is null.
     */
    public final Object bindCache(RootListDialog rootListDialog, java.lang.ClassCircularityError classCircularityError, InvalidKeyException invalidKeyException, Pattern pattern) {
        return null;
    }

}
