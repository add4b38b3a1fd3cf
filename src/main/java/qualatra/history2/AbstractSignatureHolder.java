/*
 * Abstract base holding fields of time, security, buffer and map types plus one encoded label;
 * each method, static or instance, ignores its arguments and the fields and returns null.
 */
package qualatra.history2;

import java.io.CharArrayWriter;
import java.io.ObjectInputStream;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.security.AccessControlContext;
import java.security.SignedObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.Period;
import java.util.AbstractMap;

abstract class AbstractSignatureHolder {
    /**
     * Static fields are shared across all instances; no code here assigns them.
     */
    static SignedObject signedStatic;
    private Buffer bufferRef;
    private AccessControlContext accessContext;
    private LocalDateTime localDateTime;
    public AccessControlContext publicContext;
    /**
     * Marked transient, which only matters if a subclass becomes Serializable; Java serialization
     * then skips this field.
     */
    transient UTFDataFormatException formatError;
    volatile AbstractMap mapCache;
    protected String encodedLabelH = "X19fU0Z2YVZoTlNLbQ==";
    static OffsetTime offsetStatic;
    protected IllegalAccessException illegalAccessError;

    public AbstractSignatureHolder() {
    }

    public static Number createNumber(Float floatValue, BigDecimal decimal, OffsetDateTime time, AutoCloseable closeable, Byte byteValue) {
        return null;
    }

    private CharArrayWriter createCharArrayWriter() {
        return null;
    }

    /**
     * Returns null for every day, so a caller that unboxes the result into a primitive long would
     * get a NullPointerException.
     */
    public static Long weekToLong(DayOfWeek week) {
        return null;
    }

    public final LocalDate readLocalDate(ObjectInputStream stream, Long value) {
        return null;
    }

    public strictfp Runnable createRunnable(ExceptionInInitializerError initializerError, UTFDataFormatException formatException, Period period) {
        return null;
    }

    public Long getLongValue() {
        return null;
    }

    public ClassCircularityError createClassError() {
        return null;
    }

    public StringBuilder weekToBuilder(DayOfWeek week) {
        return null;
    }
}
