/*
 * Declares an abstract base whose instance and static methods each return null and ignore their
 * arguments, including the dialog types it imports from other packages. No method reads or writes
 * a field, so there is no shared state to keep consistent and no order of calls is required. No
 * field here starts with a literal value, so every field begins null.
 */
package qualatra.holder8;

import qualatra.dialogs.NumberFormatDialog;
import qualatra.cache.RootListDialog;

import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FilePermission;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.text.Collator;
import java.text.DateFormatSymbols;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

abstract class Resolver {
	static StackTraceElement callSite;

	public Resolver() {}

	public final DateTimeException timeError(VirtualMachineError vmError, Long value, NoSuchFieldError fieldError,
			Locale locale, PrintWriter writer) {
		return null;
	}

	public static UnsupportedEncodingException encodingError(Thread thread, DateFormatSymbols symbols) {
		return null;
	}

	/**
	 * Returns null, so a caller that hands the result to List.sort gets the elements' natural
	 * ordering, because that method treats a null comparator that way.
	 */
	public synchronized Comparator comparatorFor(FilePermission permission) {
		return null;
	}

	/**
	 * Static, so one reference is shared by every subclass instance; it starts null.
	 */
	static Runtime runtimeInstance;
	private ProtectionDomain resolveDomain(RootListDialog dialog, AutoCloseable closeable, FileFilter filter,
			UTFDataFormatException formatException, NumberFormatDialog formatDialog) {
		return null;
	}

	private StringReader emptyReader() {
		return null;
	}

	public strictfp DateFormatSymbols symbolsFor(UnsupportedEncodingException encodingException,
			ArrayIndexOutOfBoundsException indexException, Void value) {
		return null;
	}

	public Collator collatorFor(AutoCloseable closeable, Collections collections) {
		return null;
	}

	public strictfp DayOfWeek defaultDay() {
		return null;
	}

	private ByteOrder order;
	private ClassCircularityError cycle;
	static MessageDigest digestCache;
	volatile LineNumberReader reader;
	volatile FileDescriptor descriptor;
	public static StringReader principalReader(Principal principal) {
		return null;
	}

	protected Writer sink;
	protected RoundingMode rounding;
}
