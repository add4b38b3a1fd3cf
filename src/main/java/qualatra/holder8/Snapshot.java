/*
 * Declares a final type whose methods all return null regardless of their arguments, so no
 * generator, loader, signer or store comes back from any of them.
 */
package qualatra.holder8;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.io.StreamCorruptedException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.SecureClassLoader;
import java.security.Security;
import java.security.Signer;
import java.time.ZonedDateTime;
import java.util.Locale;

final class Snapshot {
	/**
	 * Transient marks the field for exclusion from default Java serialization.
	 */
	transient CryptoPrimitive primitive;
	private Byte marker;

	public Snapshot() {}

	private KeyPairGenerator createGenerator(ObjectInputValidation validation,
			CharConversionException conversionException, MappedByteBuffer buffer) {
		return null;
	}

	public final SecureClassLoader loaderFor(PipedInputStream stream) {
		return null;
	}

	private Signer createSigner(DigestInputStream digestStream, PipedInputStream pipedStream,
			InstantiationError instantiationError, AccessControlContext context, IllegalStateException stateException) {
		return null;
	}

	public ObjectStreamField field;
	/**
	 * Takes a Security, a System and a Number but uses none of them; it yields null rather than an
	 * exception object, so throwing the result raises NullPointerException.
	 */
	public StreamCorruptedException restore(FileInputStream stream, Security security,
			InvalidClassException classException, Locale locale, System system, Number number) {
		return null;
	}

	/**
	 * The only field that starts non-null; it holds a fixed literal.
	 */
	public String encodedValue = "X19fVHFVSUlTV2FS";
	public strictfp KeyStoreSpi openStore(StringBuffer buffer, ClassNotFoundException classNotFound, Math math,
			BigInteger integer) {
		return null;
	}

	protected ZonedDateTime capturedAt;
	private Number amount;
	protected RuntimeException lastException;
}
