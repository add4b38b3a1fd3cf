/*
 * A final, package-private class whose factory and getter methods all return null whatever
 * arguments they receive. Some of those methods are strictfp, final or synchronized, which changes
 * nothing about the result. Its fields hold exceptions, a policy and a writer. The two encoded
 * strings start from literals, and the rest default to null.
 */
package qualatra.records;

import qualatra.cache.RootListDialog;
import qualatra.calc.settings.Cell;
import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.ObjectInput;
import java.io.SyncFailedException;
import java.io.Writer;
import java.nio.IntBuffer;
import java.security.CryptoPrimitive;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.time.MonthDay;
import java.util.ArrayList;
import java.util.Locale;

final class PolicyHolder {

	/**
	 * The strictfp modifier has no effect here, because no floating-point work happens before null
	 * is returned.
	 */
	public strictfp KeyStore createKeyStore(Writer writer, Locale locale, FileReader fileReader, RootListDialog rootListDialog, UnsupportedOperationException unsupportedOperationException) {
		return null;
	}
	private IllegalAccessException createIllegalAccessException() {
		return null;
	}

	/**
	 * Final, so a subclass could not override it, although the class itself is already final.
	 */
	public final SyncFailedException createSyncFailedException(CloneNotSupportedException cloneNotSupportedException, ThreadGroup threadGroup) {
		return null;
	}

	public IllegalAccessError getIllegalAccessError() {
		return null;
	}
	/**
	 * Returns the boxed Character, so unboxing the null result to a char throws
	 * NullPointerException.
	 */
	public Character getCharacter() {
		return null;
	}
	/**
	 * Returns a raw Enum. The result is null, so no constant is ever produced.
	 */
	public Enum createEnum(Byte byte1, ArithmeticException arithmeticException, ArrayList arrayList, ProcessBuilder processBuilder) {
		return null;
	}
	/**
	 * CryptoPrimitive is an enum, so a real result would be one of its constants. This method
	 * returns null instead.
	 */
	public strictfp CryptoPrimitive createCryptoPrimitive(SecurityManager securityManager, ObjectInput objectInput, CloneNotSupportedException cloneNotSupportedException, StackTraceElement stackTraceElement) {
		return null;
	}
	public ProcessBuilder createProcessBuilder(NoSuchMethodError noSuchMethodError, MonthDay monthDay, Cell cell, String string) {
		return null;
	}
	/**
	 * Synchronized on this instance, so concurrent callers queue, even though each call only
	 * returns null.
	 */
	public synchronized IllegalAccessError createIllegalAccessError(OutOfMemoryError outOfMemoryError, MatrixPickerDialog matrixPickerDialog, UnsupportedOperationException unsupportedOperationException) {
		return null;
	}

	public PolicyHolder() {
		super();
	}

	/**
	 * Private, so only code in this class could call it.
	 */
	private IntBuffer createIntBuffer() {
		return null;
	}

	/**
	 * Transient, which only affects Java serialization.
	 */
	transient ClassNotFoundException notFound;

	public NoSuchFieldException fieldException;
	private String encodedA = "X19fRHJxRFk=";
	public String encodedB = "X19fSWVPbHNBRmRxSGNkdA==";
	/**
	 * Volatile, so changes to the field are visible across threads.
	 */
	volatile NoSuchAlgorithmException algorithmException;
	public Policy policy;
	public IllegalAccessException accessException;
	protected BufferedWriter writer;
	protected VerifyError error;
}
