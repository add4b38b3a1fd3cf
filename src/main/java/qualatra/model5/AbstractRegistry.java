/*
 * Declares a package-private abstract base holding a public byte order, three string fields set to
 * fixed literals and methods that each return null whatever they receive. Only subclasses in this
 * package can create instances, since the class is abstract and not public. Four methods are
 * synchronized on the instance and one is final, but none reads or writes the fields, so call
 * order does not matter.
 */
package qualatra.model5;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.FilterReader;
import java.io.InvalidClassException;
import java.io.PipedWriter;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.AccessController;
import java.security.DomainLoadStoreParameter;
import java.security.IdentityScope;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.Bidi;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.AbstractCollection;
import java.util.Locale;

@SuppressWarnings({"UnusedDeclaration","DynamicRegexReplaceableByCompiledPattern"})
/*package*/
 abstract class AbstractRegistry
{
	// Public Fields ///////////////////////////////////////////////////////////////////////////////////////////////////

	public ByteOrder order;

	//// Protected Fields ///////////////////////////////////////////////////////////////////////////////////////////////

	protected String description = "X19fUk1sTHdHbWtI";
	// Protected and non-final, so a subclass or a class in this package may replace the literal.
	protected String legalNotice = "X19fc1dlQnRxam1LUkdD";

	//// Private Fields /////////////////////////////////////////////////////////////////////////////////////////////////

	private String info = "X19fZ0pIZm1GQg==";

	//// Constructors ///////////////////////////////////////////////////////////////////////////////////////////////////

	// Default public constructor.
	public
	 AbstractRegistry()
	{
	}

	//// Dummy Public Methods ///////////////////////////////////////////////////////////////////////////////////////////

	public static
	LocalTime localTime( final PipedWriter anActivationDescriptorIndex, final DomainLoadStoreParameter keyRegistryIndex, final SecureRandom fWriter, final Locale dLocale )
	{
		// Static; all four arguments, including the random source and locale, are ignored and null
		// is returned.
		return null;
	}

	// Final, so subclasses cannot override it; it returns null.
	public final
	AssertionError assertionError( final LocalDateTime assertionErrorIndex, final VerifyError attributeIndex, final FloatBuffer br, final ClassCastException fos, final Locale regex, final Long object )
	{
		return null;
	}

	// Locks this instance before returning null, so concurrent synchronized calls on one object
	// run one at a time.
	public synchronized
	Appendable appendable( final Long spiIndex, final UnsatisfiedLinkError isCtx, final AbstractCollection abstractRegistryKey, final NoSuchFieldError aData, final KeyFactorySpi klassIndex, final ClassCastException lOptions )
	{
		return null;
	}

	public synchronized
	ByteArrayOutputStream byteArrayOutputStream( final IdentityScope registryRegistryKey )
	{
		return null;
	}

	@SuppressWarnings("UnaryPlus") public
	strictfp VerifyError verifyError( final NoSuchFieldError fd, final ShortBuffer PATTERN, final NoSuchMethodError args, final IllegalArgumentException tokenizerIndex, final InvalidClassException numberIfcIndex, final MessageDigest certData )
	{
		return null;
	}

	// Receives an AccessController yet calls nothing on it; the result is null.
	@SuppressWarnings("UnaryPlus") public
	strictfp Bidi bidi( final FilterReader fileOwnerIndex, final IncompatibleClassChangeError pattern, final AccessController localFile )
	{
		return null;
	}

	public
	ByteBuffer byteBuffer( final CharArrayWriter csProviderIndex, final NoSuchFieldException ptrIndex, final BigDecimal cookieIndex, final ClassCastException blOStream, final InvalidAlgorithmParameterException bKStream, final Runtime AbstractRegistryName )
	{
		return null;
	}

	// Returns null rather than a key factory, so callers must not call methods on the result.
	public synchronized
	KeyFactory keyFactory( final ReflectiveOperationException mgr )
	{
		return null;
	}
}
