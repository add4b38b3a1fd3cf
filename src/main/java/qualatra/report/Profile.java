/*
 * Declares an abstract base whose methods return null for every input, so they produce no reader,
 * stream, timestamp or buffer. Fields keep their Java defaults except the one private string
 * literal, and no method reads them.
 */
package qualatra.report;

import java.io.BufferedOutputStream;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.ObjectOutput;
import java.io.StringBufferInputStream;
import java.math.BigDecimal;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.GuardedObject;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.security.SecureClassLoader;
import java.security.UnrecoverableEntryException;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.text.FieldPosition;
import java.time.OffsetTime;
import java.util.Locale;

abstract class Profile {
	protected GuardedObject guard;

	public Profile() {}

	public FilterReader createReader() {
		return null;
	}

	/**
	 * Both synchronized methods lock the instance before returning null; they take no other lock.
	 */
	public synchronized UnsatisfiedLinkError linkFailure(CollationKey key, NoSuchMethodError methodError,
			BigDecimal decimal, ObjectOutput output, SecureClassLoader loader, IntBuffer buffer) {
		return null;
	}

	public Cloneable copyable(ArrayIndexOutOfBoundsException indexException, MessageDigest digest, FileWriter writer,
			ClassLoader loader, PermissionCollection permissions) {
		return null;
	}

	/**
	 * Returns a boxed Long that is null, so assigning the result to a long throws
	 * NullPointerException on unboxing.
	 */
	private Long computeTimestamp() {
		return null;
	}

	private LongBuffer loadBuffer(Short value, UnrecoverableEntryException entryException, Locale locale) {
		return null;
	}

	public synchronized StringBufferInputStream wrapInput(CollationElementIterator iterator, KeyStoreSpi keyStoreSpi,
			IllegalAccessError accessError, Number number, FilterWriter writer,
			NoSuchProviderException providerException) {
		return null;
	}

	/**
	 * Void cannot be instantiated normally, so this static field can hold only null.
	 */
	static Void nullMarker;
	transient FieldPosition fieldPos;
	protected BufferedOutputStream buffered;
	protected AlgorithmParameters parameters;
	public Long timestamp;
	transient OffsetTime offset;
	/**
	 * Volatile: writes on one thread become visible to reads on other threads.
	 */
	volatile Integer level;
	private String encodedValue = "X19fSWtXd3Znb2dRcXg=";
}
