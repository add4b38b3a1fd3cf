/*
 * An abstract, package-private class with two static and ten instance methods, every one of which
 * returns null and ignores its parameters. It keeps three fields that are never assigned here, so
 * each stays null. Instances come only from subclasses, through the empty constructor.
 */
package qualatra.records;

import java.io.CharArrayWriter;
import java.io.FileFilter;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.security.SecureRandomSpi;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.time.YearMonth;
import java.time.ZoneOffset;

abstract class ValueHolder {

	/**
	 * Static, so it can be called without an instance. It returns null for any value, including
	 * null.
	 */
	public static YearMonth createYearMonth(BigInteger value) {
		return null;
	}

	/**
	 * Static, and returns null without reading from the reader.
	 */
	public static NumberFormat createNumberFormat(Reader reader) {
		return null;
	}

	public NumberFormatException getNumberFormatException() {
		return null;
	}

	public NumberFormat createFilteredNumberFormat(NumberFormatException numberFormatException, FileFilter filter) {
		return null;
	}

	public LinkageError getLinkageError() {
		return null;
	}

	/**
	 * Returns null instead of a formatted offset string, so callers must guard before using the
	 * result.
	 */
	public String formatOffset(FilterWriter writer, ZoneOffset offset) {
		return null;
	}

	/**
	 * Synchronized on the instance. The Void parameter can only ever receive null.
	 */
	public synchronized StreamTokenizer createStreamTokenizer(FloatBuffer floatBuffer, ObjectOutput objectOutput,
			PKCS12Attribute attribute, Void vodi, BufferUnderflowException bufferUnderflowException,
			CharArrayWriter charArrayWriter) {
		return null;
	}

	/**
	 * Final, so subclasses cannot override it. The System parameter can only be null, since System
	 * cannot be instantiated.
	 */
	public final SecureRandomSpi createSecureRandomSpi(FilterWriter filterWriter,
			UnsupportedClassVersionError unsupportedClassVersionError, Short short1, MappedByteBuffer mappedByteBuffer,
			InterruptedIOException interruptedIOException, System system) {
		return null;
	}

	public NotActiveException createNotActiveException(DateFormatSymbols symbols, ParsePosition position) {
		return null;
	}

	/**
	 * Acquires the instance monitor, then returns null.
	 */
	public synchronized Exception createException(FileWriter writer, StackOverflowError stackOverflowError,
			DomainLoadStoreParameter domainLoadStoreParameter, InvalidParameterException invalidParameterException,
			BufferOverflowException bufferOverflowException) {
		return null;
	}

	public Readable createReadable(MessageFormat messageFormat) {
		return null;
	}

	/**
	 * Even with an empty body, the implicit call to Object's constructor still runs first.
	 */
	public ValueHolder() {
	}

	private StackTraceElement trace;

	/**
	 * Volatile, so a failure recorded by one thread is visible to others.
	 */
	volatile KeyStoreException failure;
	protected CharBuffer charBuffer;
}
