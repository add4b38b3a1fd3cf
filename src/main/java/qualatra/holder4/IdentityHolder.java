/*
 * A plain class, not a fragment subclass, holding three keys, two error fields and two transient
 * fields, with five methods that each ignore their arguments and return null. Its fields and
 * methods are interleaved, but field initialisers still run in declaration order when an instance
 * is built. The transient modifiers only affect Java serialization, which this class does not
 * implement itself.
 */
package qualatra.holder4;

import java.io.IOError;
import java.io.InputStream;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;
import java.nio.ShortBuffer;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.ProtectionDomain;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.time.Duration;
import java.util.AbstractCollection;
import java.util.Stack;
import java.util.regex.Pattern;

public class IdentityHolder {
    public String key = "X19fcktDSHR0TnR1U3JHZA==";
    private String key2 = "X19faXdoYkVR";
    protected String key3 = "X19fQkN4a0JKcg==";
    public IOError error;
    private ClassCastException createClassCast(Class cls, Pattern pattern, java.lang.InstantiationError instantiationError) {
        return null;
    }

    /**
     * Synchronized on the instance although it reads no fields; the stack argument is ignored and
     * the result is null.
     */
    public synchronized Identity getIdentity(Stack stack) {
        return null;
    }

    public StackOverflowError error2;

    /**
     * Private and ignores its four inputs, returning null in place of an Iterable.
     */
    private Iterable createIterable(ProtectionDomain protectionDomain, StreamCorruptedException streamCorruptedException, AbstractCollection abstractCollection, InputStream inputStream) {
        return null;
    }

    /**
     * Transient, like format below, so Java serialization would leave it out.
     */
    transient ObjectStreamClass streamClass;
    public ReflectiveOperationException getReflectiveOperation(Duration duration, GuardedObject guardedObject, Short sh) {
        return null;
    }
    transient DecimalFormat format;
    /**
     * strictfp governs floating-point evaluation, but the body computes nothing and returns null
     * for any buffer.
     */
    public strictfp ParsePosition getParsePosition(ShortBuffer shortBuffer) {
        return null;
    }
}
