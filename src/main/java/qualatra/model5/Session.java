/*
 * Defines a public class with the implicit constructor that holds two package-wide static fields,
 * instance fields of several access levels and two string fields set to fixed literals, together
 * with static and instance methods that each return null. The static log buffer and last denial
 * are shared by every instance and by classes in this package. No method reads or writes any
 * field, so calls can come in any order.
 */
package qualatra.model5;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.DataInput;
import java.io.File;
import java.io.FileReader;
import java.io.OptionalDataException;
import java.io.SyncFailedException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.KeyFactorySpi;
import java.security.SecureClassLoader;
import java.text.DateFormatSymbols;
import java.time.DateTimeException;
import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.regex.Pattern;

@SuppressWarnings( { "UnusedDeclaration", "DynamicRegexReplaceableByCompiledPattern" } )
public class Session
{
	//// Class Fields ///////////////////////////////////////////////////////////////////////////////////////////////////

	/*package*/ static StringBuffer LOG;
	/*package*/ static AccessControlException lastDenial;

	//// Public Fields //////////////////////////////////////////////////////////////////////////////////////////////////

	public     FileReader           fileReader;
	public     OptionalDataException optionalDataException;

	//// Protected Fields ///////////////////////////////////////////////////////////////////////////////////////////////

	protected UnknownError unknownError;
	// Protected; nothing here assigns it, so it starts null.
	protected String       name;

	//// Private Fields /////////////////////////////////////////////////////////////////////////////////////////////////

	private Class               type;
	private AbstractMethodError abstractMethodError;

	//// Public String Fields ///////////////////////////////////////////////////////////////////////////////////////////

	public String hex1 = "X19fa1FYeERhc1Jr";

	//// Protected String Fields ////////////////////////////////////////////////////////////////////////////////////////

	protected String hex2 = "X19fZG5hQXBTSnZZdVFG";

	//// Dummy Public Methods ///////////////////////////////////////////////////////////////////////////////////////////

	public ThreadLocal getThreadLocal()
	{
		// Returns null on every call rather than a per-instance ThreadLocal, so callers must
		// null-check.
		return null;
	}

	public CharBuffer charBuffer()
	{
		return null;
	}

	public static LongBuffer longBuffer( final NullPointerException NullPointerExceptionIndex, final InheritableThreadLocal threadLocalIndex )
	{
		// Static; both arguments are ignored and null is returned.
		return null;
	}

	@SuppressWarnings( "UnaryPlus" ) public
	strictfp AllPermission allPermission()
	{
		return null;
	}

	public static
	DateFormatSymbols dateFormatSymbols( final Long dateFormatSymbolsIndex, final ThreadDeath bdfIndex )
	{
		// Static; the Long and the ThreadDeath are ignored and null is returned.
		return null;
	}

	public
	Double doubleFromArithmeticException( final SecureClassLoader cnzIndex, final Pattern p, final StackOverflowError b, final AlgorithmParameters i, final DateTimeException err )
	{
		// Returns a null Double, so assigning it to a primitive double would throw
		// NullPointerException on unboxing.
		return null;
	}

	public
	NoSuchMethodException noSuchMethodException( final SyncFailedException syncFailedExceptionIndex, final DomainLoadStoreParameter pIndex, final CharArrayReader mu, final ReadOnlyBufferException buf, final KeyFactorySpi registryKey, final DataInput in )
	{
		// Ignores all six arguments, including the DataInput, and returns null.
		return null;
	}

	public
	GuardedObject anyPackagePrivateObject( final Collections oupIndex )
	{
		return null;
	}

	public
	OffsetDateTime privateOffsetDateTimeNested( final ArrayIndexOutOfBoundsException pAIOOBE, final File file, final ByteOrder val, final ByteArrayInputStream nestedIn )
	{
		// The file, byte order and stream are ignored; the result is null.
		return null;
	}
}
