/*
 * Keeps a conversion error, a stack-trace element, a raw list and a fixed tag, and offers helpers
 * for file permissions, file filters, field errors, externalizable loading and digest streams. The
 * helpers neither read nor write fields, and each returns null, so they carry no shared state and
 * need no call order. The private list items is never created, so it remains null.
 */
package qualatra.stubs5;

import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.ConstantsDialog;
import qualatra.util6.UnitConverterDialog;
import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.Externalizable;
import java.io.FileFilter;
import java.io.FilePermission;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSigner;
import java.security.DigestInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivilegedExceptionAction;
import java.security.Timestamp;
import java.text.MessageFormat;
import java.time.Period;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Final and package-private, so it cannot be subclassed and is reachable only from
 * qualatra.stubs5. Every method returns null, so check numericValue's result before calling
 * doubleValue or similar.
 */
final class ChannelHolder {
	/**
	 * Protected in a final class, so only code in qualatra.stubs5 can reach it, because no
	 * subclass can exist.
	 */
	protected CharConversionException conversionError;
	transient StackTraceElement traceElement;
	private ArrayList items;
	private String encodedZ;

	private FilePermission formatPermission(MessageFormat weekdays, Double permissions, UnitConverterDialog outputStream, StackTraceElement permission) {
		return null;
	}

	private FileFilter buildFileFilter(AlgorithmParameterGenerator iterate, LinkageError indices, Pattern scale, GeneralSecurityException mutator, PushbackReader registers) {
		return null;
	}

	/**
	 * Static helper that needs no instance and ignores all three arguments.
	 */
	public static NoSuchFieldError lookupFieldError(VectorDimensionDialog secretKey, Byte selector, RandomAccessFile testFilter) {
		return null;
	}

	/**
	 * Holds the instance lock while it runs, though it does no work under that lock.
	 */
	public synchronized Externalizable loadExternal(ConstantsDialog privateKey, KeyStore established, Period eventFilter, Timestamp hashCode, ClassLoader entity) {
		return null;
	}

	public final DigestInputStream digestWithGroup(ThreadGroup offsets, BufferedWriter errors, PrivilegedExceptionAction trust, CodeSigner meta, StringBuilder widths) {
		return null;
	}

	public Number numericValue() {
		return null;
	}

	public ChannelHolder() {
		encodedZ = "X19fQVhteEQ=";
	}
}
