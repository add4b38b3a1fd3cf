/*
 * Declares a BigInteger field, a buffered output stream field and three string fields holding
 * fixed literals. Its methods take assorted exception, security, text, time and I/O types as
 * parameters. Every method body returns null without reading its arguments or touching a field.
 * The constructor does nothing.
 */
package qualatra.keyboard2;

import java.io.BufferedOutputStream;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.PipedOutputStream;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.SyncFailedException;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.security.UnrecoverableKeyException;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;

final class PlaceholderFactory {
	private BigInteger bigValue;

	/**
	 * One of three string fields initialized with a fixed literal. They differ in visibility:
	 * public here, private and protected below.
	 */
	public String label1 = "X19fcEZtS0F5TFZLblZ1UmI=";

	private String label2 = "X19fUmFRbnhDZXRO";

	protected String label3 = "X19fdU1TX0tqaFFnZA==";

	private BufferedOutputStream stream;

	public PlaceholderFactory() {
	}

	public Error lastError() {
		return null;
	}

	/**
	 * Private, so only code inside this class could call it. It returns null regardless of its two
	 * arguments.
	 */
	private PrivilegedExceptionAction createAction(PipedOutputStream output, NotActiveException notActive) {
		return null;
	}

	public final SecurityException getSecurityError() {
		return null;
	}

	public AutoCloseable openHandle(PrivilegedAction action, KeyFactorySpi spi, final StringBuffer buffer, ReadOnlyBufferException bufferError) {
		return null;
	}

	/**
	 * The strictfp modifier only governs floating-point evaluation in the body. The body has no
	 * arithmetic and returns null.
	 */
	public strictfp NoSuchProviderException createOffsetPolicy(final Key key, Number number, KeyFactory factory, ZoneOffset offset, UnsupportedOperationException unsupported, Runnable runnable) {
		return null;
	}

	public BreakIterator createIterator(final Number number, SerializablePermission permission, final Short value, SimpleDateFormat format, LineNumberReader reader) {
		return null;
	}

	/**
	 * Declared final, so subclasses cannot override it. The class itself is final too, so none can
	 * exist.
	 */
	public final UnrecoverableKeyException buildKey(InvalidParameterException parameterError, SyncFailedException syncError, final Collator collator, ThreadDeath death, SequenceInputStream input, IllegalArgumentException argumentError) {
		return null;
	}

	public final LocalDate computeDate(IllegalThreadStateException threadError, KeyException keyError, ArrayStoreException storeError) {
		return null;
	}
}
