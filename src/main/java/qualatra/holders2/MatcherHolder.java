/*
 * An abstract, package-private class with one static method and several instance methods that each
 * return null, plus fields with mixed visibility and modifiers. Three string fields start from
 * fixed literals. Every other field stays null, because nothing in the class assigns it. A
 * subclass must supply the instance; the constructor only chains to Object.
 */
package qualatra.holders2;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FilterWriter;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.io.StreamCorruptedException;
import java.nio.ByteOrder;
import java.security.DomainLoadStoreParameter;
import java.text.Collator;
import java.text.MessageFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.regex.Matcher;

abstract class MatcherHolder {

	/**
	 * Static, so it needs no instance. It returns null instead of an AssertionError, so throwing
	 * the result would raise NullPointerException.
	 */
	public static AssertionError createAssertionError(ObjectStreamField objectStreamField) {
		return null;
	}
	/**
	 * Private and returns null, so it cannot produce a usable Matcher for any caller.
	 */
	private Matcher createMatcher(ObjectInputValidation objectInputValidation,
			ExceptionInInitializerError exceptionInInitializerError, FilterWriter filterWriter) {
		return null;
	}
	public NoSuchFieldException createNoSuchFieldException(Float float1, NoClassDefFoundError noClassDefFoundError,
			Void _void, OptionalDataException optionalDataException, OutputStream outputStream) {
		return null;
	}
	/**
	 * Returns the boxed Double, so unboxing the null result to a double throws
	 * NullPointerException.
	 */
	public Double createDouble(ByteOrder byteOrder, PipedWriter pipedWriter,
			DomainLoadStoreParameter domainLoadStoreParameter, MessageFormat messageFormat) {
		return null;
	}
	/**
	 * Holds the instance monitor only for the time it takes to return null.
	 */
	public synchronized IndexOutOfBoundsException createIndexOutOfBoundsException(
			StreamCorruptedException streamCorruptedException, NegativeArraySizeException negativeArraySizeException,
			Appendable appendable, ObjectStreamException objectStreamException) {
		return null;
	}

	public MatcherHolder() {
		super();
	}

	/**
	 * Volatile, so cross-thread writes to this field are visible, although nothing here writes it.
	 */
	volatile NoSuchFieldError error;

	private LocalDateTime dateTime;
	volatile DataOutputStream dataOutput;
	private DataInput dataInput;
	protected LocalDate date;

	/**
	 * Protected, while encodedB and encodedC below are public, so any caller can reassign those
	 * two.
	 */
	protected String encodedA = "X19fZGV0Q3VQYkhIdg==";
	public String encodedB = "X19fZU9pVXBDZA==";
	public String encodedC = "X19fVkNBWWJ4U1ZlX2to";

	/**
	 * Transient, which affects only Java serialization.
	 */
	transient Process process;
	public Collator collator;
}
