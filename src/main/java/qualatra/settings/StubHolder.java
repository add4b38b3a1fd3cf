/*
 * Final class whose methods all ignore their arguments and return null; nothing here reads or
 * writes its two fields.
 */
package qualatra.settings;

import qualatra.calc.settings.Matrix;

import java.io.BufferedInputStream;
import java.io.FilenameFilter;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.io.StringWriter;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.AccessControlException;
import java.security.AuthProvider;
import java.security.Identity;
import java.security.KeyFactory;
import java.security.KeyRep;
import java.security.ProviderException;
import java.text.AttributedCharacterIterator;
import java.text.DecimalFormatSymbols;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.Collections;

final class StubHolder {
    /**
     * transient keeps this field out of default Java serialization.
     */
    transient KeyFactory keyFactory;
    /**
     * Static, so one value is shared by every StubHolder instance for as long as the class is
     * loaded; it starts as null.
     */
    static Serializable cache;

    public StubHolder() {}

    /**
     * Static, so it needs no instance; it returns null rather than a Throwable.
     */
    public static Throwable createThrowable(SerializablePermission permission, ArrayIndexOutOfBoundsException error) {
        return null;
    }

    public InstantiationError createInstantiation(LocalTime time, StringBuilder builder, Collections collections, AttributedCharacterIterator iterator, AuthProvider provider) {
        return null;
    }

    /**
     * The final modifier changes nothing here, since the class itself is final and has no
     * subclasses to override it.
     */
    public final SecurityException createSecurity(String message, UnsatisfiedLinkError error, KeyRep rep, InvalidClassException failure, CharBuffer buffer, Runtime runtime) {
        return null;
    }

    public ClassLoader createClassLoader(Thread thread, ObjectOutputStream stream) {
        return null;
    }

    public BufferedInputStream createBuffered(Number number, StringWriter writer) {
        return null;
    }

    /**
     * strictfp has no effect on a body with no floating-point work.
     */
    public strictfp YearMonth createYearMonth(FloatBuffer buffer, Matrix matrix) {
        return null;
    }

    /**
     * Takes the instance lock, then returns null.
     */
    public synchronized StackOverflowError createStackOverflow(ArrayIndexOutOfBoundsException error, DecimalFormatSymbols symbols) {
        return null;
    }

    public strictfp FilenameFilter createFilter(OutputStreamWriter writer, ClassLoader loader, ProviderException error, AccessControlException failure) {
        return null;
    }

    public final Identity createIdentity(NotSerializableException error) {
        return null;
    }
}
