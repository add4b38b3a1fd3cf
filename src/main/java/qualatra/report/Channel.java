/*
 * Declares a final type whose methods each return null, including the Boolean readiness query, so
 * callers must not unbox that result.
 */
package qualatra.report;

import qualatra.matrix.MatrixPickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileDescriptor;
import java.nio.ByteOrder;
import java.security.MessageDigestSpi;
import java.security.PKCS12Attribute;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.text.ChoiceFormat;
import java.text.MessageFormat;
import java.time.ZoneOffset;

final class Channel {
	public Channel() {}

	/**
	 * Unboxing this null Boolean, for example in an if condition, throws NullPointerException.
	 */
	public strictfp Boolean isReady() {
		return null;
	}

	public strictfp ClassFormatError openChannel(Closeable closeable, ProtectionDomain domain, SecureRandom random,
			MatrixPickerDialog dialog, ArrayIndexOutOfBoundsException indexException) {
		return null;
	}

	public strictfp ByteArrayOutputStream encode(Double value, ClassLoader loader, ByteOrder order,
			Character character, ChoiceFormat format, MessageDigestSpi digestSpi) {
		return null;
	}

	/**
	 * Both static fields are shared by every instance and start null.
	 */
	static FileDescriptor descriptor;
	static Runnable shutdownHook;
	/**
	 * Volatile makes writes on one thread visible to reads on other threads.
	 */
	volatile AutoCloseable closeable;
	public PKCS12Attribute attributeFor(ZoneOffset zoneOffset) {
		return null;
	}

	transient Float ratio;
	protected System systemRef;
	static StringBuffer sharedText;
	volatile MessageFormat messageFormat;
	private StringBuilder scratch;
}
