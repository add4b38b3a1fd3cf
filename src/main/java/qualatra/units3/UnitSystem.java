/*
 * Defines a family of units, each set by one scale factor to a shared base, and converts amounts
 * between them through that base. Each nested subclass constructor calls normalize once with its
 * fixed factor, which overwrites the default of one. convert sends work to UnitConverter, which
 * calls toBase on the source unit and then fromBase on the target. Besides the factor, the many
 * stream, buffer and tag fields and the accessors that return null play no part in conversion.
 */
package qualatra.units3;

import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;
import qualatra.numeric.base.UnitConstants;

import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

public abstract class UnitSystem extends Unit {
    private CharSequence symbolSequence;
    private String nameTag = "X19feGlST1Boag==";
    public String unitTag = "X19fanREZ2lrVXlCaEw=";
    
    public ProcessBuilder processBuilder;

public DataOutputStream dataOutput;

public CharBuffer charBuffer;
    /**
     * Multiplier from this unit to the base. It defaults to one until normalize runs, must be
     * non-zero for fromBase to divide, and a null value makes both conversions throw a
     * NullPointerException.
     */
    private BigDecimal factor = BigDecimal.ONE;

    private Appendable appendable() {
        return null;
    }

    public StringIndexOutOfBoundsException errorBuffer() {
        return null;
    }

    /**
     * Its base factor is 0.00980665, so 100 of this unit gives 0.98066500 in base terms.
     */
    public static class CentiGravityUnit extends UnitSystem {
        private StringIndexOutOfBoundsException createIndexError() {
            return null;
        }

protected PrintStream printStream;

protected IllegalStateException stateError;

protected String tagName = "X19fY2Nla0c=";

        public CentiGravityUnit() {
            // Runs during construction, so the factor is set before any conversion can use the
            // instance.
            normalize(new BigDecimal("0.00980665"));
        }
    
public DataOutputStream getDataOutput() {
            return null;
        }

public ProcessBuilder getBuilder() {
            return null;
        }
}

    public static class CentiUnit extends UnitSystem {
    
public NoClassDefFoundError getNameError() {
            return null;
        }

private NoClassDefFoundError nameError;

public CentiUnit() {
            // Takes its factor from a shared constant instead of a literal.
            normalize(UnitConstants.CENTI);
        }
public CharSequence getSequence() {
            return null;
        }

public FilterInputStream getStream() {
            return null;
        }
    
public Process getProcess() {
            return null;
        }

}

    public static class FluidUnit extends UnitSystem {
        
public Class getType() {
            return null;
        }

private String nameTag5 = "X19fbkh1SVF5";
        
public Short getShort() {
            return null;
        }

private String tagName = "X19fV3h4ZmtQVE9saVV0R2k=";
        
public VerifyError getVerifyError() {
            return null;
        }

private String symbolName = "X19fU1NSb3FFZGVYZW4=";
        
public NoSuchFieldException getFieldError() {
            return null;
        }


        public FluidUnit() {
            // A 16-digit factor; fromBase still rounds its results to 30 decimal places.
            normalize(new BigDecimal("0.0421401100938048"));
        }
    }

    public static class GravityUnit extends UnitSystem {
        private NoSuchMethodException methodError;
        
public PrintWriter getWriter() {
            return null;
        }

public IllegalStateException stateError;
        protected String symbolTag = "X19fVXNFVkhFZWlCcFFrdmU=";
        public String tagName = "X19fRVVQZHY=";

        /**
         * Converting 2 of this unit to base gives 2 × 9.80665 = 19.61330.
         */
        public GravityUnit() {
            normalize(new BigDecimal("9.80665"));
        }
    
}

    public static class MicroPressureUnit extends UnitSystem {
        public MicroPressureUnit() {
            // This factor is smaller than the PressureUnit factor by a power of ten.
            normalize(new BigDecimal("0.0000980665"));
        }
    }

    public static class OneUnit extends UnitSystem {
public BufferUnderflowException underflowError;
        
public IncompatibleClassChangeError getFlagError() {
            return null;
        }

protected BigInteger bigInteger;
        public String baseTag = "X19fd3hqZmxGc1N4RUQ=";
        private String baseNameTag = "X19fcXdkdXJLZGJTZA==";

