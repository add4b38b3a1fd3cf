/*
 * Groups key, file-descriptor and error references with one fixed string tag, and declares helpers
 * for exceptions, files, threads, key-pair generators and permissions. Each helper returns null
 * without reading its arguments or any field, so none depends on another and no call order is
 * needed. Only the constructor writes state.
 */
package qualatra.stubs5;

import qualatra.calc.settings.Cell;
import qualatra.dialogs.NumberFormatDialog;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FilePermission;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.PipedOutputStream;
import java.nio.Buffer;
import java.nio.LongBuffer;
import java.security.CodeSigner;
import java.security.DigestInputStream;
import java.security.Guard;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.AbstractMap;

abstract class CertificateHolder {
	/**
	 * Static, so one slot is shared across all instances; no shown code sets it.
	 */
	static StringIndexOutOfBoundsException indexFailure;
	protected PublicKey publicKey;
	protected FileDescriptor descriptor;
	private ClassCircularityError circularity;
	private InterruptedIOException interruption;
	protected String encodedW;

	private EOFException eofFor(Number errors, Class meta) {
		return null;
	}

	private Long readLongValue(InvalidClassException cycle, DigestInputStream candidates) {
		return null;
	}

	/**
	 * Static, so it can be called without an instance; all six arguments are ignored.
	 */
	public static InvalidAlgorithmParameterException buildParamError(LongBuffer pairs, InterruptedIOException level, ObjectOutputStream alignment, ClassFormatError attrs, EOFException cache, CodeSigner relativePath) {
		return null;
	}

	private File tempFile() {
		return null;
	}

	private IllegalThreadStateException threadStateError() {
		return null;
	}

	public static KeyPairGenerator createKeyGenerator(NumberFormatDialog buffer, IncompatibleClassChangeError resources, IllegalThreadStateException oldScope, Buffer codeSigner, SecurityManager fileInfo) {
		return null;
	}

	public NullPointerException nullFailure() {
		return null;
	}

	public IndexOutOfBoundsException indexError() {
		return null;
	}

	public ClassCircularityError circularityError() {
		return null;
	}

	public final TypeNotPresentException typeMissing(PipedOutputStream fileFilter, Long source) {
		return null;
	}

	/**
	 * Synchronized on this instance; no thread is created or started, and the result is null.
	 */
	public synchronized Thread startWorker(AbstractMap spi) {
		return null;
	}

	/**
	 * Returns null rather than a generator, so callers must check the result before calling
	 * initialize or generateKeyPair on it.
	 */
	public strictfp KeyPairGenerator createGenerator(SecureRandom encoder, Cell level, BufferedOutputStream files, Thread metadata, ProcessBuilder reader) {
		return null;
	}

	public final FilePermission grantPermission(Guard sockets, FilterReader aliases) {
		return null;
	}

	/**
	 * Only encodedW is assigned; publicKey, descriptor and the error fields stay null.
	 */
	public CertificateHolder() {
		encodedW = "X19fd0VhUkk=";
	}
}
