/*
 * Defines a public class with the implicit constructor, holding a public package reference and a
 * volatile math context, with static, private and instance methods that each return null. The
 * methods neither read the fields nor call one another, so they can be called in any order.
 */
package qualatra.model5;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.Externalizable;
import java.io.File;
import java.io.FilterInputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.nio.IntBuffer;
import java.security.CodeSource;
import java.security.Guard;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.KeyStoreSpi;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.text.ChoiceFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings({"UnusedDeclaration", "DynamicRegexReplaceableByCompiledPattern"})
public
 class Resource
{
	// Public Fields ///////////////////////////////////////////////////////////////////////////////////////////////////

	public     Package                pack;
	// Volatile and package-private; a write by one thread is visible to later reads in others.
	volatile   MathContext            mathContext;

	//// Methods ////////////////////////////////////////////////////////////////////////////////////////////////////////

	public static
	Iterable iterableFromCertificate( final Period imfIndex, final KeyStoreSpi spiIndex, final Matcher matcher, final InternalError internalErrorIndex, final ArithmeticException arithmeticExceptionIndex, final KeyStoreSpi keyStoreSpi2 )
	{
		// Static; its two KeyStoreSpi arguments and the rest are ignored and null is returned, not
		// an empty Iterable.
		return null;
	}

	@SuppressWarnings("UnaryPlus") private
	Integer integerFromArithmeticException( final ArithmeticException errIndex, final KeyException bfIndex, final Comparable host, final BufferedOutputStream key, final UnsupportedEncodingException abstractCacheIndex, final NoSuchProviderException base64 )
	{
		// Private; throws nothing and returns null for every input.
		return null;
	}

	public static
	SyncFailedException syncFailedException( final Guard engine )
	{
		return null;
	}

	public
	InstantiationError instantiationError( final FilterInputStream serverCert, final String dumpHexServerCert, final ZonedDateTime serverCertBytes, final IllegalMonitorStateException bos )
	{
		// The String argument may be null or empty without effect; the result is null either way.
		return null;
	}

	public final
	UnsupportedEncodingException unsupportedEncodingException( final ChoiceFormat choiceFormat )
	{
		// Final, so subclasses cannot override it; throwing the null result would raise a
		// NullPointerException.
		return null;
	}

	public
	File file( final KeyPair assertionErrorIndex, final Matcher regexKey, final IntBuffer intBuffer, final Short shortIntBuffer )
	{
		return null;
	}

	public final
	Pattern pattern( final CharArrayWriter sw, final Void thiz, final LocalDate cachedPublicKey, final OptionalDataException cachedCertEncoded )
	{
		return null;
	}

	@SuppressWarnings("UnaryPlus") public
	strictfp Externalizable externalizable( final ClassCastException javaFilesIndex, final CodeSource destIndex, final Serializable copyOfRangeIndex, final VirtualMachineError errorIndex, final UnrecoverableEntryException abstractStringBuilderIndex, final ArithmeticException strictMath )
	{
		// All six arguments are ignored and the result is null.
		return null;
	}
}
