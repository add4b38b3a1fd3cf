/*
 * Holds time-offset, rounding, error and MessageDigest fields plus a static Matrix shared by all
 * instances. Each method returns null and reads none of its arguments.
 */
package qualatra.tasks2;

import qualatra.calc.settings.Matrix;

import java.io.NotActiveException;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.math.RoundingMode;
import java.nio.ReadOnlyBufferException;
import java.security.BasicPermission;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.Permissions;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.time.ZoneOffset;
import java.util.Collections;
import java.util.HashMap;

public class DigestHolder {
	protected ZoneOffset offset;
	public RoundingMode mode;
	/**
	 * public and mutable, so any caller can overwrite the stored failure.
	 */
	public Exception failure;
	/**
	 * volatile, so an error stored by one thread is visible to reads on other threads without a
	 * lock.
	 */
	volatile Exception lastError;
	static Matrix matrix;
	public MessageDigest digest;

	/**
	 * static, so it can be called without an instance; the Reader argument is not read.
	 */
	public static ClassCastException createCastError(Reader reader) {
		return null;
	}

	/**
	 * synchronized on this instance together with createThreadState and createNumber, so the three
	 * never run at once on one object.
	 */
	public synchronized RuntimeException createRuntime(NotActiveException notActive, NumberFormatException numberFormat, Guard guard, Signature signature, StackOverflowError overflow, Permissions permissions) {
		return null;
	}

	public synchronized IllegalThreadStateException createThreadState(AbstractMethodError abstractMethod, NegativeArraySizeException negativeSize) {
		return null;
	}

	public NegativeArraySizeException createSizeError() {
		return null;
	}

	public SecurityManager createSecurityManager(HashMap map, Compiler compiler, Error error) {
		return null;
	}

	public MessageDigestSpi createDigestSpi(PushbackInputStream stream, BasicPermission permission, Guard guard, DomainLoadStoreParameter parameter, Byte value) {
		return null;
	}

	public synchronized Number createNumber(ReadOnlyBufferException readOnly, UnrecoverableEntryException unrecoverable) {
		return null;
	}

	public strictfp StringWriter createWriter(Collections collections) {
		return null;
	}
}
