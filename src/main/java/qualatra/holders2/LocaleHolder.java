/*
 * An abstract, package-private class with one static method and several instance methods, all of
 * which return null without looking at their arguments. It declares two transient instance fields
 * and one static field. None is ever assigned, so all three stay null. The static number field is
 * one slot shared by every instance of every subclass. Subclasses construct the class through the
 * no-argument constructor, which only chains to Object.
 */
package qualatra.holders2;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.StringReader;
import java.io.Writer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSource;
import java.security.CryptoPrimitive;
import java.security.Guard;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.SignedObject;
import java.security.Signer;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Locale;

abstract class LocaleHolder {

	/**
	 * Static, so it can be called without an instance. It returns null rather than any default
	 * locale, so callers must not dereference the result.
	 */
	public static Locale getLocale() {
		return null;
	}
	private InvalidAlgorithmParameterException createInvalidAlgorithmParameterException() {
		return null;
	}

	private Period createPeriod(NumberFormatException numberFormatException, InstantiationError instantiationError,
			Guard guard, ObjectStreamField objectStreamField, InputStreamReader inputStreamReader,
			AlgorithmConstraints algorithmConstraints) {
		return null;
	}

	/**
	 * The return type is the boxed Long, so unboxing this null result to a long throws
	 * NullPointerException.
	 */
	public Long createLong(ThreadDeath threadDeath, StringReader stringReader, CryptoPrimitive cryptoPrimitive,
			DecimalFormat decimalFormat, IllegalAccessException illegalAccessException) {
		return null;
	}

	/**
	 * The strictfp modifier has no effect on a body that only returns null.
	 */
	public strictfp PrivilegedActionException createPrivilegedActionException(SignedObject signedObject,
			ZonedDateTime zonedDateTime, NoSuchProviderException noSuchProviderException, CodeSource codeSource) {
		return null;
	}

	/**
	 * Takes a raw AbstractCollection, but the argument is ignored, so its element type never
	 * matters.
	 */
	public LocalTime createLocalTime(AbstractCollection list, FileReader fileReader) {
		return null;
	}

	public ObjectStreamClass createObjectStreamClass(Signer signer, Writer writer, PrivateKey privateKey) {
		return null;
	}

	/**
	 * Declared final, so subclasses cannot override this method; it keeps returning null.
	 */
	public final Exception createException(AbstractList abstractList, ClassCircularityError classCircularityError) {
		return null;
	}

	/**
	 * Synchronized on the instance, so concurrent calls are serialized even though each just
	 * returns null.
	 */
	public synchronized UnsatisfiedLinkError createUnsatisfiedLinkError(DecimalFormat decimalFormat, Long long1,
			NoSuchAlgorithmException noSuchAlgorithmException, ClassFormatError classFormatError,
			LocalDateTime localDateTime, AlgorithmParametersSpi algorithmParametersSpi) {
		return null;
	}

	public LocaleHolder() {
		super();
	}

	/**
	 * Transient, so default Java serialization skips it.
	 */
	transient InvalidMarkException invalidMark;
	/**
	 * Static and package-visible, so all code in this package shares one value. It is neither
	 * volatile nor guarded by a lock, so writes from other threads have no visibility guarantee.
	 */
	static Number number;

	transient UnsupportedClassVersionError unsupported;
}
