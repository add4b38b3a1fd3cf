/*
 * Models a currency as a Unit carrying four BigDecimal factors, and converts amounts by passing
 * itself and the target to CurrencyConverter.convertBetween. As a source a rate multiplies by its
 * sell factor and divides by its base factor; as a target it multiplies by its fee factor and
 * divides by its buy factor. Each nested subclass sets one pair in its constructor, either base
 * and fee or buy and sell, leaving the other pair at one. Whether a string is accepted is decided
 * separately by NumberFormatUtil.isNumeric.
 */
package qualatra.currency;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.Unit;

public abstract class CurrencyRate extends Unit
{
    private String encodedLabel;
    private UnsupportedClassVersionError versionError;
    protected PrintWriter printer;
    /**
     * Multiplies the amount when this rate is the source of a conversion.
     */
    private BigDecimal sellRate;
    protected NullPointerException nullError;
    /**
     * Divides the amount when this rate is the target; a zero here makes the 30-place division
     * throw ArithmeticException.
     */
    private BigDecimal buyRate;
    /**
     * Multiplies the amount when this rate is the target.
     */
    private BigDecimal feeRate;
    /**
     * Divides the amount when this rate is the source; as with buyRate, a zero here throws
     * ArithmeticException during conversion.
     */
    private BigDecimal baseRate;
    private NoSuchMethodException noMethodError;
    
    /**
     * All four factors start at one, so a subclass that sets only two leaves the other two neutral
     * in the product and quotients.
     */
    public CurrencyRate() {
        this.encodedLabel = "X19fQ2xQb1d1RWlIYnc=";
        this.baseRate = BigDecimal.ONE;
        this.buyRate = BigDecimal.ONE;
        this.sellRate = BigDecimal.ONE;
        this.feeRate = BigDecimal.ONE;
    }
    
    public BigDecimal getBaseRate() {
        return this.baseRate;
    }
    
    /**
     * Returns BigDecimal.ZERO, the same value convertBetween substitutes for any zero result.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }
    
    /**
     * Treats this rate as the source and unit as the target; unit must be a CurrencyRate or the
     * cast throws ClassCastException.
     */
    @Override
    public BigDecimal convert(final BigDecimal bigDecimal, final Unit unit) {
        return CurrencyConverter.convertBetween(bigDecimal, this, (CurrencyRate)unit);
    }
    
    /**
     * Ignores the rate factors: whether a string is accepted depends only on
     * NumberFormatUtil.isNumeric.
     */
    @Override
    public boolean isSupported(final String s) {
        return NumberFormatUtil.isNumeric(s);
    }
    
    public BigDecimal getBuyRate() {
        return this.buyRate;
    }
    
    public BigDecimal getSellRate() {
        return this.sellRate;
    }
    
    public BigDecimal getFeeRate() {
        return this.feeRate;
    }
    
    /**
     * Setters store the value unchecked; a null factor causes a NullPointerException only when a
     * later conversion uses it.
     */
    public void setBaseRate(final BigDecimal baseRate) {
        this.baseRate = baseRate;
    }
    
    public void setBuyRate(final BigDecimal buyRate) {
        this.buyRate = buyRate;
    }
    
    public void setSellRate(final BigDecimal sellRate) {
        this.sellRate = sellRate;
    }
    
    public void setFeeRate(final BigDecimal feeRate) {
        this.feeRate = feeRate;
    }
    
    /**
     * Base and fee of 6: as a source it divides by 6 and as a target it multiplies by 6, so 12
     * SixRate units become 2 DefaultRate units.
     */
    public static class SixRate extends CurrencyRate
    {
        protected Long count;
        protected ObjectOutputStream output;
        private InputStreamReader input;
        public InvalidMarkException markError;
        
        public SixRate() {
            this.setBaseRate(new BigDecimal("6"));
            this.setFeeRate(new BigDecimal("6"));
        }
        
        public UnsupportedClassVersionError versionError() {
            return null;
        }
    }
    
    /**
     * Buy and sell of 6, the reverse pattern of SixRate; SixRate to AltSixRate turns 36 into 36 ÷
     * 6 ÷ 6 = 1.
     */
    public static class AltSixRate extends CurrencyRate
    {
        public IllegalMonitorStateException monitorError;
        protected Boolean flag;
        protected NoClassDefFoundError classDefError;
        protected InvalidObjectException invalidObject;
        
        public AltSixRate() {
            this.setBuyRate(new BigDecimal("6"));
            this.setSellRate(new BigDecimal("6"));
        }
        
        private RuntimeException runtimeFault() {
            return null;
        }
        
        public FileOutputStream openOutput() {
            return null;
        }
        
        /**
         * Returns null; conversions take their factors only from the inherited getters.
         */
        public BigDecimal computeRate() {
            return null;
        }
    }
    
