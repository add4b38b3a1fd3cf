/*
 * A final, package-private class with four getters that each return null, and fields of several
 * modifiers. Three of those fields start as fixed string literals.
 */
package qualatra.records;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Guard;

final class GuardHolder {

	/**
	 * Returns null rather than an error object, so the result cannot be thrown.
	 */
	public InternalError getInternalError() {
		return null;
	}
	public StringBuilder getStringBuilder() {
		return null;
	}
	public OutputStream getOutputStream() {
		return null;
	}
	public FileOutputStream getFileOutputStream() {
		return null;
	}

	public GuardHolder() {
		super();
	}

	private ClassCastException castException;

	/**
	 * System has no accessible constructor, so this private field can only stay null.
	 */
	private System system;
	private String encodedB = "X19fZFRHdlZ3Z0JvQg==";
	private String encodedC = "X19fTENIV1hRRHVfVUY=";
	public OutOfMemoryError memoryError;
	/**
	 * Volatile, so readers on other threads see the latest write.
	 */
	volatile GeneralSecurityException securityException;
	protected String encodedA = "X19fZ0pzRVNsalRmaHho";
	volatile Guard guard;
}
