/*
 * Bundles stream-related fields with methods that each return null and read no argument or field.
 * Alongside them sit three String fields set to fixed literals that no code in this class reads.
 * cachedReader is static and shared by every instance, and token is volatile so that writes cross
 * threads. No method depends on another, so calls need no order.
 */
package qualatra.matrix;

import qualatra.cache.VectorDimensionDialog;
import qualatra.calc.settings.Cell;
import qualatra.util6.ConstantsDialog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.MessageDigest;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.time.MonthDay;
import java.time.ZonedDateTime;

public class StreamBridge {
    public StreamBridge() {
    }

    volatile Cell token;

    private MonthDay monthDay;

    /**
     * Returns null, so there is no stream to write to or close.
     */
    public strictfp DataOutputStream createOutput() {
        return null;
    }

    transient BasicPermission permission;

    private FileNotFoundException openFailure() {
        return null;
    }

    /**
     * Returns null; none of the buffers or streams passed in is written to.
     */
    public VectorDimensionDialog buildRecord(PrintStream printStream,
                                             ShortBuffer shortBuffer,
                                             LongBuffer longBuffer,
                                             ZonedDateTime zonedDateTime,
                                             NoSuchFieldException noSuchFieldException,
                                             DataOutputStream dataOutputStream) {
        return null;
    }

    /**
     * Returns null rather than the ByteArrayOutputStream that was passed in, and no digest is
     * computed.
     */
    public strictfp ByteArrayOutputStream digestStream(SecureClassLoader secureClassLoader,
                                                       ByteArrayOutputStream byteArrayOutputStream,
                                                       MessageDigest messageDigest,
                                                       OutOfMemoryError outOfMemoryError) {
        return null;
    }

    /**
     * Static, so one reader reference is shared by all instances; nothing in this class assigns
     * it.
     */
    static FileReader cachedReader;

    private InputStream openInput() {
        return null;
    }

    transient ConstantsDialog helper;

    public UnsupportedClassVersionError versionError;

    public CloneNotSupportedException cloneFailure() {
        return null;
    }

    private String encodedSuffix = "X19fRVlIeGhmZw==";

    private String encodedPrefix = "X19fZkx1S1NDeQ==";

    /**
     * Returns null; the ByteBuffer and the other arguments are not wrapped.
     */
    public FilterOutputStream wrapOutput(NegativeArraySizeException negativeArraySizeException,
                                         Math math,
                                         DomainCombiner domainCombiner,
                                         SecureRandomSpi secureRandomSpi,
                                         ByteBuffer byteBuffer) {
        return null;
    }

    /**
     * java.lang.Math cannot be instantiated, so this field can only ever hold null.
     */
    protected Math calculator;

    /**
     * Public and not final, so any code can reassign this literal.
     */
    public String encodedMarker = "X19fa3VGY1NWX3lHamk=";

    /**
     * Void has no instances, so null is the only value this method could return.
     */
    public Void voidResult() {
        return null;
    }
}
