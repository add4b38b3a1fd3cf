/*
 * Declares a set of factory-style methods, both static and instance, and each returns null
 * whatever its arguments. None of them reads or sets the six fields, so an instance carries no
 * state that affects any result, and no call order matters.
 */
package qualatra.formulas;

import qualatra.cache.RootListDialog;
import qualatra.util6.ConstantsDialog;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterWriter;
import java.io.ObjectStreamField;
import java.io.PipedWriter;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.security.AccessController;
import java.security.IdentityScope;
import java.security.KeyFactorySpi;
import java.security.Policy;
import java.security.SecureRandom;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;
import java.time.OffsetTime;
import java.util.regex.Pattern;

public class MiscFactory {
	private Appendable appendable;
	private SerializablePermission permission;
	transient IdentityScope scope;
	protected ThreadGroup group;
	protected ObjectStreamField fieldSpec;
	public FilterWriter writer;

	public static InstantiationError findError(PushbackReader reader) {
		return null;
	}

	public static StreamCorruptedException buildStream(IllegalAccessException o, OffsetTime caller, StringBuilder message, BootstrapMethodError providers, SecureRandom algorithms, Byte policies) {
		return null;
	}

	public static UnsupportedEncodingException makeStream(BreakIterator stack, InstantiationError inputStream, ByteArrayInputStream occurred) {
		return null;
	}

	public static AccessController resolveAccess(KeyFactorySpi identity, Pattern context, NullPointerException number, RootListDialog arguments, Long errorMessage) {
		return null;
	}

	/**
	 * strictfp only governs floating-point arithmetic inside the method. With no arithmetic here
	 * it changes nothing, and the result is null.
	 */
	public strictfp StrictMath scaleBounds(ConstantsDialog writer, FileNotFoundException correct, PipedWriter error, EOFException details, PushbackReader advice) {
		return null;
	}

	/**
	 * synchronized makes a caller hold this instance's monitor for the call, so it waits while
	 * another thread is inside this method on the same object.
	 */
	public synchronized DecimalFormatSymbols getFormatSymbols() {
		return null;
	}

	public Policy getPolicy() {
		return null;
	}

	public strictfp FileReader openReader(BufferUnderflowException caller, Long subject) {
		return null;
	}
}
