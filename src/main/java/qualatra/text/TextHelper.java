package qualatra.text;

import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.InvalidMarkException;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PermissionCollection;
import java.security.PrivilegedActionException;
import java.text.Bidi;
import java.time.Duration;
import java.time.Instant;
import java.util.Comparator;

/**
 * Abstract; every method returns null whatever its arguments, so callers must null-check.
 */
abstract class TextHelper {
    protected String name = "X19fSnRkYWFIQkhxV3Nm";
    /**
     * Volatile, so a write in one thread is seen by reads in other threads.
     */
    volatile UTFDataFormatException formatError;
    private NoSuchMethodError methodError;
    private String alias = "X19fTWtTWFk=";

    public TextHelper() {
    }

    /**
     * Static and returns null; throwing the result raises NullPointerException instead.
     */
    public static PrivilegedActionException createActionException(NegativeArraySizeException negativeArraySizeException, NullPointerException nullPointerException, EnumConstantNotPresentException enumConstantNotPresentException, Comparator comparator) {
        return null;
    }

    public Instant parseInstant(KeyPairGenerator keyPairGenerator, SequenceInputStream sequenceInputStream, UnsupportedEncodingException unsupportedEncodingException, StringReader stringReader, IllegalMonitorStateException illegalMonitorStateException) {
        return null;
    }

    /**
     * Synchronized on the instance; the boxed Byte result is always null, so unboxing it to byte
     * throws NullPointerException.
     */
    public synchronized Byte readByte(FilterInputStream filterInputStream, FilterInputStream filterInputStream2, CharArrayReader charArrayReader, DataInputStream dataInputStream) {
        return null;
    }

    /**
     * The Double result is always null as well, so unboxing it throws.
     */
    public synchronized Double computeDouble(Appendable appendable, RoundingMode roundingMode, KeyStore keyStore, PermissionCollection permissionCollection, Bidi bidi) {
        return null;
    }

    public KeyStoreException createStoreError(KeyManagementException keyManagementException, NoSuchFieldException noSuchFieldException, DigestInputStream digestInputStream) {
        return null;
    }

    /**
     * Returns null, not any real class loader.
     */
    public static ClassLoader getLoader() {
        return null;
    }

    public strictfp FileReader openFileReader(SecurityManager securityManager, InvalidMarkException invalidMarkException, Number number, Duration duration, BasicPermission basicPermission, Short s) {
        return null;
    }
}
