/*
 * Declares an abstract base whose methods each return null without reading their arguments or any
 * field, so results carry no data and calls may happen in any order. The class is abstract but
 * declares no abstract method, so an instance needs a concrete subclass, though that subclass need
 * override nothing. Fields start at their Java defaults, except the two string literals.
 */
package qualatra.holder8;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.EOFException;
import java.io.FileFilter;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutput;
import java.io.SerializablePermission;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.security.AccessController;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignedObject;
import java.text.ParsePosition;
import java.time.DateTimeException;
import java.time.YearMonth;

abstract class Envelope {
	public Envelope() {}

	private SerializablePermission checkPermission(ClassLoader classLoader, Signature signature) {
		return null;
	}

	private FilterInputStream input;
	/**
	 * Static, so a single value is shared by every instance of every subclass; it starts null.
	 */
	static StackTraceElement stackFrame;
	public Long readLength() {
		return null;
	}

	public NoSuchMethodError missingMethod() {
		return null;
	}

	public ExceptionInInitializerError initError() {
		return null;
	}

	private SignedObject signPayload(YearMonth month, KeyPairGenerator generator) {
		return null;
	}

	private EOFException pendingEof;
	public CharArrayReader openCharReader() {
		return null;
	}

	/**
	 * Holding the instance lock only makes callers take turns; the body returns null whatever
	 * package or stream is passed.
	 */
	public synchronized ArrayIndexOutOfBoundsException indexFailure(Package pkg, InputStream stream) {
		return null;
	}

	public synchronized SecureRandom newRandom(IOException ioException, PolicySpi policySpi, ParsePosition position,
			FileFilter fileFilter, Runnable runnable, InternalError internalError) {
		return null;
	}

	public final AccessController authorize(PrivilegedExceptionAction action, KeyPair pair, String text,
			SecureClassLoader classLoader, NoSuchFieldException fieldException, DateTimeException timeException) {
		return null;
	}

	public strictfp Double measure(ByteArrayInputStream stream, ObjectOutput output) {
		return null;
	}

	public strictfp WriteAbortedException abortWrite(Thread thread, DoubleBuffer buffer) {
		return null;
	}

	protected NoSuchFieldException missingField;
	public BootstrapMethodError header;
	public String encodedValue = "X19fRG1kdWJ1Vw==";
	protected BigInteger checksum;
	/**
	 * Volatile makes a write on one thread visible to later reads on other threads.
	 */
	volatile CharSequence body;
	public Integer size;
	private String otherEncodedValue = "X19fdlRXSlRpY0dZ";
	public FileFilter filter;
	private SecureClassLoader loader;
	public Boolean enabled;
}