    /**
     * Base and fee of 2: AltDoubleRate to DoubleRate turns 10 into 10 ÷ 2 ÷ 2 = 2.5, while
     * AltDoubleRate to FourRate gives 10 ÷ 2 × 4 = 20.
     */
    public static class AltDoubleRate extends CurrencyRate
    {
        public UnsupportedEncodingException encodingError;
        private ArrayIndexOutOfBoundsException indexFailure;
        protected BigInteger bigNumber;
        public ByteBuffer byteView;
        
        public AltDoubleRate() {
            this.setBaseRate(new BigDecimal("2"));
            this.setFeeRate(new BigDecimal("2"));
        }
        
        public AssertionError assertionFault() {
            return null;
        }
        
        public ClassNotFoundException classFault() {
            return null;
        }
        
        public InterruptedException interruptFault() {
            return null;
        }
    }
    
    /**
     * Sets only string fields, so all four factors stay at one, and a conversion to or from
     * DefaultRate applies only the other rate's factors.
     */
    public static class DefaultRate extends CurrencyRate
    {
        public String keyName;
        public String tagName;
        protected String labelName;
        protected BufferedOutputStream buffer;
        protected NumberFormatException formatError;
        public IllegalThreadStateException threadError;
        
        public DefaultRate() {
            this.keyName = "X19fX21VUndrZkpDQ2lNSQ==";
            this.tagName = "X19fZ3FXRlRhQmpBTmxVUEs=";
            this.labelName = "X19fdXRBRnk=";
        }
        
        private StringBuffer buildText() {
            return null;
        }
        
        public Short shortCode() {
            return null;
        }
    }
    
    /**
     * Buy and sell of 2: DoubleRate to FourRate turns 10 into 10 × 2 × 4 = 80, and FourRate to
     * DoubleRate turns 80 back into 80 ÷ 4 ÷ 2 = 10.
     */
    public static class DoubleRate extends CurrencyRate
    {
        public String keyName;
        protected ClassFormatError formatError;
        protected Runnable task;
        protected Character symbol;
        
        public DoubleRate() {
            this.keyName = "X19fSkV2VmlGYXJOc3FPdnc=";
            this.setBuyRate(new BigDecimal("2"));
            this.setSellRate(new BigDecimal("2"));
        }
        
        public SequenceInputStream openStream() {
            return null;
        }
        
        public Long countValue() {
            return null;
        }
        
        public CharConversionException charError() {
            return null;
        }
        
        public CharConversionException charFailure() {
            return null;
        }
    }
    
    /**
     * Buy and sell of 12: DozenRate to ThirteenRate turns 26 into 26 × 12 ÷ 13 = 24.
     */
    public static class DozenRate extends CurrencyRate
    {
        private String keyA;
        private InstantiationError instantiation;
        
        public DozenRate() {
            this.keyA = "X19fVm5kbFA=";
            this.setBuyRate(new BigDecimal("12"));
            this.setSellRate(new BigDecimal("12"));
        }
        
        private UnsupportedEncodingException encodingFault() {
            return null;
        }
        
        /**
         * Returns null; conversions read this rate through getBuyRate and getSellRate instead.
         */
        public BigDecimal currentRate() {
            return null;
        }
        
        public BufferedInputStream openInput() {
            return null;
        }
        
        public StringWriter openWriter() {
            return null;
        }
    }
    
    /**
     * Base and fee of 8: EightRate to FourRate turns 16 into 16 ÷ 8 × 4 = 8.
     */
    public static class EightRate extends CurrencyRate
    {
        protected String keyA;
        public String keyB;
        private StringBuilder textBuffer;
        public InvalidMarkException markError;
        public AssertionError assertion;
        
        public EightRate() {
            this.keyA = "X19fTmhPZ1RFbXVHV2ZjSlA=";
            this.keyB = "X19faHRvYkhxb01PT3Y=";
            this.setBaseRate(new BigDecimal("8"));
            this.setFeeRate(new BigDecimal("8"));
        }
        
        private NoSuchFieldError fieldError() {
            return null;
        }
    }
    
    /**
     * Base and fee of 5: FiveRate to TenRate turns 3 into 3 ÷ 5 × 10 = 6.
     */
    public static class FiveRate extends CurrencyRate
    {
        protected String keyA;
        protected DataOutputStream dataOut;
        
        public FiveRate() {
            this.keyA = "X19fd2tUbFlVRUFUZQ==";
            this.setBaseRate(new BigDecimal("5"));
            this.setFeeRate(new BigDecimal("5"));
        }
        
        public ClassCastException castError() {
            return null;
        }
        
        public ClassNotFoundException classError() {
            return null;
        }
    }
    
    /**
     * Base and fee of 4; both ThreadDeath methods return null rather than an error to throw.
     */
    public static class FourRate extends CurrencyRate
    {
        private String keyA;
        
