/*
 * Declares a few fields and methods whose bodies each return null, whatever arguments they
 * receive.
 */
package qualatra.theme;

import qualatra.util6.UnitConverterDialog;

import java.io.ByteArrayOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.io.StreamCorruptedException;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.CryptoPrimitive;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.Permission;
import java.security.SignatureSpi;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class StubHolder {
	/**
	 * None of these fields has an initializer, so each holds null until something assigns it; the
	 * protected ones can be assigned from this package or from a subclass.
	 */
	protected Byte boxedByte;
	protected Buffer nioBuffer;
	public KeyPairGenerator keyGenerator;

	private KeyStoreSpi createKeyStore(AlgorithmConstraints constraints, SignatureSpi signatureSpi) {
		return null;
	}

	static Permission permission;
	private MessageDigestSpi digestSpi;

	/**
	 * Static, so it can be called without an instance; the result is null for every combination of
	 * arguments, including null ones.
	 */
	public static UnitConverterDialog createResult(NumberFormat format, StreamCorruptedException error, ObjectStreamField field, Process process, CryptoPrimitive primitive) {
		return null;
	}

	public Thread getWorkerThread() {
		return null;
	}

	public NumberFormatException getFormatError() {
		return null;
	}

	public RoundingMode getRoundingMode() {
		return null;
	}

	public Integer getIntegerValue() {
		return null;
	}

	public InvalidClassException getInvalidClassError() {
		return null;
	}

	/**
	 * Returns null rather than a Runnable, so a caller handing the result to a thread or executor
	 * has to check for null first.
	 */
	public Runnable createRunnable(PipedInputStream stream, MappedByteBuffer buffer, DecimalFormatSymbols symbols) {
		return null;
	}

	transient ByteArrayOutputStream outputBuffer;
}
