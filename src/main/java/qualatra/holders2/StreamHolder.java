/*
 * A public class with one static method and four instance factory methods, each of which returns
 * null whatever its arguments. It keeps two protected string literals and a few null-initialized
 * fields. The constructor only chains to Object, and no method reads any field.
 */
package qualatra.holders2;

import qualatra.cache.VectorDimensionDialog;

import java.io.CharConversionException;
import java.io.DataOutput;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.Writer;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.SecureRandomSpi;
import java.text.CollationElementIterator;
import java.text.ParsePosition;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.Stack;

public class StreamHolder {

	/**
	 * Static, and returns null instead of an exception object.
	 */
	public static InvalidObjectException createInvalidObjectException(Clock clock, Readable readable,
			VectorDimensionDialog vectorDimensionDialog, SecureRandomSpi secureRandomSpi) {
		return null;
	}

	/**
	 * The strictfp modifier has no effect on a body that only returns null.
	 */
	public strictfp CollationElementIterator createCollationElementIterator() {
		return null;
	}

	public strictfp CharConversionException createCharConversionException(Instant instant, ProcessBuilder processBuilder,
			Compiler compiler, FilterReader filterReader, MessageDigestSpi messageDigestSpi) {
		return null;
	}

	public strictfp VerifyError createVerifyError(CollationElementIterator collationElementIterator) {
		return null;
	}

	/**
	 * Declared final, so subclasses cannot replace this null-returning behavior.
	 */
	public final Writer createWriter(ObjectOutputStream objectOutputStream, Locale locale, ParsePosition parsePosition,
			Stack stack, ZoneOffset zoneOffset) {
		return null;
	}

	/**
	 * System cannot be instantiated, so this field can never hold anything but null.
	 */
	transient System system;
	/**
	 * Declared before encodedA, and initializers run in the order they appear. That order would
	 * matter only if one initializer read the other.
	 */
	protected String encodedB = "X19fblVLV3NCTkQ=";

	public StreamHolder() {
		super();
	}
	protected String encodedA = "X19fckdZT1ZkRg==";

	/**
	 * Transient, so Java serialization skips it.
	 */
	transient DataOutput output;

	public NoSuchProviderException exception;
}
