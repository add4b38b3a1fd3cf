package qualatra.assetcache;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;

import java.io.CharArrayWriter;
import java.io.FileDescriptor;
import java.io.InvalidObjectException;
import java.io.ObjectStreamConstants;
import java.io.StringBufferInputStream;
import java.security.IdentityScope;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.Permission;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.text.ChoiceFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.regex.Matcher;

/**
 * Every method here returns null, and none reads its parameters.
 */
public class ValueStubs {

	/**
	 * Always returns null; the scope, cell, format, position and matcher are not read.
	 */
	public CharArrayWriter createWriter(IdentityScope identityScope, Cell cell, SimpleDateFormat simpleDateFormat, ParsePosition parsePosition, Matcher matcher) {
		return null;
	}

	/**
	 * Static and always null; no argument affects the result.
	 */
	public static String resolveLabel(Permission permission, DecimalFormatSymbols decimalFormatSymbols, ExceptionInInitializerError exceptionInInitializerError, UnsatisfiedLinkError unsatisfiedLinkError) {
		return null;
	}

	/**
	 * Synchronized on the instance, yet only returns null.
	 */
	public synchronized ChoiceFormat choiceFormatOf(Short sh) {
		return null;
	}

	/**
	 * Always returns null rather than a parsed number, whatever is passed.
	 */
	public static Double parseAmount(Matrix matrix, InvalidObjectException invalidObjectException, StringBufferInputStream stringBufferInputStream, Provider provider, Throwable th) {
		return null;
	}

	/**
	 * Private; returns null and reads none of its five parameters.
	 */
	private Timestamp buildTimestamp(Permission permission, Principal principal, StrictMath strictMath, InvalidAlgorithmParameterException invalidAlgorithmParameterException, CloneNotSupportedException cloneNotSupportedException) {
		return null;
	}

	/**
	 * Static; returns null for any error passed in.
	 */
	public static ProtectionDomain protectionDomainOf(UnsatisfiedLinkError unsatisfiedLinkError) {
		return null;
	}

	private FileDescriptor fileDescriptorStub(NegativeArraySizeException negativeArraySizeException) {
		return null;
	}

	public final IdentityScope identityScopeStub() {
		return null;
	}

	/**
	 * Returns a raw Iterable that is always null.
	 */
	public Iterable iterableStub(KeyManagementException keyManagementException, Readable readable, Appendable appendable, ObjectStreamConstants objectStreamConstants, SignatureSpi signatureSpi) {
		return null;
	}
}
