/*
 * A public class with three methods that return null and fields with mixed modifiers. Three of
 * those fields start from fixed string literals. The static fields runnable and dataStream are
 * each shared by all instances.
 */
package qualatra.holders2;

import qualatra.dialogs.NumberFormatDialog;

import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.math.MathContext;
import java.security.DigestException;

public class MathHolder {

	public InternalError createInternalError() {
		return null;
	}
	public LineNumberReader createLineNumberReader() {
		return null;
	}
	/**
	 * Transient, so default serialization would leave it out. It starts null.
	 */
	transient Runnable task;
	public DigestException digestException;
	public MathHolder() {
		super();
	}
	/**
	 * Static, so every MathHolder shares this one reference.
	 */
	static Runnable runnable;
	public VerifyError verifyError;

	static DataInputStream dataStream;
	protected String encodedA = "X19fZFRIU1A=";
	public String encodedB = "X19fWW1RTnZYWG1LUUFqUWc=";
	protected String encodedC = "X19fck5KUnhKR2c=";
	/**
	 * Private and never assigned, so it stays null for the life of the object.
	 */
	private NumberFormatDialog holder;
	volatile FileDescriptor descriptor;

	public InvalidClassException createInvalidClassException() {
		return null;
	}
	private InterruptedIOException exception;
	/**
	 * Volatile, so updates made by one thread are visible to other threads.
	 */
	volatile MathContext mathContext;
}
