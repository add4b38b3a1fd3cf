/*
 * Abstract, package-private base with an empty constructor and a handful of fields that only
 * SortOrder-free stat classes could see. Every method returns null and ignores its arguments. The
 * only initialised field is a fixed string.
 */
package qualatra.stat;

import java.io.ByteArrayInputStream;
import java.io.InvalidObjectException;
import java.io.PushbackInputStream;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.Provider;
import java.text.NumberFormat;
import java.time.LocalTime;
import java.time.Month;

abstract class BaseHolder {

    protected LocalTime time;
    private FloatBuffer floatBuffer;
    private InvalidObjectException invalidObject;
    public ShortBuffer shortBuffer;
    private String tagG = "X19fSVFKS2RvYnE=";
    protected StringIndexOutOfBoundsException indexError;

    /**
     * Marked transient, so Java serialization skips it if a subclass becomes serializable.
     */
    transient NoSuchMethodError methodError;


    public BaseHolder() {

    }

    private StackOverflowError getStackError() {
        return null;
    }

    private BigDecimal getDecimal() {
        return null;
    }

    private Month resolveMonth(Thread inUpOrInHour, PushbackInputStream beforeInvalidVarSequence, AlgorithmParameters withOutEq, NumberFormat beforeParameterName, Provider operandInputForTrig) {
        return null;
    }

    /**
     * Returns null for any input, null included.
     */
    public Enum convertEnum(Double currentColor) {
        return null;
    }

    public Appendable getAppendable() {
        return null;
    }

    public ByteArrayInputStream getInputStream() {
        return null;
    }
}
