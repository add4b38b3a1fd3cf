/*
 * Package-private final class with seven fields and nine methods. Every method returns null and
 * reads neither its arguments nor any field. The empty constructor leaves all fields null.
 */
package qualatra.stub3;

import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.NotSerializableException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.math.RoundingMode;
import java.security.AlgorithmParameters;
import java.security.CodeSource;
import java.security.InvalidKeyException;
import java.security.KeyRep;
import java.security.KeyStoreSpi;
import java.security.Policy;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormat;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.AbstractMap;

final class PrinterStub {
	public StringBuffer textBuffer;
	protected NoSuchMethodException methodError;
	protected FileOutputStream outputStream;
	protected FileFilter filter;
	public FileDescriptor descriptor;
	protected AbstractMap map;
	private PrintStream stream;

	public PrinterStub() {
	}

	/**
	 * Static, so it can be called without an instance; it returns no rounding mode.
	 */
	public static RoundingMode pickRoundingMode(CodeSource source, SecureRandomSpi spi) {
		return null;
	}

	private UnrecoverableEntryException buildUnrecoverableEntry(SignedObject object, AlgorithmParameters parameters, Policy policy, KeyRep rep) {
		return null;
	}

	/**
	 * A null Runnable given to new Thread(...) makes that thread's run() do nothing.
	 */
	private Runnable createRunnable(DateTimeException exception, Duration duration, LocalDateTime time) {
		return null;
	}

	public final FilterReader readFilterReader() {
		return null;
	}

	public NoSuchMethodError createNoSuchError(ClassNotFoundException exception,
	                                           DecimalFormat format,
	                                           NotSerializableException exception1,
	                                           InvalidKeyException exception2) {
		return null;
	}

	/**
	 * Uses the fully qualified name because PKCS12Attribute is not imported.
	 */
	public final java.security.PKCS12Attribute readPkcs12Attribute(Reader reader, SignatureSpi spi) {
		return null;
	}

	public strictfp java.security.BasicPermission createBasicPermission() {
		return null;
	}

	/**
	 * Returns a boxed Float; unboxing this null result into a float throws NullPointerException.
	 */
	public Float createFloatResult(IllegalStateException exception,
	                               Character character,
	                               KeyStoreSpi spi,
	                               Writer writer) {
		return null;
	}

	/**
	 * Locks this instance for the call. Writing to the returned null stream throws
	 * NullPointerException.
	 */
	public synchronized FileOutputStream openFileOutput(PrintWriter writer) {
		return null;
	}
}
