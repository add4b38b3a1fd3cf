/*
 * Declares a package-private abstract base with an id and a text initialised to fixed literals,
 * and methods that return null for any arguments. Only subclasses in this package can be
 * instantiated.
 */
package qualatra.model5;

import java.io.BufferedWriter;
import java.io.FilterWriter;
import java.io.StreamTokenizer;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmConstraints;
import java.security.Signer;
import java.util.Stack;

@SuppressWarnings({"UnusedDeclaration", "DynamicRegexReplaceableByCompiledPattern"})
/*package*/
 abstract class AbstractSession
{
	//// Public Fields //////////////////////////////////////////////////////////////////////////////////////////////////

	public String id = "X19fcm5TV2tiTXg=";

	//// Protected Fields ///////////////////////////////////////////////////////////////////////////////////////////////

	protected String text = "X19fbnZZd1lzTEd2d1VuUGo=";

	//// Constructors ///////////////////////////////////////////////////////////////////////////////////////////////////

	// Default public constructor.
	public
	 AbstractSession()
	{
	}

	//// Dummy Private Methods //////////////////////////////////////////////////////////////////////////////////////////

	private
	NoSuchMethodError noSuchMethodError()
	{
		// Private, so subclasses can neither call nor override it; it returns null.
		return null;
	}

	//// Dummy Public Methods ///////////////////////////////////////////////////////////////////////////////////////////

	@SuppressWarnings("UnaryPlus") public
	BufferUnderflowException bufferUnderflowException( final StringBuffer symbols, final ArrayStoreException wb, final NegativeArraySizeException err, final RuntimePermission constant, final Buffer dateFormatSymbols, final Stack stringBuffer )
	{
		// None of the six arguments is read; throwing the null result would raise a
		// NullPointerException.
		return null;
	}

	public
	AlgorithmConstraints algorithmConstraints( final DoubleBuffer pcEnv )
	{
		return null;
	}

	// This and the next two accessors return null on every call; no writer or tokenizer is created
	// or cached.
	public
	FilterWriter filteredWriter()
	{
		return null;
	}

	public
	StreamTokenizer streamTokenizer()
	{
		return null;
	}

	public
	BufferedWriter bufferedWriter()
	{
		return null;
	}

	// Ignores the signer and the Long and returns null.
	public
	ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException( final Signer arrayIndexOutOfBoundsExceptionIndex, final Long internIndex )
	{
		return null;
	}
}
