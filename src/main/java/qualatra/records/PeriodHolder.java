/*
 * An abstract, package-private class whose seven methods each return null regardless of input. Its
 * fields hold numbers, buffers, a file handle and a period. The two public encoded strings start
 * as fixed literals, and every other field defaults to null.
 */
package qualatra.records;

import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.text.CollationKey;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.Stack;

abstract class PeriodHolder {

	/**
	 * Final, so subclasses keep this behavior. It returns null without consulting the filter.
	 */
	public final ClassLoader getClassLoader(FilenameFilter filter) {
		return null;
	}
	/**
	 * Private and returns null, so no exception object is ever created here.
	 */
	private CloneNotSupportedException createCloneNotSupportedException(DecimalFormat format, CharBuffer charBuffer) {
		return null;
	}

	public PeriodHolder() {
		super();
	}

	private FileNotFoundException fileError;

	private BigInteger value;
	/**
	 * Inside createStringReader, the parameter named number shadows this field.
	 */
	protected Number number;
	protected Buffer buffer;
	/**
	 * Math has no accessible constructor, so this field can hold only null.
	 */
	protected Math math;
	protected RandomAccessFile randomAccessFile;
	public Period period;
	public String encodedA = "X19fR2tzc212a1h4am9jUWQ=";
	public String encodedB = "X19feXV3X2dkTFJjb2tLcA==";

	public StringReader createStringReader(CharConversionException charConversionException, Number number, Float float1, KeyPair keyPair, CollationKey collationKey, Cloneable cloneable) {
		return null;
	}
	/**
	 * Synchronized on the instance, so overlapping calls run one at a time before returning null.
	 */
	public synchronized InternalError createInternalError(SecurityManager securityManager, Runtime runtime, RoundingMode roundingMode, Short short1, ReflectiveOperationException reflectiveOperationException) {
		return null;
	}
	/**
	 * Returns a raw Stack, so any element read from a real result would need an unchecked cast.
	 */
	public Stack createStack(CollationKey collationKey) {
		return null;
	}
	public SecureRandomSpi createSecureRandomSpi(Provider provider, ObjectInput objectInput, ObjectStreamException objectStreamException) {
		return null;
	}
	public StringWriter createStringWriter(LocalDate localDate, PrivateKey privateKey, DataInputStream dataInputStream) {
		return null;
	}
}
