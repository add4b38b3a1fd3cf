/*
 * Supplies a package-private abstract base carrying a protected data output stream and decimal
 * formatter for subclasses, plus static and instance methods that each return null regardless of
 * their arguments. Being abstract and not public, it can be instantiated only through subclasses
 * in this package. Neither field is assigned here, so each starts null until a subclass sets it.
 * The methods share no state, so they may be called in any order.
 */
package qualatra.model5;

import qualatra.cache.VectorDimensionDialog;
import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.FilterReader;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.DigestInputStream;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.MessageDigestSpi;
import java.security.PolicySpi;
import java.security.PrivilegedActionException;
import java.security.UnrecoverableKeyException;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.DecimalFormat;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.Period;
import java.util.ArrayDeque;

@SuppressWarnings({"UnusedDeclaration", "DynamicRegexReplaceableByCompiledPattern"})
/*package*/
 abstract class AbstractProvider
{
	//// Protected Fields ///////////////////////////////////////////////////////////////////////////////////////////////

	protected DataOutputStream dataOutputStream;
	// Protected, so each subclass instance keeps its own formatter; the field starts null.
	protected DecimalFormat    decimalFormat;

	//// Constructors ///////////////////////////////////////////////////////////////////////////////////////////////////

	// Default public constructor.
	public
	 AbstractProvider()
	{
	}

	//// Dummy Public Methods ///////////////////////////////////////////////////////////////////////////////////////////

	public static
	FilterReader filteredReader( final BufferedReader bf, final Appendable dataOutputStreamIndex, final LocalTime symbolsIndex, final VectorDimensionDialog getInt )
	{
		// Static, so it needs no instance; none of the four arguments is read and the result is
		// null.
		return null;
	}

	@SuppressWarnings("UnaryPlus") public
	strictfp DigestInputStream digestInputStream( final Double alternative, final MessageDigestSpi engineIndex, final StreamTokenizer localDateIndex, final PrintStream varName, final UnrecoverableKeyException registryKeyIndex, final IllegalMonitorStateException copyFieldData )
	{
		return null;
	}

	public
	BreakIterator breakIterator( final ArrayDeque engineIndex, final UnsupportedEncodingException alternativeCollator, final MonthDay period, final ReadOnlyBufferException alternative )
	{
		return null;
	}

	// Takes this object's monitor before returning null, so it waits while another thread holds a
	// synchronized call on the same instance.
	public
	synchronized StreamCorruptedException streamCorruptedException( final Identity index, final ObjectInputStream spiIndex )
	{
		return null;
	}

	@SuppressWarnings("UnaryPlus") public
	strictfp NotActiveException notActiveException( final GuardedObject anyNestedObjectIndex, final AbstractMethodError c, final Collator numberFormatIndex, final KeyException objectInputStream )
	{
		return null;
	}

	// Returns null rather than an error object; throwing the result would raise a
	// NullPointerException.
	public
	LinkageError linkageError()
	{
		return null;
	}

	// Returns null even for a null Byte, never an empty Period, so callers must null-check before
	// date arithmetic.
	@SuppressWarnings("UnaryPlus") public
	strictfp Period datePeriod( final Byte invert )
	{
		return null;
	}

	public
	strictfp StringReader stringReader( final MappedByteBuffer mbb, final OffsetDateTime offsetDateTime, final CharArrayWriter ps, final MatrixPickerDialog PROVIDER_NAME )
	{
		return null;
	}

	// Ignores all four arguments, including the policy and key representation, and returns null.
	public
	PrivilegedActionException pae( final PolicySpi that, final KeyRep engine, final ReadOnlyBufferException grd, final Serializable random )
	{
		return null;
	}
}
