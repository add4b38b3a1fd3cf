/*
 * Defines a public class with the implicit constructor that holds a package-wide static locale, a
 * private file descriptor, transient, protected and public fields, and methods that each return
 * null. The static locale is shared by every instance and by any class in this package, so a
 * change made through one is seen by all.
 */
package qualatra.model5;

import java.io.BufferedInputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.security.AllPermission;
import java.text.AttributedString;
import java.util.Locale;

@SuppressWarnings( { "UnusedDeclaration", "DynamicRegexReplaceableByCompiledPattern" } )
public class Connection
{
	//// Class Fields ///////////////////////////////////////////////////////////////////////////////////////////////////

	/*package*/ static  Locale locale;

	//// Private Fields /////////////////////////////////////////////////////////////////////////////////////////////////

	private FileDescriptor fileDescriptor;

	//// Transient Fields ///////////////////////////////////////////////////////////////////////////////////////////////

	transient Serializable   serializable;
	// Transient, so Java's default serialization skips this and the field above.
	transient AllPermission  allPermission;

	//// Protected Fields  //////////////////////////////////////////////////////////////////////////////////////////////

	protected BufferedInputStream     bufferedInputStream;
	protected IllegalAccessException  illegalAccessException;

	//// Public Fields //////////////////////////////////////////////////////////////////////////////////////////////////

	public     String              name                    = "X19fWVBnWEI=";
	// Public and mutable, so any caller may replace the stream at any time.
	public     InputStream         inputStream;
	public     ObjectStreamClass   objectStreamClass;
	public     NotActiveException  notActiveException;

	//// Dummy Private Methods //////////////////////////////////////////////////////////////////////////////////////////

	private
	System versionForSystem( final StackOverflowError stackOverflowExceptionIndex, final AttributedString attributedStringIndex )
	{
		// System has no public constructor to build a value from; this private method returns
		// null.
		return null;
	}

	//// Dummy Public Methods ///////////////////////////////////////////////////////////////////////////////////////////

	@SuppressWarnings( "UnaryPlus" ) public
	FileOutputStream fileOutputStream( final IOException pFis )
	{
		return null;
	}

	public
	IndexOutOfBoundsException indexOutOfBoundsException()
	{
		// Returns null rather than an exception, so throwing the result would raise a
		// NullPointerException.
		return null;
	}
}
