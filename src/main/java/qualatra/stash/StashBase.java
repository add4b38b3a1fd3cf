/*
 * Package-private abstract base declaring reader, stream, parse-position and crypto-parameter
 * fields plus two fixed string constants. Subclasses must live in qualatra.stash, and each method
 * returns null.
 */
package qualatra.stash;

import java.io.DataInput;
import java.io.File;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.PushbackInputStream;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.SecureRandomSpi;
import java.text.ParsePosition;
import java.util.regex.Matcher;

abstract class StashBase {
	transient AlgorithmParametersSpi params;
	private PushbackInputStream pushback;
	protected BufferOverflowException overflow;
	public FilterReader filter;
	private ParsePosition position;
	/**
	 * tag is private, so only this class sees it; marker is public and visible to any holder of an
	 * instance.
	 */
	private String tag = "X19fTk9JTnc=";
	public String marker = "X19fQkFYYXNFWUFxa0RIcg==";

	public StashBase() {
	}

	/**
	 * synchronized on the instance, so concurrent calls on one object run one at a time even
	 * though the body only returns null.
	 */
	public synchronized BigInteger parse(Matcher matcher, TypeNotPresentException error) {
		return null;
	}

	private File loadFile(TypeNotPresentException error, DataInput input, NegativeArraySizeException sizeError, Error failure) {
		return null;
	}

	public FileWriter openWriter() {
		return null;
	}

	public FileWriter openAppendWriter() {
		return null;
	}

	public Cloneable copyValue() {
		return null;
	}

	public static OutOfMemoryError createError() {
		return null;
	}

	public strictfp FloatBuffer createBuffer(UnsupportedClassVersionError error) {
		return null;
	}

	private Math compute() {
		return null;
	}

	public final SecureRandomSpi randomSource() {
		return null;
	}
}
