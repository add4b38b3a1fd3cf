/*
 * Declares fields of many unrelated library types and a set of methods that take assorted library
 * objects; every method ignores its parameters and returns null, and no method reads or writes any
 * field. The class is final and package-private, so only code in qualatra.menu can use it and
 * nothing can extend it.
 */
package qualatra.menu;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.Identity;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.security.PermissionCollection;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.text.CollationKey;
import java.text.Collator;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractQueue;
import java.util.Comparator;

final class StubFactory {
    /**
     * Static, so one value is shared across all instances; nothing in this class assigns it, so it
     * stays null unless code elsewhere in the package sets it.
     */
    static BootstrapMethodError lastBootstrapError;
    public IllegalMonitorStateException monitorError;
    private Short shortValue;
    private FilterInputStream inputStream;
    public Identity identity;
    public Reader reader;
    public Collator collator;
    private SecurityException securityError;

    private PermissionCollection createPermissions(Double number, UTFDataFormatException error) {
        return null;

    }


    /**
     * The constructor does nothing, so every instance field starts as null.
     */
    public StubFactory() {
    }

    public DigestOutputStream createDigestStream(KeyFactorySpi spi, InstantiationException error) {
        return null;
    }

    /**
     * Calls on one instance take its monitor and so run one at a time; the result is null whatever
     * arguments are passed.
     */
    public synchronized CodeSource createCodeSource(FilePermission filePermission, FilterWriter filterWriter,
                Class cls, Runtime runtime, AbstractList abstractList) {
        return null;
    }

    /**
     * strictfp fixes floating-point semantics, but this body does no arithmetic and returns null.
     */
    public strictfp CharConversionException createCharConversionError(SecureClassLoader secureClassLoader, CollationKey collationKey,
                InvalidParameterException invalidParameterException, SecureRandomSpi secureRandomSpi, BufferedReader bufferedReader,
                DomainLoadStoreParameter domainLoadStoreParameter) {
        return null;
    }



    public final AbstractCollection createCollection(Math math, StringReader stringReader,
                    ZoneId zoneId) {
        return null;
    }

    public synchronized NoSuchMethodError createNoSuchMethodError(InvalidObjectException invalidObjectException,
                SequenceInputStream sequenceInputStream, PrivilegedExceptionAction privilegedExceptionAction,
                UTFDataFormatException uTFDataFormatException) {
        return null;
    }

    /**
     * Returns null rather than a ByteOrder constant, so a caller using the result has to handle
     * null.
     */
    public strictfp ByteOrder createByteOrder() {
        return null;
    }

    public BufferOverflowException createBufferOverflow(UnsupportedEncodingException unsupportedEncodingException, AbstractQueue abstractQueue) {
        return null;
    }

    public strictfp IOException createIOException(Comparator comparator, LinkageError linkageError) {
        return null;
    }
}
