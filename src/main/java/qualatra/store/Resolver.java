/*
 * Declares a public resolver holding a string builder, a decimal formatter, a guard, a key-pair
 * generator, an auth provider and constraints, with methods that return keys, signatures, shorts,
 * exceptions, a stream and a description. Each method returns null whatever it is passed and none
 * touches a field, so the formatter and builder hold only what outside code assigns.
 */
package qualatra.store;

import qualatra.matrix.MatrixPickerDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.nio.InvalidMarkException;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.security.Signature;
import java.security.SignedObject;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.time.Instant;
import java.util.Locale;

public class Resolver {

	protected StringBuilder builder;
	public DecimalFormat formatter;
	public Guard guard;
	transient KeyPairGenerator keyGen;

	/**
	 * synchronized on this instance, as is abortWith, so the two never run at the same time on one
	 * object.
	 */
	public synchronized KeyException deriveKey(KeyPairGeneratorSpi parameter, UnitConverterDialog item, TypeNotPresentException index, Process service) { return null; }

	public AuthProvider provider;
	transient AlgorithmConstraints constraints;
	public final Signature signWith(UnsupportedClassVersionError enumType, InvalidObjectException objectError, FieldPosition invokeError, Instant classError, UnsupportedEncodingException classError2, UnknownError illegalAccessError) { return null; }

	/**
	 * Returns a boxed Short that is null, so unboxing it would throw NullPointerException.
	 */
	public strictfp Short parseShort(InvalidMarkException exitmonitorError) { return null; }

	transient TypeNotPresentException pendingFault;
	public ReflectiveOperationException resolveFailure(NoSuchFieldException otherError, Iterable methodError, AutoCloseable startError) { return null; }

	public synchronized WriteAbortedException abortWith(FilterReader code, CharSequence messageError) { return null; }

	/**
	 * Static, so it can be called without an instance; it returns null, not an empty stream, so
	 * reading from the result throws NullPointerException.
	 */
	public static InputStream emptyStream() { return null; }

	public static OutOfMemoryError createError(ArithmeticException reason, Locale code, IOException message, MatrixPickerDialog summary, ParsePosition info, InvalidKeyException headerError) { return null; }

	private CharSequence describe(ProtectionDomain endpair, InvalidObjectException tokenizer, qualatra.util6.ConstantsDialog completeerror, SecureClassLoader errorregistry, SignedObject errorprovisioner, StringIndexOutOfBoundsException dispatcher) { return null; }

}
