/*
 * Holds fields of assorted library types in an abstract, package-private class whose methods
 * return null whatever arguments they get. No method reads or writes a field, so the fields keep
 * their starting values unless a subclass or another class in the package sets them, and the
 * methods can be called in any order.
 */
package qualatra.stubs6;

import java.io.CharConversionException;
import java.io.Externalizable;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.nio.FloatBuffer;
import java.security.InvalidParameterException;
import java.security.Key;
import java.text.AttributedCharacterIterator;
import java.text.CollationKey;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.time.ZonedDateTime;

abstract class AbstractKeyHolder {
    transient ZonedDateTime zonedTime;
    protected IllegalThreadStateException threadState;
    private NoSuchFieldException missingField;
    private AttributedCharacterIterator iterator;
    public SecurityException securityError;
    /**
     * This is the only field given a value at construction; every other field starts as null.
     */
    protected String encodedValue = "X19fZndLQnlZbng=";

    public AbstractKeyHolder() {}

    private CharConversionException buildConversion(InheritableThreadLocal inheritableThreadLocal, NoSuchMethodError noSuchMethodError) {
        return null;
    }

    private Key makeKey(Externalizable externalizable, Error error, ProcessBuilder processBuilder, CharSequence charSequence, NumberFormat numberFormat, MessageFormat messageFormat) {
        return null;
    }

    public strictfp InvalidParameterException createParameter(Compiler compiler, StringBuffer stringBuffer, FloatBuffer floatBuffer, CollationKey collationKey) {
        return null;
    }

    public Short provideShort() {
        return null;
    }

    public ThreadLocal provideThreadLocal() {
        return null;
    }

    public Class resolveClass() {
        return null;
    }

    public PushbackInputStream wrapPushback(OutputStream outputStream) {
        return null;
    }
}
