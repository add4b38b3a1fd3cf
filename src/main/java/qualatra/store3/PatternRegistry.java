/*
 * An abstract base with no abstract methods, so a subclass in qualatra.store3 is needed before
 * instances exist, and that subclass inherits nine methods that return null. buildMap is the only
 * final method. The three static fields keyPairGenerator, filePermission and compiler are shared
 * by all subclass instances.
 */
package qualatra.store3;

import java.io.CharArrayReader;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamClass;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.AuthProvider;
import java.security.DigestException;
import java.security.KeyPairGeneratorSpi;
import java.security.SecureClassLoader;
import java.security.cert.Certificate;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.time.DateTimeException;
import java.util.AbstractList;
import java.util.HashMap;
import java.util.regex.Pattern;

abstract class PatternRegistry {
    volatile IllegalStateException stateError;
    public BufferUnderflowException underflow;
    /**
     * Among its six parameters are a raw Class and an AccessController, which callers cannot
     * construct and so pass as null, and none of the parameters is read.
     */
    public IllegalMonitorStateException createMonitorError(SecureClassLoader loader, ChoiceFormat format, Class c1, AccessController controller, Collator collator, DataOutputStream stream) {
        return null;
    }

    public SecurityException buildSecurityError(KeyPairGeneratorSpi spi, DateTimeException e, FileReader reader) {
        return null;
    }

    /**
     * Returns an ObjectStreamClass reference, here null, and the Pattern argument is neither
     * matched nor compiled.
     */
    public ObjectStreamClass compilePattern(Pattern pattern, InstantiationException e, DigestException e1, ThreadLocal local) {
        return null;
    }

    public AuthProvider getAuthProvider() {
        return null;
    }
    /**
     * Returns null rather than a Thread, so nothing is started and callers have nothing to join
     * on.
     */
    public Thread startThread(ClassFormatError e, FilterOutputStream stream) {
        return null;
    }
    public InvalidObjectException getInvalidObject() {
        return null;
    }
    public ReadOnlyBufferException getReadOnlyError() {
        return null;
    }

    public Certificate getCertificate(AbstractList list, DataInput input, ClassCastException e) {
        return null;
    }

    public final HashMap buildMap(InvalidClassException e, CharArrayReader reader) {
        return null;
    }

    static KeyPairGeneratorSpi keyPairGenerator;

    static FilePermission filePermission;

    protected BufferUnderflowException bufferError;
    public Pattern pattern;

    public PatternRegistry() {
    }
    private Long cachedLong;
    volatile ShortBuffer buffer;
    static Compiler compiler;

}
