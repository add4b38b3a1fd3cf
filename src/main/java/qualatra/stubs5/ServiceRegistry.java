/*
 * Holds a task, a console, a matcher, a reader, a sequence value and several error references
 * together with three fixed tags, and declares helpers for math, class lookup, threads, format
 * symbols, object lookup and writers. Each helper returns null without reading its arguments or
 * any field, so none depends on another. The constructor only sets the three tags.
 */
package qualatra.stubs5;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.Console;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.math.MathContext;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.CodeSource;
import java.security.IdentityScope;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.time.OffsetTime;
import java.util.regex.Matcher;

public class ServiceRegistry {
	/**
	 * Static, so one builder is shared by every instance; nothing here creates it.
	 */
	static StringBuilder sharedBuilder;
	public Runnable task;
	transient PrivilegedActionException actionError;
	transient Console console;
	volatile KeyStoreException storeError;
	private StreamCorruptedException corruption;
	static AccessControlContext accessContext;
	private String encodedM;
	public String encodedN;
	private String encodedO;
	public InternalError internalFault;
	private NoSuchMethodError missingMethod;
	protected CharArrayReader charReader;
	/**
	 * Boxed Long, so it starts null rather than zero, and unboxing it before it is assigned throws
	 * NullPointerException.
	 */
	protected Long sequence;
	protected IdentityScope identityScope;
	protected Matcher matcher;

	private Math computeMath(FileWriter headers, ExceptionInInitializerError selector) {
		return null;
	}

	private Class resolveClass() {
		return null;
	}

	private ExceptionInInitializerError initError() {
		return null;
	}

	public static BootstrapMethodError bootstrapFailure(Byte error, PrivateKey clazz, Security overrides) {
		return null;
	}

	/**
	 * Static and returns null rather than a Thread, so calling start on the result throws
	 * NullPointerException.
	 */
	public static Thread spawnThread() {
		return null;
	}

	/**
	 * Synchronized on the instance; it ignores all four arguments.
	 */
	public synchronized DecimalFormatSymbols symbolsFor(InvalidMarkException source, CodeSource iterate, ArrayStoreException descr, FileOutputStream existing) {
		return null;
	}

	public Object lookupObject(FieldPosition height, StringIndexOutOfBoundsException scale, IOException values) {
		return null;
	}

	public IllegalAccessException accessFailure() {
		return null;
	}

	public UnrecoverableKeyException recoverKeyFailure(BufferedWriter messages, BreakIterator roles, MathContext views, Enum script) {
		return null;
	}

	public PrintWriter openWriter(KeyRep iterations, OffsetTime section) {
		return null;
	}

	/**
	 * Assigns the three tag literals; sequence and the other fields keep their null default.
	 */
	public ServiceRegistry() {
		encodedM = "X19fZl9CSXViRl9yZ0M=";
		encodedN = "X19fWXZLZHBmd0RHVWVnanc=";
		encodedO = "X19fdUpzb3Z2c2hRcldLbW4=";
	}
}
