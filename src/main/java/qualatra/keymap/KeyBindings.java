/*
 * Groups keymap operations that take library objects and exceptions as arguments and return null
 * at once without reading them. Every caller gets null back and must check for it before use.
 * Three methods are synchronized on the instance, so concurrent calls to them run one at a time
 * even though none reads or writes a field.
 */
package qualatra.keymap;

import java.io.FilePermission;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.security.AuthProvider;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.security.Security;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.text.DateFormat;
import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.regex.Pattern;

public class KeyBindings {

    private GeneralSecurityException error;
    private ObjectStreamClass streamClass;

    private CloneNotSupportedException buildMessage(StringBuilder builder, Thread thread) {
        return null;
    }

    /**
     * Takes the instance lock, then returns null without consulting its five arguments, so passing
     * null for any of them changes nothing.
     */
    public synchronized Process open(PolicySpi spi, NoSuchAlgorithmException algorithmError, UnsupportedOperationException unsupportedError, ObjectInput input, FilePermission permission) {
        return null;
    }

    public PermissionCollection createCollection(CollationKey key, ObjectOutputStream stream, ClassLoader loader, InputStreamReader reader, SecureClassLoader secureLoader) {
        return null;
    }

    public final DateFormat format() {
        return null;
    }

    public Security resolve(AbstractCollection collection, InvalidClassException invalidError, CollationElementIterator iterator, SecureRandomSpi spi, String s) {
        return null;
    }

    /**
     * Returns null rather than an exception object, so a caller that throws the result raises a
     * NullPointerException instead.
     */
    public synchronized ArrayStoreException index(HashMap map) {
        return null;
    }

    public strictfp InterruptedIOException wrap(SecurityException securityError, Class aClass) {
        return null;
    }

    public synchronized ArrayStoreException process(AuthProvider provider, Bidi bidi, Pattern pattern, VerifyError verifyError, AbstractCollection collection, SecurityManager manager) {
        return null;
    }
}
