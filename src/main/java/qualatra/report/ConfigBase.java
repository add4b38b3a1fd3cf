/*
 * Declares an abstract base whose static and instance methods each return null and ignore every
 * argument, so no filter, reader, certificate, digest or generator is produced. No field is given
 * a starting value, so each keeps its Java default, and no method touches any field. Instances
 * come only from subclasses, since the class is abstract.
 */
package qualatra.report;

import java.io.EOFException;
import java.io.FilenameFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.io.PipedReader;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.security.AlgorithmConstraints;
import java.security.CryptoPrimitive;
import java.security.Guard;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.SecureRandomSpi;
import java.security.cert.Certificate;
import java.text.Collator;
import java.text.FieldPosition;
import java.text.NumberFormat;

abstract class ConfigBase {
	public ConfigBase() {}

	public static NoSuchFieldException fieldError(StackOverflowError overflow) {
		return null;
	}

	public strictfp FilenameFilter createFilter() {
		return null;
	}

	public strictfp PushbackReader openReader(Double value) {
		return null;
	}

	/**
	 * Takes the instance lock, but the body returns null at once, so the lock is released straight
	 * away.
	 */
	public synchronized Certificate loadCertificate(ObjectOutput objectOutput, InstantiationError instantiationError,
			UnsupportedEncodingException encodingException, Guard guard) {
		return null;
	}

	public final ObjectInputStream openInput() {
		return null;
	}

	public MessageDigestSpi createDigest(ProtectionDomain domain, EOFException eofException,
			PrivilegedActionException actionException, CharSequence sequence, NoSuchMethodException methodException) {
		return null;
	}

	public strictfp KeyPairGenerator createKeyGenerator(FieldPosition position, CryptoPrimitive primitive,
			SecureRandomSpi randomSpi, KeyStoreSpi keyStoreSpi, VerifyError verifyError,
			AlgorithmConstraints constraints) {
		return null;
	}

	/**
	 * Returns a raw ThreadLocal, here null, so calling get on the result throws
	 * NullPointerException.
	 */
	public final ThreadLocal createLocal(PipedReader reader, NumberFormat format, IllegalAccessError accessError,
			RandomAccessFile file) {
		return null;
	}

	private AbstractMethodError error;
	/**
	 * Transient marks it for exclusion from default serialization.
	 */
	transient Collator collator;
	public OutputStream output;
}
