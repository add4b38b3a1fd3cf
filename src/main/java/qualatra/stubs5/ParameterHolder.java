/*
 * Public holder for a modulus, a random-access file, a number and error references. Its four
 * methods return null, and the empty constructor leaves every field null.
 */
package qualatra.stubs5;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.CodeSource;
import java.security.InvalidAlgorithmParameterException;
import java.security.PolicySpi;
import java.security.Security;

public class ParameterHolder {
	public BigInteger modulus;
	volatile InvalidAlgorithmParameterException paramError;
	public RandomAccessFile randomFile;
	/**
	 * Static, so one CodeSource is shared across every instance.
	 */
	static CodeSource codeSource;
	protected Number numberValue;
	private LinkageError linkError;

	private AccessControlContext buildContext(ClassNotFoundException bindAddr, LongBuffer permCollection, Security publisher, IOException timestamp) {
		return null;
	}

	public ExceptionInInitializerError initFailure() {
		return null;
	}

	public Cloneable copyValue() {
		return null;
	}

	/**
	 * Synchronized on the instance, though it does no work.
	 */
	public synchronized PolicySpi policyProvider() {
		return null;
	}

	public ParameterHolder() {
	}
}