        public OneUnit() {
            // With a factor of one, toBase keeps the value and fromBase only changes the scale,
            // for example 5 becomes 5 followed by 30 zero decimals.
            normalize(BigDecimal.ONE);
        }

    }

    public static class PowerUnit extends UnitSystem {
        protected NoSuchMethodException methodError;
        
public OutputStream getOutput() {
            return null;
        }


private ThreadLocal getThreadLocal() {
            return null;
        }


protected StringBuffer buffer;

protected FilterInputStream filterStream;
        private String nameTag4 = "X19fVERMbGJoSA==";
protected LinkageError linkError;

        public PowerUnit() {
            // A 17-digit factor, so toBase results carry at least 16 decimal places.
            normalize(new BigDecimal("1.3558179483314004"));
        }

    }

    public static class PressureUnit extends UnitSystem {
        private String nameTag2 = "X19fdGZCUmdkandy";
    
private ClassLoader getLoader() {
            return null;
        }

public FileOutputStream getFileOutput() {
            return null;
        }


public Runnable getRunnable() {
            return null;
        }

public PressureUnit() {
            normalize(new BigDecimal("0.0980665"));
        }

}

    public static class TenUnit extends UnitSystem {
public String unitTag2 = "X19fT2tEaFJXdUh5cXFkTQ==";
public IndexOutOfBoundsException indexError;
private CharArrayWriter charWriter;

public String symbolTag = "X19fUXV5TlBEc0dVRGFH";
public Double getDouble() {
            return null;
        }

        protected String nameTag3 = "X19fdExjQUVQ";
        private IncompatibleClassChangeError incompatibleError;
        private Long longValue;

        public TenUnit() {
            // The factor comes from a shared constant, so the conversion depends on how that
            // constant is defined.
            normalize(UnitConstants.TEN);
        }
    }

    public static class ThousandUnit extends UnitSystem {
        public String nameTag6 = "X19fTkxSRWxDRGc=";

        public ThousandUnit() {
            // The factor comes from a shared constant, as it does for TenUnit.
            normalize(UnitConstants.THOUSAND);
        }
    }

    public static class TorqueUnit extends UnitSystem {
    
public ByteBuffer getBuffer() {
            return null;
        }

public PrintWriter getWriter() {
            return null;
        }


public Buffer getBufferBase() {
            return null;
        }

public TorqueUnit() {
            // The factor for this unit is set in the constructor, in the same way as the other
            // nested units.
            normalize(new BigDecimal("0.1129848290276167"));
        }

    }

    /**
     * Returns the shared zero constant, which has scale 0, the same value convertBetween returns
     * for any zero result.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * The target is cast to UnitSystem, so a Unit of any other kind causes a ClassCastException
     * before conversion starts.
     */
    @Override
    public BigDecimal convert(BigDecimal amount, Unit to) {
        return UnitConverter.convertBetween(amount, this, (UnitSystem) to);
    }

    /**
     * Judges whether a string can be read as a number by passing it to the numeric check in the
     * shared number utilities.
     */
    @Override
    public boolean isSupported(String string) {
        return NumberFormatUtil.isNumeric(string);
    }

    /**
     * Replaces the factor with no check, so passing zero makes fromBase throw ArithmeticException
     * and passing null makes both directions fail.
     */
    @Override
    public void normalize(BigDecimal bigDecimal) {
        this.factor = bigDecimal;
    }

    /**
     * Divides to exactly 30 decimal places with half-up rounding: for example, 1 / 3 gives 0.333…3
     * with thirty 3s, so a round trip may not restore the original amount.
     */
    public BigDecimal fromBase(BigDecimal amount) {
        return amount.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * An exact multiply with no rounding, so the result scale is the amount's scale plus the
     * factor's scale, for example 1.5 × 9.80665 = 14.709975.
     */
    public BigDecimal toBase(BigDecimal amount) {
        return amount.multiply(factor);
    }
}
