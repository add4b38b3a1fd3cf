/*
 * Defines a public class with the implicit constructor, holding three package-wide static fields
 * shared by every instance, plus public, protected, volatile and private exception and package
 * fields. Its private and public methods each return null regardless of their arguments and share
 * no state with the fields, so they need no call order. Three are synchronized on the instance and
 * two are final.
 */
package qualatra.model5;

import qualatra.util6.ConstantsDialog;

import java.io.Closeable;
import java.io.DataInput;
import java.io.FilePermission;
import java.io.Flushable;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.math.RoundingMode;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.SecureRandom;
import java.security.SignatureSpi;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;

@SuppressWarnings({"UnusedDeclaration", "DynamicRegexReplaceableByCompiledPattern"})
public
 class Gateway
{
	//// Class Fields ///////////////////////////////////////////////////////////////////////////////////////////////////

	/* package */
	static ClassLoader classLoader;
	/* package */
	static SecurityException securityException;
	/* package */
	static Closeable closeable;

	//// Public Fields //////////////////////////////////////////////////////////////////////////////////////////////////

	public     UnrecoverableKeyException unrecoverableKeyException;
	public     Package                   pkg;

	protected  NoSuchProviderException noSuchProviderException;

	// Volatile, so a thread reading it sees the latest exception stored by another thread.
	volatile   Exception exception;

	//// Private Fields /////////////////////////////////////////////////////////////////////////////////////////////////

	private NegativeArraySizeException numberFormatException;

	//// Methods ////////////////////////////////////////////////////////////////////////////////////////////////////////

	@SuppressWarnings("UnaryPlus") private
	FilePermission permissionFromZone( final ZoneId zone, final PrintStream printStreamStream, final Flushable fStream, final RoundingMode roundingMode, final AlgorithmParametersSpi k )
	{
		// Private; none of the five arguments is read and the result is null.
		return null;
	}

	private
	PolicySpi policySpy( final AuthProvider cfg, final SecureRandom policySpi, final AccessController prov, final DecimalFormat decimalFormatSpi, final Long long_ )
	{
		return null;
	}

	public synchronized
	DataInput dataInput()
	{
		// Holds this instance's lock only while returning null.
		return null;
	}

	@SuppressWarnings("UnaryPlus") public
	strictfp ObjectOutputStream objectOutputStream( final ZonedDateTime zonedDateTimeStream, final ThreadGroup threadGroupIndex )
	{
		return null;
	}

	public final
	Runtime runtime( final SignatureSpi signatureIndex, final KeyException keyException, final KeyStoreException keyStoreException )
	{
		// Final and returns null, so callers must not call methods on the result.
		return null;
	}

	@SuppressWarnings({"SynchronizationOnStaticField", "UnaryPlus"}) public synchronized
	AttributedString attributedString()
	{
		// An instance synchronized method locks this object, not any of the static fields.
		return null;
	}

	public final
	PushbackReader pushbackReader( final YearMonth yearMonth, final Process pbr )
	{
		// Ignores the year-month and the process; the result is null.
		return null;
	}

	public synchronized
	InternalError internalError( final ConstantsDialog error, final BreakIterator fos, final PolicySpi breakIteratorIndex )
	{
		return null;
	}

	@SuppressWarnings("UnaryPlus") public
	MessageDigestSpi messageDigest( final LocalDateTime loggedInUser, final PushbackReader digest )
	{
		// Returns null rather than a digest, whatever timestamp and reader are passed.
		return null;
	}
}
