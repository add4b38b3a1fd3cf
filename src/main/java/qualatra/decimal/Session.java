/*
 * Holds an authentication provider, a timestamp, an amount and a string, alongside methods over
 * stream, buffer, key, formatting and error types. Each method returns null and reads neither its
 * arguments nor the fields. The amount is private and no method assigns it, so it stays null. The
 * provider and timestamp are null unless subclasses or package code set them.
 */
package qualatra.decimal;

import java.io.BufferedOutputStream;
import java.io.Console;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.AuthProvider;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecurityPermission;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.AbstractQueue;
import java.util.ArrayList;

public class Session {
    protected AuthProvider provider;
    /**
     * Transient, so Java serialization would skip it and a restored copy would hold null.
     */
    transient ZonedDateTime timestamp;
    private BigDecimal amount;
    private String tag = "X19fZll4TEJBVVlQ";

    private ZoneOffset resolveOffset(FilterInputStream stream, ParsePosition position, NegativeArraySizeException e, Serializable serializable, InheritableThreadLocal local) {
        return null;
    }

    private ObjectInputStream openInput() {
        return null;
    }

    private ByteBuffer wrapBuffer(ClassFormatError e, Provider provider, InputStreamReader reader) {
        return null;
    }

    /**
     * final, so subclasses cannot override it. It returns null rather than a FloatBuffer, so
     * calling any buffer method on the result throws NullPointerException.
     */
    public final FloatBuffer allocateFloats(ArrayList list, SecurityPermission permission, CharBuffer buffer, Byte b, AbstractQueue queue, PKCS12Attribute attribute) {
        return null;
    }

    public ExceptionInInitializerError buildError(IndexOutOfBoundsException e, Throwable e1, UnknownError e2, ProcessBuilder builder, Console console) {
        return null;
    }

    public PrivateKey derivePrivateKey(BufferedOutputStream stream, UTFDataFormatException e, InstantiationError e1, DecimalFormat format, NotActiveException e2, Enum e3) {
        return null;
    }

    /**
     * Returns null, so calling intValue or doubleValue on the result throws NullPointerException.
     */
    public Number computeNumber() {
        return null;
    }

    public NoSuchFieldError lastFieldError() {
        return null;
    }

    public ObjectStreamField describeField() {
        return null;
    }

    /**
     * synchronized takes this Session's lock for the call, so two threads calling it on one
     * instance run one after the other.
     */
    public synchronized StringBuilder formatString(KeyManagementException e, InstantiationError e1, KeyStoreException e2, MappedByteBuffer buffer, AttributedString string) {
        return null;
    }

    public OptionalDataException findOptional(UnsatisfiedLinkError e, IllegalMonitorStateException e1, NoSuchMethodException e2, ReflectiveOperationException e3) {
        return null;
    }
}
