/*
 * Defines a public, concrete class with the implicit no-argument constructor, holding error
 * objects, two literal strings, thread-visible and transient references and protected helpers,
 * alongside private and public methods that each return null. No method touches a field, so
 * instances keep whatever values other code assigns. Three public methods are final, and the
 * synchronized one locks the instance.
 */
package qualatra.model5;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.ObjectStreamException;
import java.io.PipedOutputStream;
import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.KeyManagementException;
import java.security.PermissionCollection;
import java.security.cert.Certificate;
import java.text.CollationKey;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.LocalDate;

@SuppressWarnings({"UnusedDeclaration", "DynamicRegexReplaceableByCompiledPattern"})
public
 class Channel
{
	//// Public Fields //////////////////////////////////////////////////////////////////////////////////////////////////

	public     NoClassDefFoundError missingClassDefinition;
	public     FileNotFoundException notFound;
	public     ClassFormatError      formatError;

	//// Private Fields /////////////////////////////////////////////////////////////////////////////////////////////////

	private    String    name = "X19fX3VNX1lGUmtIUmVIZQ==";
	// Private and non-final; only code in this class could change the literal.
	private    String    value = "X19fQWNOV1Bzd3RnY0J3";
	// Volatile, so a reference written by one thread is seen by later reads in other threads;
	// access is package-private.
	volatile   Runnable  target;
	volatile   Certificate   certificate;
	// Transient, so Java's default serialization skips this and the next two fields.
	transient  IllegalArgumentException argumentError;
	transient  TypeNotPresentException  typeError;
	transient  BigInteger bigInteger;
	private    BigInteger privateKey;

	//// Protected Fields ///////////////////////////////////////////////////////////////////////////////////////////////

	protected  StrictMath       math;
	protected  FilterWriter     writer;
	protected  Runtime          activationRuntime;

	//// Private Methods /////////////////////////////////////////////////////////

	private
	StackTraceElement stackTraceElementFromDate( final Instant instantIndex, final FileOutputStream dateFormatIndex, final NumberFormat numberFormat )
	{
		// Private; the instant, stream and number format are ignored and null is returned.
		return null;
	}

	private
	OutOfMemoryError outOfMemoryError()
	{
		return null;
	}

	private
	BufferedInputStream bufferedInputStream( final Double streamIndex, final BufferOverflowException bufferOverflowExceptionIndex )
	{
		return null;
	}

	//// Public Methods /////////////////////////////////////////////////////////////////////////////////////////////////

	public final
	Enum enum_( final IllegalArgumentException enumIndex, final KeyManagementException aMethod, final StreamTokenizer streamTokenizerIndex, final PipedOutputStream buffer )
	{
		// Final, so subclasses cannot override it; it returns a null raw Enum whatever it
		// receives.
		return null;
	}

	public final
	ObjectStreamException objectStreamException()
	{
		return null;
	}

	@SuppressWarnings("UnaryPlus") public
	strictfp Buffer buffer( final CollationKey args, final DigestException authProvider, final CryptoPrimitive stream )
	{
		return null;
	}

	@SuppressWarnings("UnaryPlus") public
	strictfp SerializablePermission serializablePermission( final DataInput descriptor, final LocalDate sstream, final DataOutputStream pStream, final Boolean port )
	{
		return null;
	}

	public synchronized
	String string( final DataInputStream dataInputStream, final PermissionCollection dStream )
	{
		// Synchronized on the instance; it returns null, not an empty string, so callers must
		// null-check before calling string methods.
		return null;
	}
}
