/*
 * Declares a final type whose methods return null and leave its fields at their null defaults, so
 * no stream, format or error description is produced.
 */
package qualatra.report;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.security.KeyRep;
import java.text.MessageFormat;
import java.time.LocalDateTime;
import java.time.Year;

final class TokenStore {
	/**
	 * Static, so one timestamp is shared by all instances; it starts null.
	 */
	static LocalDateTime lastUpdated;
	private StringWriter journal;

	public TokenStore() {}

	/**
	 * With a Void return type, the method can only return null.
	 */
	public Void clearState() {
		return null;
	}

	private DataInputStream openStream() {
		return null;
	}

	public static MessageFormat formatReport(ClassNotFoundException classNotFound, UncheckedIOException ioException,
			PrintStream stream, Exception exception, Year year) {
		return null;
	}

	public ArrayStoreException describeStoreError() {
		return null;
	}

	private NoSuchFieldException pendingError;
	public ClassFormatError lastFailure;
	protected Iterable entries;
	volatile PipedWriter sink;
	protected Double weight;
	transient KeyRep keyRep;
	private FileInputStream source;
}
