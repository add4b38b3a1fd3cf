/*
 * Provides a package-private abstract base that holds a console and a key pair and exposes static
 * and instance methods which each return null whatever they are passed. Because the class is
 * abstract and not public, only subclasses declared in this package can be instantiated, and they
 * reach the console through the protected field. The methods share no state and impose no call
 * order.
 */
package qualatra.model5;

import qualatra.util6.UnitConverterDialog;

import java.io.BufferedReader;
import java.io.Console;
import java.io.InputStream;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSource;
import java.security.GuardedObject;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.AbstractQueue;
import java.util.HashMap;

@SuppressWarnings({"UnusedDeclaration", "DynamicRegexReplaceableByCompiledPattern"})
/*package*/
 abstract class AbstractCache
{
	//// Protected Fields ///////////////////////////////////////////////////////////////////////////////////////////////

	protected Console console;

	//// Private Fields /////////////////////////////////////////////////////////////////////////////////////////////////

	private KeyPair keyPair;

	//// Constructors ///////////////////////////////////////////////////////////////////////////////////////////////////

	// Default public constructor.
	public
	 AbstractCache()
	{
	}

	//// Dummy Public Methods ///////////////////////////////////////////////////////////////////////////////////////////

	public static
	Void void_( final AlgorithmParameterGenerator queueIndex )
	{
		// Returns null for any argument, null included, so callers must check before dereferencing
		// the result.
		return null;
	}

	@SuppressWarnings("UnaryPlus") public static
	RuntimeException runtimeException( final GuardedObject svIndex, final IntBuffer intIndex )
	{
		return null;
	}

	public static
	UnitConverterDialog queue( final AbstractQueue entryIndex )
	{
		return null;
	}

	// No floating-point work happens here, so strictfp changes nothing; the result is null.
	public
	strictfp Appendable appendable( final NoSuchMethodException nestedIndex )
	{
		return null;
	}

	public
	ParsePosition parsePosition( final BufferedReader abstractSessionIndex, final FloatBuffer pattern )
	{
		return null;
	}

	public
	FieldPosition fieldPosition( final NullPointerException HASH_ALGORITHM )
	{
		return null;
	}

	// All four arguments are ignored, and the result is null.
	@SuppressWarnings("UnaryPlus") public
	strictfp AlgorithmParametersSpi algorithmParametersSpi( final Runtime Globals, final CodeSource rtCache, final EnumConstantNotPresentException bDummyEntry, final InputStream TABLE )
	{
		return null;
	}

	// Returns null rather than an exception, so throwing the result would raise a
	// NullPointerException instead.
	public
	KeyManagementException keyManagementException( final HashMap Globals )
	{
		return null;
	}
}
