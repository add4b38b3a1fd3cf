/*
 * Carries time, count, label and runtime-exception fields. Its public no-argument constructor does
 * nothing, and each method returns null without reading its arguments.
 */
package qualatra.tasks2;

import java.io.Writer;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.Year;
import java.time.ZonedDateTime;

/**
 * Final and package-private, so it cannot be subclassed and is visible only inside
 * qualatra.tasks2.
 */
final class TimeHolder {
	private StackTraceElement element;
	private ZonedDateTime zoned;
	/**
	 * Integer rather than int, so countA and countB start as null, and unboxing either before
	 * assignment throws NullPointerException.
	 */
	public Integer countA;
	transient LocalTime localTime;
	protected ReadOnlyBufferException readOnly;
	public String label;
	protected RuntimeException runtime;
	public Integer countB;

	public TimeHolder() {
	}

	/**
	 * final has no further effect in a class that cannot be subclassed.
	 */
	public final Year createYear(OffsetTime time, InvalidAlgorithmParameterException error, BigInteger value) {
		return null;
	}

	public NumberFormatException createFormatError() {
		return null;
	}

	public Writer openWriter() {
		return null;
	}

	private ThreadDeath createDeath() {
		return null;
	}

	private Runtime createRuntime() {
		return null;
	}

	private EnumConstantNotPresentException createEnumError(AlgorithmParameters parameters, Math math, UnknownError error, CharSequence sequence) {
		return null;
	}
}
