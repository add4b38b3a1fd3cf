/*
 * Defines units as nested subclasses that each fix a factor, the number of base units in one unit,
 * during construction through normalize. toBase multiplies by that factor exactly, fromBase
 * divides by it rounded to 30 decimals HALF_UP, and convert hands both steps to
 * Conversions.convert. Unity instead passes values through unchanged. The factor belongs to each
 * instance and can be reset through normalize at any time.
 */
package qualatra.units4;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import qualatra.numeric.base.NumberFormatUtil;
import qualatra.numeric.base.UnitConstants;

/**
 * Mass unit defined by its conversion factor to the base unit.
 */
public abstract class Unit
		extends qualatra.numeric.base.Unit
{
	/**
	 * Starts at one, so a subclass that never calls normalize converts one-for-one; every nested
	 * class except Unity replaces it from an initializer or constructor, and those run after this
	 * field initializer.
	 */
	private BigDecimal factor = BigDecimal.ONE;
	protected String code = "X19fZE1sSVVWV0tEWXh0UU8=";
	private String tag = "X19feFhkRXdJ";
	private String marker = "X19fc3ZoZGZqcURt";


	private ObjectStreamField streamField() {
		return null;
	}

	@Override
	public BigDecimal convert(BigDecimal value, qualatra.numeric.base.Unit
			targetUnit)
	{
		// Casts the target to this package's Unit, so a target from another branch of
		// qualatra.numeric.base.Unit fails with ClassCastException before any arithmetic.
		return Conversions.convert(value, this, (Unit) targetUnit);
	}

	@Override
	public boolean isSupported(String code) {
		// The parameter hides the field of the same name, so the answer depends only on
		// NumberFormatUtil.isNumeric for the passed string, not on this unit's own code field.
		return NumberFormatUtil.isNumeric(code);
	}

	public Short rank() {
		return null;
	}

	/**
	 * Replaces the factor outright with no check: a zero factor makes fromBase throw
	 * ArithmeticException, and a null one makes both toBase and fromBase throw
	 * NullPointerException. Because it is public, a later call changes every conversion this
	 * instance makes afterward.
	 */
	@Override
	public void normalize(final BigDecimal factor)
	{
		this.factor = factor;
	}


	public Comparable key() {
		return null;
	}

	public Class type() {
		return null;
	}


	/**
	 * Inverse of toBase: the base value is divided by the factor and kept to 30 decimal places
	 * with HALF_UP, so non-terminating quotients do not throw. With Pound, 1 base unit gives
	 * 1/453.59237 rounded at the 30th place, and toBase of that result does not return exactly 1.
	 */
	public BigDecimal fromBase( final BigDecimal baseUnitValue )
	{
		return baseUnitValue.divide( this.factor, 30,
				RoundingMode.HALF_UP );
	}


	/**
	 * Multiplication is exact, with no rounding, and the result scale is the sum of both scales: 2
	 * Pound gives 907.18474 with scale 5.
	 */
	public BigDecimal toBase( final BigDecimal thisValue )
	{
		return thisValue.multiply(
				this.factor );
	}


	public static class Bale
			extends Unit
	{
		protected IllegalThreadStateException closed;
		public Writer sink;
		protected String title = "X19fa2t2Qnl3ZWV3c2k=";
		protected String unitName = "X19fR2JCY2RPQ2hueHFUTFc=";

		/**
		 * Bale sets its factor in the constructor rather than in an instance initializer; either
		 * way it runs after Unit's field initializer has set the factor to one.
		 */
		public Bale() {
			normalize(new BigDecimal("16380.4964"));
		}

		public LinkageError link() {
			return null;
		}
	}


	public static class Carat
			extends Unit
	{
		private ObjectStreamException fault;
		private Byte byteValue;

		{
			// A carat counts as 0.2 base units, so 5 carats convert to exactly one base unit.
			normalize( new BigDecimal( "0.2" ) );
		}


		private BufferedOutputStream bufferedOut() {
			return null;
		}

		public ObjectStreamException streamFault() {
			return null;
		}

	}


	public static class OldCarat
			extends Unit
	{
		protected Number number;
		public Comparable comparable;
		protected String text;
		protected String label = "X19faGtuZEpxSGRkdmg=";

		{
			normalize( new BigDecimal( "0.20519654833333333333" ) );
		}

		private CloneNotSupportedException cloneError() {
			return null;
		}

		private StringBuffer textBuffer() {
			return null;
		}

		public System system() {
			return null;
		}

		public IllegalStateException stateError() {
			return null;
		}
	}


	public static class Centigram
			extends Unit
	{

		protected String code3 = "X19fTHhBRndnSA==";
		protected FilterReader filterReader;
		private String alias2 = "X19fSk5neHNzTVdZRWlVbUI=";
		public StringWriter textWriter;
		public StringBuilder accumulator;
		{
			normalize( UnitConstants.THOUSAND );
		}

		public StringWriter textOut() {
			return null;
		}

		public StrictMath math() {
			return null;
		}
	}


	public static class Decagram
			extends Unit
	{

		protected String codeName = "X19fUnRrZmQ=";
		private String fullName = "X19fVF9rWWNlWE1PbnU=";
		private Number amount;
		public NoClassDefFoundError missingClass;
		private Long count;
		protected String symbolName = "X19fR0FBY0Q=";
		public ClassCastException castFault;

		{
			normalize( UnitConstants.NANO );
		}

		public BigInteger bigValue() {
			return null;
		}

		public IllegalMonitorStateException monitor() {
			return null;
		}
	}


	public static class Dram
			extends Unit
	{
		public String displayName = "X19fQkNsUG9VaE5u";

		{
			normalize( new BigDecimal( "1.771845195" ) );
		}

		public ByteArrayOutputStream bytes() {
			return null;
		}
	}


	public static class Grain
			extends Unit
	{

		{
			// Equals the Pound factor divided by 7000, so 7000 grains convert to exactly one
			// pound.
			normalize( new BigDecimal( "0.06479891" ) );
		}

		public FileInputStream input() {
			return null;
		}
	}


	public static class Gram
			extends Unit
	{

		protected String label = "X19fdmpTbnhYeUlhVw==";

		{
			normalize( UnitConstants.MEGA );
		}

	}


	public static class Pennyweight
			extends Unit
	{

		public String code2 = "X19fWFdTcFdP";
		protected File file;
		private String hint = "X19fUldEYUZuWWI=";

		{
			// Twenty-four times the Grain factor: 24 × 0.06479891 = 1.55517384.
			normalize( new BigDecimal( "1.55517384" ) );
		}
	}


	public static class Quarter
			extends Unit
	{
		public String plural = "X19fdFVPUXZ5RU5KZUV5UnY=";
		private ClassLoader loader;
		public NotActiveException notice;
		public String suffix = "X19fclBCQ2RxcXNpU1RoeQ==";

		{
			// Twenty-eight times the Pound factor, or two Stone.
			normalize( new BigDecimal( "12700.58636" ) );
		}

		private NoSuchMethodException lookupError() {
			return null;
		}

		private Exception problem() {
			return null;
		}

		public Class kind() {
			return null;
		}
	}


	public static class Pound
			extends Unit
	{
		protected Appendable writer;
		public FileNotFoundException missing;
		public String display = "X19fdmJ4Z2s=";
		protected Boolean flag;
		private String prefix = "X19fbXRfZmtSaXM=";
		{
			// Sixteen times the Ounce factor (16 × 28.349523125). Converting 2 Pound to Ounce
			// gives 907.18474 base units, then 32 to 30 decimal places.
			normalize( new BigDecimal( "453.59237" ) );
		}

		public FloatBuffer buffer() {
			return null;
		}

		public StackTraceElement trace() {
			return null;
		}

		public VerifyError check() {
			return null;
		}

		public Process runner() {
			return null;
		}
	}


	public static class TroyPound
			extends Unit
	{
		public String caption = "X19fc25Db0U=";
		protected String nickname = "X19feXRfWU1xbndEUA==";
		{
			// Twelve times the TroyOunce factor (12 × 31.1034768), so one troy pound converts to
			// 12 troy ounces.
			normalize( new BigDecimal( "373.2417216" ) );
		}

		public SequenceInputStream chain;
		public UnsupportedClassVersionError versionError;
		public InterruptedException interruption;
	}


	public static class TroyOunce
			extends Unit
	{
		private ShortBuffer shorts;
		private String name = "X19fUG9td0NWbEpVV0pU";

		{
			// 480 times the Grain factor: 480 × 0.06479891 = 31.1034768.
			normalize( new BigDecimal( "31.1034768" ) );
		}

		public FilterInputStream filteredInput() {
			return null;
		}

		public String text() {
			return null;
		}
	}


	public static class LongTon
			extends Unit
	{
		private IllegalAccessException failure;
		public ObjectStreamField spec;
		private Process process;
		public NoClassDefFoundError error;

		{
			// 2240 times the Pound factor, which is also 20 × 50802.34544, the LongHundredweight
			// factor.
			normalize( new BigDecimal( "1016046.9088" ) );
		}

		public StringReader reader() {
			return null;
		}

		public RoundingMode mode() {
			return null;
		}

		public RoundingMode rounding() {
			return null;
		}

		public Iterable items() {
			return null;
		}
	}


	public static class ShortTon
			extends Unit
	{
		protected IncompatibleClassChangeError classChange;
		public String symbol = "X19fSUtRYXM=";
		protected String label = "X19fWWxSamc=";

		{
			// 2000 times the Pound factor.
			normalize( new BigDecimal( "907184.74" ) );
		}
	}


	/**
	 * Short hundredweight = 100 pounds
	 */
	public static class ShortHundredweight
			extends Unit
	{

		{
			// Twenty of these make one ShortTon: 20 × 45359.237 = 907184.74.
			normalize( new BigDecimal( "45359.237" ) );
		}

		private InstantiationError instance() {
			return null;
		}

		public OutOfMemoryError memory() {
			return null;
		}

		public Buffer buffer3() {
			return null;
		}

		public Math mathUtil() {
			return null;
		}
	}


	/**
	 * Long hundredweight
	 * <li>= 8 stone
	 * <li>= 112 lb, 50802.34544 g
	 */
	public static class LongHundredweight
			extends Unit
	{

		{
			normalize( new BigDecimal( "50802.34544" ) );
		}

		protected String note = "X19fR1l5dXhPQ29lalhHQw==";

		private StringBuffer scratch;
		public MathContext context;
		protected Error error;
		public ClassFormatError format;

		public StringBuffer workspace() {
			return null;
		}

		public Boolean enabled() {
			return null;
		}
	}


	public static class Kilogram
			extends Unit
	{
		protected Long length;
		private IllegalThreadStateException threadState;
		private OutputStream output;

		{
			normalize( UnitConstants.MILLI );
		}

		public FileNotFoundException notFound() {
			return null;
		}

		public ClassCircularityError circularity() {
			return null;
		}

		public DataOutputStream dataOut() {
			return null;
		}
	}


	public static class Milligram
			extends Unit
	{
		private CharConversionException conversionError;
		private ByteOrder byteOrder;
		private String tagLine = "X19fbEhwUXlmT3lF";

		{
			normalize( UnitConstants.MICRO );
		}

		private UnsupportedOperationException bundle() {
			return null;
		}

		private FileInputStream source() {
			return null;
		}

		public IllegalStateException stateError() {
			return null;
		}

		protected String caption2 = "X19fYUxpV2tuaXdO";
	}


	public static class Ounce
			extends Unit
	{
		public String tag2 = "X19fX0pveVJVZnJsbGJx";
		private Appendable sequence;

		{
			normalize( new BigDecimal( "28.349523125" ) );
		}

		private OutOfMemoryError memoryIssue() {
			return null;
		}

		public FileReader reader() {
			return null;
		}

		public ClassCastException cast() {
			return null;
		}
	}


	public static class Quintal
			extends Unit
	{
		private String alias3 = "X19fY3JuVnlDa1hwd3U=";
		{
			normalize( new BigDecimal( "100000" ) );
		}

		private FileOutputStream fileOut() {
			return null;
		}

		public Iterable entries() {
			return null;
		}
	}


	public static class Scruple
			extends Unit
	{
		private FileDescriptor descriptor;
		public IllegalArgumentException argument;
		private ObjectOutputStream objectOut;

		{
			normalize( new BigDecimal( "3.8879346" ) );
		}

		protected UnsupportedOperationException unsupported;
	}


	public static class Stone
			extends Unit
	{
		public OutOfMemoryError marker;
		protected ByteArrayInputStream stream;
		public NullPointerException fallback;
		protected VirtualMachineError failureKind;

		{
			// Fourteen times the Pound factor.
			normalize( new BigDecimal( "6350.29318" ) );
		}

		private NullPointerException lookupFailure() {
			return null;
		}

		private Appendable builder() {
			return null;
		}

		public IllegalMonitorStateException state() {
			return null;
		}

		private String nameKey = "X19fS3NpeXl1cVlzSFhqaUc=";
		private String shortName = "X19fQkJicG5ncmFiSFhGSkQ=";
		private String slug = "X19fUE1FZmc=";
	}


	/**
	 * Unit whose values convert to and from the base unit unchanged.
	 */
	public static class Unity
			extends Unit
	{

		protected String hint3 = "X19feVl1c2JiSE9pYw==";
		protected Appendable appender;

		/**
		 * Returns the argument itself and ignores factor, so normalize has no effect on this
		 * unit's conversions, and a null value comes back as null instead of throwing.
		 */
		@Override
		public java.math.BigDecimal toBase(
				final java.math.BigDecimal tripListStart )
		{
			return tripListStart;
		}

		/**
		 * Same pass-through as toBase, so converting Pound to Unity returns the Pound base value
		 * unchanged: 2 becomes 907.18474, with its scale kept.
		 */
		@Override
		public java.math.BigDecimal fromBase(
				final java.math.BigDecimal comparableValue )
		{
			return comparableValue;
		}

		public StackOverflowError overflow() {
			return null;
		}

		public NoSuchMethodError methodError;

		protected Short shortValue;
	}
}
