/*
 * Package-private final class with six fields and eight methods. Every method returns null without
 * touching its arguments or any field. The only constructor is empty, so every field starts null.
 */
package qualatra.stub3;

import qualatra.util6.ConstantsDialog;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.FileFilter;
import java.io.FilterOutputStream;
import java.io.ObjectInputValidation;
import java.io.OptionalDataException;
import java.io.PrintStream;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.security.BasicPermission;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.Security;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Year;
import java.time.ZoneOffset;
import java.util.Collections;

final class DisplayStub {
	/**
	 * Marked transient, which only matters to default Java serialization.
	 */
	transient UnsatisfiedLinkError linkError;
	/**
	 * The volatile modifier makes writes to this reference visible across threads without locking;
	 * nothing here writes it.
	 */
	volatile ByteArrayOutputStream buffer;
	public DomainLoadStoreParameter loadStoreParam;
	protected UnsupportedOperationException pendingError;
	public ProcessBuilder processBuilder;
	transient IllegalAccessException interruptError;

	public DisplayStub() {
	}

	private ClassCastException createCastError(Double value) {
		return null;
	}

	private ParsePosition createPosition() {
		return null;
	}

	/**
	 * Takes the fully qualified java.security.BasicPermission, the same type that buildCollections
	 * takes through its import.
	 */
	private Externalizable createExternalizable(ConstantsDialog dialog, FilterOutputStream stream, LinkageError error, java.security.BasicPermission permission, OptionalDataException exception) {
		return null;
	}

	public final IllegalArgumentException createSecurityError(Security security, ClassLoader loader, ByteOrder order, AllPermission permission, DecimalFormatSymbols symbols) {
		return null;
	}

	public AssertionError createAssertionError(EOFException exception,
	                                           StreamCorruptedException exception1,
	                                           AccessControlException exception2,
	                                           SimpleDateFormat format) {
		return null;
	}

	/**
	 * java.util.Collections has a private constructor, so callers outside it can never receive an
	 * instance here; null is the only possible result. The strictfp modifier affects only
	 * floating-point arithmetic, and this body has none.
	 */
	public strictfp Collections buildCollections(FilterOutputStream stream,
	                                            BasicPermission permission,
	                                            ZoneOffset offset,
	                                            ObjectInputValidation validation,
	                                            KeyRep rep,
	                                            PrintStream stream1) {
		return null;
	}

	/**
	 * Locks this instance for the call. A null resource in try-with-resources is never closed, so
	 * using the result that way does not throw.
	 */
	public synchronized AutoCloseable openResource(Throwable throwable,
	                                               IncompatibleClassChangeError error,
	                                               InvalidMarkException exception) {
		return null;
	}

	/**
	 * Static, so it needs no instance. Its null result, if passed to File.listFiles, accepts every
	 * entry.
	 */
	public static FileFilter createFilter(UTFDataFormatException exception,
	                                      KeyPair pair,
	                                      Comparable comparable,
	                                      Year year) {
		return null;
	}
}
