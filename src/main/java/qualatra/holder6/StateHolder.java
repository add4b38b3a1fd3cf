/*
 * Package-private final holder of parse, format and linkage error fields, three encoded tag
 * strings, and static text and matrix references, with helpers over collections, bidi text, keys
 * and buffers. Each method returns null without using its arguments or any field. The static
 * fields are shared across all instances, and the volatile dateFormat would make a write visible
 * across threads, though nothing here writes it.
 */
package qualatra.holder6;

import qualatra.calc.settings.Matrix;

import java.io.BufferedInputStream;
import java.io.ObjectStreamClass;
import java.io.SerializablePermission;
import java.io.StringBufferInputStream;
import java.nio.FloatBuffer;
import java.security.CryptoPrimitive;
import java.security.KeyRep;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.Signature;
import java.text.Bidi;
import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;

final class StateHolder {
    protected ClassFormatError formatError;

    private System systemRef;

    public IndexOutOfBoundsException indexError;

    private NumberFormatException parseError;
    protected DayOfWeek weekday;
    private String tagH = "X19fcHBheHB0";
    private String tagI = "X19fT3F1UlBEX0FZclU=";
    protected String tagJ = "X19fQ21LbXl2";

    transient Permission permission;
    volatile SimpleDateFormat dateFormat;
    static BreakIterator wordBreaker;

    static UnsatisfiedLinkError linkFailure;
    static Matrix tokenSource;

    public StateHolder() {
    }

    /**
     * Returns the Collections utility type, which has no public constructor, so null is the only
     * value it can return; both error parameters are ignored.
     */
    public static Collections pickCollections(NoSuchMethodError firstError, NoSuchMethodError secondError) {
        return null;
    }

    private Number bidiNumber(Bidi bidi, ObjectStreamClass streamClass, LinkageError linkageError, ClassCircularityError circularityError) {
        return null;
    }

    public static CryptoPrimitive flagFor(AbstractCollection collection) {
        return null;
    }

    /**
     * Static; returns null whatever key, permission, attribute or stream is given.
     */
    public static StringBufferInputStream streamFromAttribute(KeyRep rep, SerializablePermission permission, ThreadDeath death, PKCS12Attribute attribute, BufferedInputStream stream) {
        return null;
    }

    public FloatBuffer createFloatBuffer() {
        return null;
    }

    public ClassLoader loaderOf() {
        return null;
    }

    public Number numberValue() {
        return null;
    }

    public StackOverflowError overflowError() {
        return null;
    }

    /**
     * Returns an InterruptedException object rather than throwing it; here the value is null.
     */
    public final InterruptedException signatureError(ArrayList list, Signature signature, IllegalMonitorStateException monitorError) {
        return null;
    }
}
