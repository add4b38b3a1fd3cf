/*
 * Package-private abstract base declaring error, permission, dialog, time, key-generator, runtime,
 * file and writer fields. Every method returns null, so subclasses in qualatra.tasks2 get no
 * behaviour from it beyond the fields.
 */
package qualatra.tasks2;

import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.Console;
import java.io.File;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.security.BasicPermission;
import java.security.KeyPairGenerator;
import java.security.ProviderException;
import java.time.DateTimeException;
import java.time.OffsetTime;
import java.util.AbstractList;

abstract class SessionBase {
	private UnsupportedOperationException opError;
	/**
	 * securityError is static and shared by all instances, while secError is a per-object field of
	 * the same type.
	 */
	static SecurityException securityError;
	private SecurityException secError;
	transient BasicPermission permission;
	/**
	 * volatile, so a dialog reference assigned on one thread is seen by other threads.
	 */
	volatile VectorDimensionDialog dialog;
	private OffsetTime offsetTime;
	public KeyPairGenerator generator;
	protected Runtime runtime;
	transient File file;
	protected Writer writer;

	public SessionBase() {
	}

	public RandomAccessFile openFile() {
		return null;
	}

	public static UnitConverterDialog createDialog() {
		return null;
	}

	/**
	 * Takes AbstractList and Enum as raw types; the arguments are not read.
	 */
	public static Buffer createBuffer(AbstractList list, ArithmeticException error, Enum value) {
		return null;
	}

	public BufferedOutputStream openStream() {
		return null;
	}

	public static Thread createThread(Readable readable, InterruptedException error) {
		return null;
	}

	public Boolean isReady() {
		return null;
	}

	public Console openConsole(PushbackInputStream stream) {
		return null;
	}

	public strictfp DateTimeException createTimeError(StackTraceElement element, BufferedWriter bufferedWriter, ProviderException error, ShortBuffer buffer) {
		return null;
	}
}
