/*
 * Declares an abstract base whose methods each hand back null, whatever exceptions, streams or
 * providers are passed in, so no caller gets a usable filter, reader or stream from it. No method
 * reads or writes the fields, so the only values instances share are the two static fields, which
 * all instances have in common. Objects can only be created through a subclass, since the class is
 * abstract.
 */
package qualatra.holder8;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.FileDescriptor;
import java.io.FilenameFilter;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.security.AuthProvider;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.IdentityScope;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Signer;
import java.text.Collator;
import java.time.LocalTime;

abstract class Gateway {
	/**
	 * Set to a fixed literal on construction; the only field whose starting value is not null.
	 */
	public String encodedValue = "X19fVldmUktVdnhtaGw=";
	protected Float factor;

	public Gateway() {}

	private StringBuffer renderText() {
		return null;
	}

	public final Byte tagFor(VirtualMachineError vmError, IllegalThreadStateException threadStateException,
			FilterWriter writer, DigestInputStream stream, NegativeArraySizeException sizeException) {
		return null;
	}

	private StrictMath mathHelper() {
		return null;
	}

	public FilenameFilter createFilenameFilter(BufferOverflowException overflow, LinkageError linkageError) {
		return null;
	}

	/**
	 * Three methods here take the instance lock; their bodies return null at once, so each lock is
	 * held only briefly.
	 */
	public synchronized SecurityException guardAccess(Provider provider, IdentityScope scope,
			GeneralSecurityException securityException, UncheckedIOException ioException) {
		return null;
	}

	public strictfp DigestOutputStream wrapDigest(LocalTime time, IllegalMonitorStateException monitorException) {
		return null;
	}

	public LineNumberReader lineReader() {
		return null;
	}

	public strictfp NotActiveException rejectInactive(KeyStoreSpi keyStoreSpi, Signer signer, PrintStream printStream,
			ByteArrayInputStream inputStream, CharArrayWriter writer, AuthProvider provider) {
		return null;
	}

	public FileDescriptor openDescriptor() {
		return null;
	}

	public synchronized FilenameFilter createNameFilter(FileDescriptor descriptor, Enum value, ClassLoader loader,
			Collator collator) {
		return null;
	}

	/**
	 * Static, so one reference is shared across every instance of every subclass; it starts null.
	 */
	static Runnable cleanupTask;
	static InvalidClassException lastClassError;
	public ExceptionInInitializerError startError;
	protected UnsupportedOperationException unsupported;
	protected ProcessBuilder processor;
	public synchronized InternalError emit(AuthProvider provider, Writer writer, PrintWriter printWriter,
			ArrayStoreException storeException, Buffer buffer, MessageDigest digest) {
		return null;
	}

	protected IllegalThreadStateException stateError;
}
