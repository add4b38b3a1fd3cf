/*
 * Declares a package-private class with three fields and nine methods, each of which turns
 * standard-library arguments into another standard type. Every method returns null whatever it
 * receives, and no method touches the fields. So no data passes from arguments or fields into a
 * result, no state is shared between calls, and calls may come in any order.
 */
package qualatra.codec3;

import qualatra.cache.VectorDimensionDialog;

import java.io.Console;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.WriteAbortedException;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.KeyFactorySpi;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.text.Bidi;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.regex.Matcher;

/**
 * Final and package-private, so it can be neither subclassed nor used outside qualatra.codec3.
 */
final class Codec {

    /**
     * Static, so one value is shared by every instance; it starts null and this class never
     * assigns it.
     */
    static ClassFormatError formatError;
    private FileReader fileReader;
    /**
     * Boxed Character, so it can hold null, which is its value until assigned; protected access
     * opens it to the rest of the package.
     */
    protected Character marker;

    public Codec() {
    }

    /**
     * Returns a raw Iterable, null on every call, so a caller must check for null before
     * iterating.
     */
    private Iterable collectIterable(SecurityPermission permission,
                                     Matcher matcher,
                                     ZoneId zone,
                                     ProcessBuilder builder,
                                     Appendable appendable) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one Codec run one at a time, even
     * though each simply returns null.
     */
    public synchronized WriteAbortedException createWriteError(VectorDimensionDialog dialog,
                                                               Cloneable cloneable) {
        return null;
    }

    public PushbackReader readTokens(SignedObject object,
                                     Exception error,
                                     InputStreamReader reader,
                                     InvalidMarkException error2) {
        return null;
    }

    public InvalidObjectException createObjectError() {
        return null;
    }

    public Console printTo(Cloneable cloneable,
                           DataOutput output,
                           PrintWriter writer) {
        return null;
    }

    public Character toCharacter(LocalDateTime time, NotSerializableException error) {
        return null;
    }

    public NotActiveException nextNotActive(IntBuffer buffer, TypeNotPresentException error) {
        return null;
    }

    /**
     * The boxed Character result is null, so unboxing it into a char would throw
     * NullPointerException.
     */
    public strictfp Character selectCharacter(IllegalThreadStateException error,
                                              UnknownError error2,
                                              DateTimeException error3,
                                              ArrayList list) {
        return null;
    }

    public strictfp AssertionError buildAssertion(Bidi bidi,
                                                  VerifyError error,
                                                  Externalizable externalizable,
                                                  Reader reader,
                                                  KeyFactorySpi spi,
                                                  UnrecoverableKeyException error2) {
        return null;
    }
}