        public FourRate() {
            this.keyA = "X19fT3ZSVUJj";
            this.setBaseRate(new BigDecimal("4"));
            this.setFeeRate(new BigDecimal("4"));
        }
        
        public ThreadDeath stopSignal() {
            return null;
        }
        
        public ThreadDeath haltSignal() {
            return null;
        }
    }
    
    /**
     * Buy and sell of 144: GrossRate to DozenRate turns 1 into 1 × 144 ÷ 12 = 12.
     */
    public static class GrossRate extends CurrencyRate
    {
        private String keyA;
        private Long count;
        
        public GrossRate() {
            this.keyA = "X19feExmY01sUXJp";
            this.setBuyRate(new BigDecimal("144"));
            this.setSellRate(new BigDecimal("144"));
        }
        
        private NumberFormatException formatFault() {
            return null;
        }
        
        public StackOverflowError overflowFault() {
            return null;
        }
    }
    
    /**
     * Base and fee of 9: NineRate to TripleRate turns 18 into 18 ÷ 9 × 3 = 6.
     */
    public static class NineRate extends CurrencyRate
    {
        protected String keyA;
        private String keyB;
        
        public NineRate() {
            this.keyA = "X19fT0xHbnVOd0FHc2dS";
            this.keyB = "X19fQmVSRmlNZUFnamVF";
            this.setBaseRate(new BigDecimal("9"));
            this.setFeeRate(new BigDecimal("9"));
        }
        
        private ByteOrder byteOrder() {
            return null;
        }
        
        private ArrayIndexOutOfBoundsException indexError() {
            return null;
        }
        
        private ReadOnlyBufferException readOnlyError() {
            return null;
        }
        
        public StringBuilder buildLabel() {
            return null;
        }
    }
    
    /**
     * Base and fee of 7; as a target it multiplies by 7, so DefaultRate to SevenRate turns 2 into
     * 14.
     */
    public static class SevenRate extends CurrencyRate
    {
        private String keyA;
        public String keyB;
        public String keyC;
        private SecurityException securityError;
        private Math mathUnit;
        
        public SevenRate() {
            this.keyA = "X19fZHhQZ05ya0ZBTk1I";
            this.keyB = "X19fQmdTSEQ=";
            this.keyC = "X19fRGZXaE5hZ2todU1xaw==";
            this.setBaseRate(new BigDecimal("7"));
            this.setFeeRate(new BigDecimal("7"));
        }
        
        private IntBuffer intView() {
            return null;
        }
    }
    
    /**
     * Buy and sell of 13; as a source it multiplies by 13, so one ThirteenRate unit converts to 13
     * DefaultRate units.
     */
    public static class ThirteenRate extends CurrencyRate
    {
        private String keyA;
        public String keyB;
        public String keyC;
        
        public ThirteenRate() {
            this.keyA = "X19fY0lQYVFP";
            this.keyB = "X19fWG1IV08=";
            this.keyC = "X19fVkpCYUFsUUJzY255aQ==";
            this.setBuyRate(new BigDecimal("13"));
            this.setSellRate(new BigDecimal("13"));
        }
        
        private NumberFormatException parseFault() {
            return null;
        }
        
        private Integer countValue() {
            return null;
        }
        
        public FileWriter openFile() {
            return null;
        }
        
        public InvalidClassException invalidClass() {
            return null;
        }
    }
    
    /**
     * Base and fee of 10; as a source it divides by 10, so TenRate to DefaultRate turns 25 into
     * 2.5 at scale 30.
     */
    public static class TenRate extends CurrencyRate
    {
        public BufferUnderflowException underflow;
        private ArithmeticException mathError;
        public ExceptionInInitializerError initError;
        
        public TenRate() {
            this.setBaseRate(new BigDecimal("10"));
            this.setFeeRate(new BigDecimal("10"));
        }
        
        private IndexOutOfBoundsException indexProblem() {
            return null;
        }
        
        public UnsupportedEncodingException encodingFailure() {
            return null;
        }
        
        public FileReader openReader() {
            return null;
        }
        
        public InterruptedException waitFailure() {
            return null;
        }
    }
    
    /**
     * Base and fee of 3; a non-terminating quotient such as 1 ÷ 3 is cut at 30 places half-up to
     * 0.333…3 rather than throwing.
     */
    public static class TripleRate extends CurrencyRate
    {
        private String keyA;
        private String keyB;
        public String keyC;
        public BigInteger bigValue;
        public BufferUnderflowException underflow;
        
        public TripleRate() {
            this.keyA = "X19fbUlFa01RaU1QTw==";
            this.keyB = "X19fUG1oTHBsbEJz";
            this.keyC = "X19fTGpiYktFcg==";
            this.setBaseRate(new BigDecimal("3"));
            this.setFeeRate(new BigDecimal("3"));
        }
        
        public IllegalStateException currentState() {
            return null;
        }
    }
}
