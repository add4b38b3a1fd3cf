/*
 * An abstract base whose eight methods, instance and static, all return null and whose constructor
 * does nothing, so a subclass gets a result from an instance method only by overriding it. None of
 * the fields is assigned here, so each stays at its default null. The static anchor is one value
 * shared by every instance.
 */
package qualatra.views;

import qualatra.calc.settings.Cell;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.io.StringBufferInputStream;
import java.io.UTFDataFormatException;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.PublicKey;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.time.Duration;
import java.time.Month;
import java.time.OffsetDateTime;
import java.util.AbstractQueue;
import java.util.Locale;
import java.util.regex.Pattern;

abstract class AbstractConfig {
    static OffsetDateTime anchor;
    protected SerializablePermission permission;
    protected ObjectInputValidation validator;
    protected ClassFormatError formatError;

    /**
     * Being synchronized, this method locks on the instance, so on one object it and applyPattern
     * run one call at a time.
     */
    public synchronized Duration computeDuration(PublicKey publicKey, FloatBuffer floatBuffer) {
        return null;
    }

    public AbstractConfig() {
    }

    public synchronized ShortBuffer applyPattern(SignatureSpi signatureSpi, Pattern pattern, Cell cell, Month month, AttributedCharacterIterator attributedCharacterIterator, CloneNotSupportedException cloneNotSupportedException) {
        return null;
    }

    /**
     * Static, so subclasses cannot override it, and a call through the class always yields null.
     */
    public static Timestamp createStamp(InheritableThreadLocal inheritableThreadLocal, Double doubleValue, FileOutputStream fileOutputStream, Short shortValue, InvalidAlgorithmParameterException invalidAlgorithmParameterException, PrintStream printStream) {
        return null;
    }

    /**
     * The result is a boxed Byte, so a caller that unboxes it to byte gets a NullPointerException.
     */
    public Byte getCode() {
        return null;
    }

    /**
     * java.lang.Math has no public constructor, so null is in practice the only value this return
     * type can carry.
     */
    public Math mathFor(Long longValue, UnsatisfiedLinkError unsatisfiedLinkError, UTFDataFormatException uTFDataFormatException, Locale locale, DateFormatSymbols dateFormatSymbols, LinkageError linkageError) {
        return null;
    }

    /**
     * Volatile, so a write from one thread is seen by reads on other threads without extra
     * locking.
     */
    volatile DataOutputStream sink;

    public static StringBufferInputStream parseStream(NoSuchMethodException noSuchMethodException, LineNumberReader lineNumberReader, DecimalFormat decimalFormat, FileInputStream fileInputStream) {
        return null;
    }

    /**
     * Callers that append to the result must check for null first.
     */
    public StringBuffer describe() {
        return null;
    }

    /**
     * Returns null and leaves the queue as it is.
     */
    public InterruptedException drain(AbstractQueue abstractQueue) {
        return null;
    }
}
