/*
 * Holds exception, time and text-format references plus two fixed string tags, and declares
 * factory-style methods over I/O, security and text types. None of the methods reads or changes a
 * field, and the constructor is the only code that writes state. Apart from the static
 * interruptedIo slot, instances share nothing, and the methods may be called in any order.
 */
package qualatra.stubs5;

import qualatra.util6.ConstantsDialog;
import qualatra.util6.UnitConverterDialog;
import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.io.UTFDataFormatException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyRep;
import java.security.Security;
import java.security.SignatureException;
import java.text.AttributedString;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.time.Clock;
import java.time.Instant;
import java.time.OffsetTime;

/**
 * Package-private and abstract, so only subclasses inside qualatra.stubs5 can be created. Every
 * method below returns null whatever its arguments, so callers must null-check each result.
 */
abstract class AbstractHolder {
	/**
	 * Static, so one value is shared by every instance and subclass; nothing shown assigns it, so
	 * it stays null.
	 */
	static InterruptedIOException interruptedIo;
	transient Exception lastError;
	private Instant createdAt;
	protected IllegalAccessError accessError;
	public IllegalArgumentException argError;
	public String encodedTag;
	private String encodedName;
	transient DateFormat dateFormat;
	/**
	 * Volatile: a write from one thread becomes visible to reads in other threads, but a
	 * read-then-write update is still not atomic.
	 */
	volatile Character cachedChar;
	private NoSuchFieldError fieldError;

	public static Exception createException(ParsePosition locale, Boolean parts, Comparable scope, SignatureException chars) {
		return null;
	}

	public static ThreadGroup createThreadGroup(PrintWriter objects, AttributedString decimal, DoubleBuffer lines) {
		return null;
	}

	public ArrayStoreException resolveError(StackTraceElement offsets, Error month) {
		return null;
	}

	public UTFDataFormatException fallbackException() {
		return null;
	}

	/**
	 * Final, so subclasses cannot override it; all six parameters are ignored.
	 */
	public final UnitConverterDialog createSnapshot(OffsetTime names, ConstantsDialog nodes, Clock removed, StringIndexOutOfBoundsException month, Number name, UnknownError cloned) {
		return null;
	}

	/**
	 * strictfp has no effect here, since the body does no floating-point arithmetic.
	 */
	public strictfp FileDescriptor openDescriptor(ParsePosition indentString, PipedWriter entries, Security info, NoClassDefFoundError lookupDialog) {
		return null;
	}

	public strictfp ClassFormatError buildClassError(StringBuffer permissions, KeyRep listSpec, AlgorithmParameterGenerator link) {
		return null;
	}

	/**
	 * Sets the two tags to fixed literals; the other instance fields keep their default null.
	 */
	public AbstractHolder() {
		encodedTag = "X19fQ25SdU8=";
		encodedName = "X19fd2Frd0J4Q2dBaFQ=";
	}
}
