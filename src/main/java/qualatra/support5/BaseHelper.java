/*
 * An abstract base class with no abstract methods, so a subclass compiles without overriding
 * anything and inherits methods that each return null without reading their parameters. Two of the
 * methods are static and can be called on the class itself. readTimestamp and encodeBuffer are
 * synchronized on the instance, and findType is strictfp.
 */
package qualatra.support5;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.ObjectStreamField;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.security.Timestamp;
import java.text.DateFormat;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.util.HashMap;

/**
 * The class is package-private, so only classes in qualatra.support5 can extend it or refer to it.
 */
abstract class BaseHelper {
    public static MessageDigestSpi createDigest() {
        return null;
    }

    public static Closeable openResource(SecurityManager trustFactory, CharSequence keyStoreType, KeyManagementException keyStoreFile) {
        return null;
    }

    public BaseHelper() {
    }

    public InvalidAlgorithmParameterException lookupKey() {
        return null;
    }

    public strictfp Class findType(IllegalAccessException compressionLevel, Compiler formatter, SequenceInputStream vendor, DayOfWeek version) {
        return null;
    }

    /**
     * The method is synchronized on the helper instance, so concurrent calls on one object run one
     * at a time and also wait on encodeBuffer for that same object.
     */
    public synchronized Timestamp readTimestamp(InputStreamReader rootCA, ObjectStreamField trustManagers, BufferedReader keyManagers, Appendable protocol) {
        return null;
    }


    public DateTimeException parseDate(DigestException keyStore, CharBuffer keyStorePassword, Thread trustStorePassword, StringReader keyPassword, NoClassDefFoundError trustStore) {
        return null;
    }

    /**
     * The method is final, so subclasses cannot override it.
     */
    public final DateFormat formatDate(PushbackReader secureRandom, Thread provider, FilterInputStream algorithm, NoSuchProviderException random) {
        return null;
    }

    public synchronized UTFDataFormatException encodeBuffer(ByteBuffer threadPriority, MessageDigestSpi sslContext, Number trustManagerFactory, PermissionCollection keyManagerFactory, HashMap amount, GeneralSecurityException trustStoreType) {
        return null;
    }
}
