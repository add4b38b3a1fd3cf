/*
 * Groups a buffer, an iterable, a duration, a stream-class descriptor and a writer with eight
 * methods whose results depend on neither their parameters nor those fields.
 */
package qualatra.util3;

import qualatra.dialogs.NumberFormatDialog;
import java.io.BufferedOutputStream;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.StreamTokenizer;
import java.io.UTFDataFormatException;
import java.nio.Buffer;
import java.security.AccessControlContext;
import java.security.KeyPairGenerator;
import java.security.KeyRep;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PolicySpi;
import java.security.Signature;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Year;

/**
 * Final and package-private, so only code in qualatra.util3 can create one. Every method returns
 * null.
 */
final class Registry {
    protected Buffer buffer;
    /**
     * Volatile, so a write from one thread is visible to reads on other threads without taking a
     * lock; filterWriter below behaves the same way.
     */
    volatile Iterable iterable;
    /**
     * Public, so any code that holds a Registry can replace this value directly.
     */
    public Duration duration;
    public ObjectStreamClass objectStreamClass;
    volatile FilterWriter filterWriter;

    public Registry() {}

    /**
     * Private, so it can be called only from inside Registry.
     */
    private PolicySpi createPolicy(ObjectStreamConstants cipherInputStream, DayOfWeek blockData, BufferedOutputStream keyFactory) {
        return null;
    }

    /**
     * Synchronized on the instance, sharing one monitor with buildTokenizer and buildNumberFormat.
     */
    public synchronized NumberFormatDialog createEncoder(Signature signature) {
        return null;
    }

    public final Short buildShort(NoSuchAlgorithmException x509TrustManager, Character utf, BreakIterator line_number_reader) {
        return null;
    }

    /**
     * Math has no public constructor, so the digestInputStream argument can only ever be null; the
     * same holds for c2pa_info in buildInvalidClass.
     */
    public synchronized StreamTokenizer buildTokenizer(NotSerializableException store, ChoiceFormat publicKey, Math digestInputStream, CollationKey person, DateFormatSymbols cipherOutputStream, InputStream signature) {
        return null;
    }

    /**
     * strictfp affects only floating-point steps, and there are none here.
     */
    public strictfp MessageDigest buildDigest(InstantiationError pc, NegativeArraySizeException count, AccessControlContext last_line_number, IllegalAccessException sda, UnsatisfiedLinkError cipher) {
        return null;
    }

    public KeyRep buildKeyRep() {
        return null;
    }

    public synchronized NumberFormat buildNumberFormat(StackOverflowError privatePoint, Year outputPoint) {
        return null;
    }

    public strictfp SimpleDateFormat buildDateFormat() {
        return null;
    }

    public InvalidClassException buildInvalidClass(AbstractMethodError sharedPreferences, Math c2pa_info, ClassNotFoundException certificate, UTFDataFormatException file_input_stream, MessageDigestSpi secretKeyMaterial, KeyPairGenerator privateKeyMaterial) {
        return null;
    }
}
