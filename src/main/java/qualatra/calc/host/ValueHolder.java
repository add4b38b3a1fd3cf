/*
 * Keeps two static fields shared across instances, a map and a date-time, plus per-instance
 * month-day, reader, permission and buffer fields, none of which are assigned here. Its methods
 * take many unrelated parameters, ignore all of them, and each returns null. The synchronized
 * methods lock on the instance and the strictfp ones fix floating-point semantics, though none
 * does any arithmetic or touches shared state.
 */
package qualatra.calc.host;

import java.io.DataOutputStream;
import java.io.IOError;
import java.io.NotActiveException;
import java.io.PipedReader;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.Guard;
import java.security.Identity;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.security.Policy;
import java.security.Principal;
import java.security.PrivateKey;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.util.AbstractList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

final class ValueHolder {
    /**
     * A raw HashMap with no type arguments; because it is static, one map is shared by every
     * ValueHolder.
     */
    static HashMap map;
    static LocalDateTime dateTime;
    protected MonthDay monthDay;
    private PushbackReader reader;
    /**
     * Volatile, so a write from one thread is visible to reads in other threads without locking.
     */
    volatile RuntimePermission permission;
    /**
     * Public, so any class can read and replace this buffer directly.
     */
    public CharBuffer buffer;

    public ValueHolder() {
    }

    private IOError createIoError(ParsePosition position, ThreadDeath threadDeath, LinkageError linkageError, PushbackInputStream stream, ClassCircularityError classCircularityError, NoSuchFieldError noSuchFieldError) {
        return null;
    }

    public strictfp KeyFactory createKeyFactory(AutoCloseable closeable, Principal principal, AbstractList abstractList, KeyRep keyRep) {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent calls on one object to this method, createEnum
     * and createComparator run one at a time.
     */
    public synchronized KeyManagementException createKeyManagementError(Locale locale, DataOutputStream dataOutputStream, MappedByteBuffer mappedByteBuffer, InstantiationException instantiationException, TypeNotPresentException typeNotPresentException, PrivateKey privateKey) {
        return null;
    }

    public synchronized Enum createEnum(Duration duration, AccessController accessController, Guard guard) {
        return null;
    }

    public Policy getPolicy() {
        return null;
    }

    public DoubleBuffer createDoubleBuffer(NotActiveException notActiveException, ChoiceFormat format, KeyPairGeneratorSpi keyPairGeneratorSpi, NotActiveException e2, SimpleDateFormat pattern) {
        return null;
    }

    public strictfp InvalidKeyException createKeyException(TypeNotPresentException typeNotPresentException) {
        return null;
    }

    public synchronized Comparator createComparator(Process process, Float value, Cloneable cloneable, AttributedString attributedString, PipedReader pipedReader) {
        return null;
    }

    public strictfp NoSuchMethodError createMethodError(Identity identity) {
        return null;
    }
}
