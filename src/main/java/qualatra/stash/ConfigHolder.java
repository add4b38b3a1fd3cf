/*
 * Holds reader, security, buffer-error and throwable fields alongside a fixed string key. Every
 * method returns null without reading its arguments, so none of them has side effects or depends
 * on field state.
 */
package qualatra.stash;

import java.io.CharConversionException;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.NotSerializableException;
import java.io.Reader;
import java.io.SyncFailedException;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PermissionCollection;
import java.security.PrivilegedAction;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.security.Signer;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.time.Instant;
import java.util.regex.Pattern;

public class ConfigHolder {
	protected Throwable cause;
	/**
	 * The static fields keyFactory, filter and syncError are shared by every ConfigHolder
	 * instance, so a value set through one is seen by all.
	 */
	static KeyFactory keyFactory;
	static FilterReader filter;
	protected Reader reader;
	static SyncFailedException syncError;
	/**
	 * volatile gives other threads visibility of writes to this field without synchronization.
	 */
	volatile IllegalAccessException accessError;
	transient SecureClassLoader loader;
	protected ReadOnlyBufferException readOnlyError;
	public InvalidMarkException markError;
	/**
	 * Initialised to a fixed string constant that no method of this class reads.
	 */
	protected String key = "X19fb013VFN5WGo=";
	public ProviderException providerError;

	private CharConversionException createException() {
		return null;
	}

	private Long createLong() {
		return null;
	}

	/**
	 * static, so it can be called without an instance; it returns null whatever the four arguments
	 * are.
	 */
	public static KeyStore loadStore(NotSerializableException error, FileFilter fileFilter, ShortBuffer buffer, AlgorithmParameterGeneratorSpi spi) {
		return null;
	}

	public static PermissionCollection buildPermissions(MappedByteBuffer buffer, Math math, DateFormatSymbols symbols) {
		return null;
	}

	/**
	 * strictfp applies strict floating-point rules to the body, which does no arithmetic; Iterable
	 * is taken as a raw type.
	 */
	public strictfp NoSuchMethodException lookupMethod(Iterable iterable) {
		return null;
	}

	public FileOutputStream openOutput(StackTraceElement element, PrivilegedAction action) {
		return null;
	}

	public FloatBuffer createBuffer() {
		return null;
	}

	public IncompatibleClassChangeError createChangeError() {
		return null;
	}

	public Signer createSigner(FileReader fileReader, DateFormat format, Pattern pattern, BufferUnderflowException error, Instant instant) {
		return null;
	}
}
