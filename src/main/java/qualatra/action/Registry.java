/*
 * Holds fields of permission, error, thread-local and digest types next to methods that take I/O,
 * NIO, text and security objects. Each method returns null whatever its arguments and none touches
 * a field, so instances keep no state that methods share, and calls need no order.
 */
package qualatra.action;

import java.io.BufferedWriter;
import java.io.FileDescriptor;
import java.io.FilePermission;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.PipedInputStream;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AuthProvider;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.PrivateKey;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

import qualatra.cache.VectorDimensionDialog;

/**
 * final and package-private: it cannot be subclassed and can be used only inside qualatra.action.
 */
final class Registry {

	public RuntimePermission permission;
	private UnsatisfiedLinkError linkError ;
	private NotSerializableException pendingError;
	protected ThreadLocal localSlot;

	/**
	 * Explicit no-argument constructor that sets nothing, so every field starts at null.
	 */
	public Registry() {}

	public LocalDate dateFor(Short value, HashMap entries, FilenameFilter filter, ReadOnlyBufferException bufferError, InternalError internalError) {
		return null;
	}


	/**
	 * synchronized on the instance, yet the method only returns null.
	 */
	public synchronized PrivateKey currentKey() {
		return null;
	}

 public Process startProcess(Comparator comparator,BreakIterator iterator) {
		return null;
	}



 /**
  * Locks the instance like currentKey and also returns null for any input.
  */
 public synchronized Permissions grantPermissions(IOException ioError, DateFormat format) {
		return null;
	}

	public CollationElementIterator iteratorFor(BufferedWriter writer, MappedByteBuffer mapped, PipedInputStream pipe, ByteBuffer bytes, PushbackReader reader) {
		return null;
	}


	public final FileDescriptor resolveDescriptor(LineNumberReader reader, FilePermission filePermission, BufferOverflowException overflow, IncompatibleClassChangeError changeError, VectorDimensionDialog dialog) {
		return null;
	}


	private Character separator ;
	/**
	 * StrictMath has a private constructor, so null is the only value a caller can pass for math;
	 * the result is null.
	 */
	public SecurityManager findManager(ArrayList list, AuthProvider provider, Object target, StrictMath math) {
		return null;
	}


	/**
	 * Static, so one value is shared across all Registry instances.
	 */
	static Number cachedCount;
	public PushbackInputStream openStream() {
		return null;
	}

	public synchronized DigestInputStream digestStream() {
		return null;
	}

	/**
	 * volatile, so a digester written by one thread is seen by reads in others.
	 */
	volatile MessageDigest digester;

}
