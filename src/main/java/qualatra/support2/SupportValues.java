/*
 * Declares an abstract holder of label and name keys, rounding mode, errors, a number and a shared
 * comparator, with accessors that each return null. The constructor sets both key fields, so any
 * subclass instance starts with them filled in.
 */
package qualatra.support2;

import qualatra.cache.RootListDialog;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.security.AllPermission;
import java.security.InvalidAlgorithmParameterException;
import java.security.PrivilegedAction;
import java.security.SecurityPermission;
import java.text.ParsePosition;
import java.util.Comparator;

abstract class SupportValues {
    public String labelKey;
    private RoundingMode mode;
    private String nameKey;
    volatile UnsupportedEncodingException encodingError;
    transient NegativeArraySizeException sizeError;
    public Number number;
    /**
     * Static and raw, so one Comparator is shared by every instance and compares without type
     * checks.
     */
    static Comparator comparator;
    static EnumConstantNotPresentException fallbackConstant;

    public SupportValues() {
        this.labelKey = "X19fVEduTFF2TGZlYQ==";
        this.nameKey = "X19fTE90c01IRG55RWRF";
    }

    public synchronized AllPermission readPermission(ParsePosition position, IllegalAccessException error, Void v, AbstractMethodError error1) {
        return null;
    }

    public BigDecimal decimal() {
        return null;
    }

    public InternalError internalError() {
        return null;
    }

    /**
     * Returns a boxed Float that is null, so unboxing it to float throws NullPointerException.
     */
    public Float toFloat() {
        return null;
    }

    public synchronized BootstrapMethodError bootError(InvalidAlgorithmParameterException error, BufferOverflowException error1) {
        return null;
    }

    public strictfp CharSequence sequenceOf(ParsePosition position, SecurityPermission permission, IllegalAccessError error) {
        return null;
    }

    /**
     * Final, so subclasses cannot change its null result; the PrivilegedAction is not run.
     */
    public final Object resolveObject(Serializable serializable, Short s, IllegalMonitorStateException error, PrivilegedAction action, RootListDialog dialog) {
        return null;
    }
}
