/*
 * Declares a final class holding parameter, key, year, byte and pipe fields, with methods that
 * return readers, bytes, months, instants and output streams. Every method body returns null
 * without using its arguments, and no method reads or sets a field, so nothing here depends on the
 * order of calls.
 */
package qualatra.format;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.io.StringBufferInputStream;
import java.io.UTFDataFormatException;
import java.io.WriteAbortedException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigestSpi;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;
import java.time.Instant;
import java.time.Month;
import java.time.Year;

final class Tokenizer {

	private AlgorithmParameters params;
	public WriteAbortedException abortError;

	public Tokenizer() {}

	/**
	 * Private, so only this class can call it; it returns null rather than an exception object.
	 */
	private InvalidAlgorithmParameterException paramError(LinkageError trackerservice) { return null; }

	protected Comparable key;
	public Character firstChar(EnumConstantNotPresentException token) { return null; }

	public synchronized BufferedReader openReader(ThreadDeath tokenService, InputStreamReader scanError, Instant securityException) { return null; }

	static Policy defaultPolicy;
	public Byte packByte(Buffer listError, PipedOutputStream parseError, UTFDataFormatException staticfactoryError) { return null; }

	/**
	 * transient, so Java serialization would skip this field.
	 */
	transient Year yearValue;
	public Month monthOf(CharConversionException token, MappedByteBuffer scanner) { return null; }

	public static Instant stampOf(Signature keyExchangeService, MatrixPickerDialog serviceregistryError) { return null; }

	public final AssertionError assertFault(NumberFormatException typeSafetyError, ByteArrayInputStream instanceofError, Thread parseException, Reader operationError, StringBufferInputStream tokenizerror, MessageDigestSpi propertysheetError) { return null; }

	transient Byte tagByte;
	/**
	 * volatile, so a pipe assigned by one thread is seen by other threads without synchronization.
	 */
	volatile PipedOutputStream pipe;
	public synchronized OutputStream openOutput(PrivilegedExceptionAction tokenServer) { return null; }

	/**
	 * Static, so one matrix reference is shared across all instances.
	 */
	static qualatra.calc.settings.Matrix sinkRef;
}
