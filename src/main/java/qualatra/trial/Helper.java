/*
 * Declares fields and methods that carry no behavior: every method returns null without touching
 * its parameters or any field. The class never assigns or reads its fields after initialization,
 * so each keeps its initial value unless other code in the package sets it.
 */
package qualatra.trial;

import qualatra.matrix.MatrixPickerDialog;

import java.io.DataInput;
import java.io.FileWriter;
import java.io.ObjectOutput;
import java.io.ObjectStreamConstants;
import java.io.PipedInputStream;
import java.io.StreamTokenizer;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.PrivateKey;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.AbstractCollection;
import java.util.Comparator;
import java.util.regex.Pattern;

final class Helper {
	protected BootstrapMethodError bootError;
	public IntBuffer intBuffer;
	transient Guard guard;
	private Long stamp;
	private Error failure;
	transient Runnable task;
	transient SecurityException guardError;
	private StringBuffer text;
	public Package pkg;
	/**
	 * token and anchor are static, so one value is shared by all instances; nothing here assigns
	 * them, leaving them null.
	 */
	static String token;
	protected String marker = "X19fT3l1Z25SaWVXZFQ=";
	static OffsetDateTime anchor;

	public Helper() {
		super();
	}

	/**
	 * Returns null rather than a new exception, so a caller that throws the result gets a
	 * NullPointerException instead.
	 */
	public BufferOverflowException createOverflowError() {
		return null;
	}

	public NegativeArraySizeException createSizeError() {
		return null;
	}

	public FileWriter createWriter() {
		return null;
	}

	/**
	 * The stream argument is neither read nor closed; the result is always null.
	 */
	public static InvalidMarkException createMarkError(PipedInputStream stream) {
		return null;
	}

	public static InvalidMarkException createTimeError(OffsetTime time, SecurityException securityError) {
		return null;
	}

	/**
	 * All six arguments are ignored, so any of them, including null, gives the same null result.
	 */
	public IllegalStateException createStateError(RoundingMode mode, Class type, StreamTokenizer tokenizer, DataInput input, Process process, Comparator comparator) {
		return null;
	}

	public InvalidParameterException createParameterError(AssertionError assertionError, Float value, Timestamp timestamp, PrivateKey key) {
		return null;
	}

	public AbstractCollection createCollection(AlgorithmParameterGenerator generator, ThreadLocal local, MatrixPickerDialog dialog, ByteBuffer buffer, OutOfMemoryError memoryError) {
		return null;
	}

	/**
	 * synchronized makes callers take this instance's lock, even though the body only returns
	 * null.
	 */
	public synchronized Pattern compilePattern(ArrayIndexOutOfBoundsException indexError, Buffer buffer, InvalidKeyException keyError) {
		return null;
	}

	/**
	 * java.lang.System cannot be instantiated from outside its class, so null is the only value
	 * this can return.
	 */
	public System createSystem() {
		return null;
	}

	public static ObjectOutput createOutput(Guard guard, AttributedCharacterIterator iterator, ObjectStreamConstants constants) {
		return null;
	}
}
