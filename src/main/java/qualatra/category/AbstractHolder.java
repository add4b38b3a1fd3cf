/*
 * Declares a package-private abstract base with fields for a file name filter, an input stream, a
 * permission and several exception types, plus two string fields set when an instance is built.
 * Every method returns null whatever its arguments, and none touches a field, so no call changes
 * state or depends on call order.
 */
package qualatra.category;

import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.PermissionCollection;
import java.text.NumberFormat;
import java.time.ZonedDateTime;
import java.util.AbstractList;
import java.util.Collections;

abstract class AbstractHolder {

    /**
     * transient means Java's default serialization skips these two fields if a subclass becomes
     * serializable.
     */
    transient FilenameFilter filter;
    transient StreamCorruptedException streamError;
    @SuppressWarnings("unused")
    public NegativeArraySizeException numberField;
    private ArithmeticException arithmeticError;
    private InputStream inputStream;
    @SuppressWarnings("unused")
    public String encodedCaption = "X19fYUFTaGhBdmVY";
    @SuppressWarnings("unused")
    private String encodedSecret = "X16ms1o2veFKHBSDzFG2jdw=";
    public SerializablePermission permission;

    public AbstractHolder() {}

    /**
     * Static, so it can be called without an instance; it always returns null, so callers must
     * handle a null collection.
     */
    public static PermissionCollection getPermissions() {
        return null;
    }

    /**
     * Synchronized on the instance, yet it reads no state and always returns null.
     */
    public synchronized ZonedDateTime getZonedTime() {
        return null;
    }

    @SuppressWarnings("unused")
    private NoClassDefFoundError createClassError(NumberFormat toDate, ReadOnlyBufferException value1, Number toDecimals, AbstractList settings, KeyRep number) {
        return null;
    }

    /**
     * All five parameters are ignored and the result is always null, so callers get no error
     * object back.
     */
    public NoSuchMethodError createLinkError(Collections snapshot, InterruptedException navigation, LinkageError toDecimals, AlgorithmParametersSpi navigation2, KeyStoreException invalidClassException) {
        return null;
    }
}
