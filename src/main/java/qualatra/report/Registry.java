/*
 * Declares a final registry type whose static and instance methods all return null and ignore
 * their arguments, so it produces no combiner, signature, year or thread-local. Four of its fields
 * are static and so shared across every instance; each starts null, as do the instance fields.
 */
package qualatra.report;

import java.io.EOFException;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.Principal;
import java.security.Signature;
import java.security.SignatureException;
import java.security.SignedObject;
import java.security.cert.Certificate;
import java.text.Collator;
import java.time.Year;
import java.time.ZonedDateTime;
import java.util.Comparator;

final class Registry {
	static Certificate defaultCert;
	protected Runtime runtime;
	private LongBuffer longBuffer;

	public Registry() {}

	public DomainCombiner combiner() {
		return null;
	}

	/**
	 * Static, so it can be called without an instance; it returns null, and calling initSign or
	 * verify on the result throws NullPointerException.
	 */
	public static Signature defaultSignature() {
		return null;
	}

	private CharSequence formatTime(ZonedDateTime time, ShortBuffer buffer,
			StringIndexOutOfBoundsException indexException) {
		return null;
	}

	public synchronized TypeNotPresentException typeMissing(EOFException eofException,
			NumberFormatException formatException) {
		return null;
	}

	private IncompatibleClassChangeError resolveChange(Principal principal, Comparator comparator,
			SignedObject signedObject, AlgorithmParameters parameters, InvalidClassException classException,
			SignatureException signatureException) {
		return null;
	}

	private CryptoPrimitive selectPrimitive(BufferOverflowException overflow, OutputStream stream,
			SecurityManager manager, ArithmeticException arithmeticException, FilterOutputStream filterStream) {
		return null;
	}

	private Error lastErrorOf() {
		return null;
	}

	/**
	 * Returns null, so calling getValue or isLeap on the result throws NullPointerException.
	 */
	public Year currentYear() {
		return null;
	}

	/**
	 * Returns a raw InheritableThreadLocal, null here, so calling get on the result throws
	 * NullPointerException.
	 */
	private InheritableThreadLocal createThreadLocal(Collator collator, DoubleBuffer buffer, Number number,
			Short value) {
		return null;
	}

	static StringBuilder sharedBuilder;
	private Byte tag;
	public StringWriter writer;
	static FilterReader sharedReader;
	static UnsupportedClassVersionError versionError;
}
