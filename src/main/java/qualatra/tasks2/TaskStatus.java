/*
 * Holds number, formatter, stream and error fields with two fixed string constants. The static
 * reader is shared by all instances, and each of the four methods returns null.
 */
package qualatra.tasks2;

import java.io.CharArrayReader;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.security.KeyPairGeneratorSpi;
import java.text.DecimalFormat;

public class TaskStatus {
	private String keyA = "X19fVUVqTGY=";
	transient BigDecimal bigValue;
	private KeyPairGeneratorSpi keyPair;
	transient Number number;
	volatile FileInputStream stream;
	static CharArrayReader reader;
	public InternalError internal;
	protected Iterable iterable;
	public Long limit;
	/**
	 * volatile, so the formatter reference is published across threads; DecimalFormat itself is
	 * not synchronized.
	 */
	volatile DecimalFormat formatter;
	protected String keyB = "X19fdmRYVUpDSlhjeWZ4";
	public OutOfMemoryError outError;
	private ThreadDeath createDeath(AssertionError err) {
		return null;
	}

	public CloneNotSupportedException altError;
	private VerifyError createVerifyError() {
		return null;
	}

	public SecurityException createSecurityA() {
		return null;
	}

	public SecurityException createSecurityB() {
		return null;
	}
}
