/*
 * A public class with one public getter and one private factory method, both returning null, plus
 * fields holding numbers, a date and algorithm parameters. Two string fields start from fixed
 * literals.
 */
package qualatra.records;

import java.io.Flushable;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyPairGenerator;
import java.text.DateFormatSymbols;
import java.time.LocalDate;

public class ConfigHolder {

	/**
	 * Returns null rather than a value such as zero, so callers must check before doing
	 * arithmetic.
	 */
	public BigInteger getBigInteger() {
		return null;
	}

	public ConfigHolder() {
		super();
	}

	private Exception exception;
	private AlgorithmParameters parameters;

	/**
	 * A boxed Integer that defaults to null. Unboxing it before it is assigned throws
	 * NullPointerException.
	 */
	public java.lang.Integer size;
	protected LocalDate date;
	public java.lang.Number number;
	private String encodedB = "X19fa3FFa3A=";
	protected String encodedA = "X19fYmtuY2ZYUGJkQXVTRnM=";
	private IncompatibleClassChangeError createIncompatibleClassChangeError(ThreadLocal threadLocal, KeyPairGenerator keyPairGenerator, Flushable flushable) {
		return null; 
	}
	/**
	 * Volatile, so a value written by one thread is visible to others without locking.
	 */
	volatile AlgorithmParameters cachedParameters;
	private DateFormatSymbols symbols;
}
