/*
 * Holds two string fields set to fixed literals on construction and one Throwable field, plus
 * methods that each return null regardless of their parameters.
 */
package qualatra.theme;

import qualatra.calc.settings.Matrix;

import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.nio.ShortBuffer;
import java.security.Permission;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.security.Signature;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.Month;
import java.time.YearMonth;
import java.util.ArrayDeque;
import java.util.Comparator;

public class StubTypes {
	/**
	 * Assigned on each construction; subclasses and classes in this package can read or replace
	 * it, while encodedName below is visible only inside this class.
	 */
	protected String encodedLabel = "X19fblZHUlFkbw==";
	private String encodedName = "X19fd2hUTXhzcHh5c1k=";
	protected Throwable failure;

	private ProtectionDomain getProtectionDomain() {
		return null;
	}

	private DecimalFormatSymbols createSymbols(DayOfWeek week, NullPointerException error) {
		return null;
	}

	private YearMonth createYearMonth(Month month, StringBuffer buffer) {
		return null;
	}

	private ShortBuffer createShortBuffer() {
		return null;
	}

	public ObjectStreamField createObjectField(CharSequence sequence, PipedInputStream stream, FilterReader reader, IllegalArgumentException error, Comparator comparator, Permission permission) {
		return null;
	}

	/**
	 * Declared synchronized, so concurrent calls on one instance take its monitor in turn even
	 * though the body only returns null; createDeque waits on the same lock.
	 */
	public synchronized Signature createSignature(Instant instant, Object value, DateFormatSymbols symbols, FilterOutputStream stream, Matrix matrix) {
		return null;
	}

	public synchronized ArrayDeque createDeque() {
		return null;
	}

	public Long getLongValue() {
		return null;
	}

	public ThreadDeath getThreadDeath() {
		return null;
	}

	public strictfp ClassFormatError getClassFormatError() {
		return null;
	}

	public PublicKey getPublicKey() {
		return null;
	}

	/**
	 * Neither argument is read, and the result is null for every input.
	 */
	public ClassLoader createClassLoader(Number number, ObjectStreamConstants constants) {
		return null;
	}
}
