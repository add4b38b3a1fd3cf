/*
 * Abstract holder whose fields start out null, since none has an initialiser. Each of its seven
 * methods returns null whatever its arguments, so callers get no object back.
 */
package qualatra.calculator.ui;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.Reader;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.BasicPermission;
import java.security.KeyFactory;
import java.security.KeyRep;
import java.security.PermissionCollection;
import java.security.UnrecoverableEntryException;
import java.time.LocalDate;
import java.time.Year;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.regex.Matcher;

abstract class LocaleHolder {
    transient Short cachedShort;
    public LocalDate date;
    private String label;
    protected Locale locale;
    protected FilePermission filePermission;
    private KeyRep keyRep;
    private Reader reader;
    /**
     * Static and shared by all instances. createBufferedReader has a parameter of the same name
     * that hides it inside that method.
     */
    static Matcher matcher;
    public UnrecoverableEntryException entryError;

    private StreamTokenizer createTokenizer(Appendable appendable, BasicPermission basicPermission) {
        return null;
    }

    /**
     * StrictMath has a private constructor and cannot be instantiated from here. This method
     * returns null.
     */
    public static StrictMath createStrictMath(IOException ioException, BufferedWriter bufferedWriter, IllegalAccessException illegalAccessException, AlgorithmParameterGenerator algorithmParameterGenerator, Serializable serializable) {
        return null;
    }

    private BufferedReader createBufferedReader(IllegalStateException illegalStateException, ShortBuffer shortBuffer, CloneNotSupportedException cloneNotSupportedException, Matcher matcher, ObjectInput objectInput, Thread thread) {
        return null;
    }

    public synchronized IllegalAccessError createIllegalAccessError(NoSuchFieldError noSuchFieldError, Year year, ZoneOffset zoneOffset, AccessControlException accessControlException, InvalidClassException invalidClassException) {
        return null;
    }

    public PermissionCollection createPermissionCollection() {
        return null;
    }

    /**
     * Returns a null Float, so unboxing the result to float throws NullPointerException.
     */
    public synchronized Float createFloat(KeyFactory keyFactory) {
        return null;
    }

    public synchronized FileNotFoundException createFileNotFound() {
        return null;
    }
}
