/*
 * A final, package-private class with three methods that return null, and fields that include
 * exception slots, a shared static Runnable and three fixed string literals.
 */
package qualatra.records;

import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.io.WriteAbortedException;
import java.security.InvalidKeyException;
import java.security.PKCS12Attribute;
import java.security.SignatureSpi;
import java.util.Comparator;

final class SignalHolder {

	/**
	 * Void has no instances, so null is the only result this method could return.
	 */
	private Void createVoid(PKCS12Attribute attribute) {
		return null;
	}

	public SignalHolder() {
		super();
	}

	public CharSequence sequence;
	protected CharConversionException conversionException;
	/**
	 * Static, so all instances share this one reference.
	 */
	static Runnable runnable;
	public IllegalArgumentException argumentException;
	public IllegalThreadStateException threadState;

	private ClassNotFoundException notFound;
	/**
	 * Volatile, so other threads see writes to this field promptly.
	 */
	volatile UTFDataFormatException formatException;
	protected String encodedA = "X19fb1hiZU5pVVVvRFc=";
	protected String encodedB = "X19fZE10RVFfc3Rl";
	public String encodedC = "X19falRLcnFRVA==";

	private NoSuchFieldError createNoSuchFieldError() {
		return null;
	}

	public SignatureSpi createSignatureSpi(WriteAbortedException writeAbortedException, InvalidKeyException invalidKeyException, DataOutputStream dataOutputStream, ObjectStreamException exception) {
		return null;
	}
	/**
	 * Takes a raw Comparator and ignores it. The method holds the instance lock only long enough
	 * to return null.
	 */
	public synchronized Exception createException(InvalidObjectException invalidObjectException, ClassNotFoundException classNotFoundException, Comparator comparator) {
		return null;
	}
}
