/*
 * A package-private final class that holds a few fields and a set of factory-style methods, each
 * of which returns null whatever arguments it gets. Callers must therefore treat every result as
 * null. No method reads or writes the fields. They stay at their default null, except encodedA,
 * which starts as a fixed literal. The class is final and package-private, so only code in this
 * package can create it, through the no-argument constructor.
 */
package qualatra.holders2;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataInput;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PipedWriter;
import java.io.StreamCorruptedException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.LongBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.KeyException;
import java.security.KeyStore;
import java.security.PrivilegedActionException;
import java.security.Signature;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.text.Bidi;
import java.time.Month;
import java.util.Locale;
import java.util.Stack;

final class BufferHolder {

	/**
	 * Returns null without touching the key store. The strictfp modifier changes nothing here,
	 * because the body does no floating-point arithmetic.
	 */
	public strictfp Locale createLocale(KeyStore keyStore) {
		return null;
	}
	/**
	 * Private, so only this class could call it. It ignores all six arguments and returns null.
	 */
	private KeyException createKeyException(Timestamp timestamp, FilenameFilter filenameFilter,
			StreamCorruptedException streamCorruptedException, VectorDimensionDialog vectorDimensionDialog,
			PipedWriter pipedWriter, BigInteger bigInteger) {
		return null;
	}
	private CodeSigner createCodeSigner(Class type, PrivilegedActionException privilegedActionException,
			Writer charArrayWriter, DomainCombiner domainCombiner, Cloneable cloneable, Stack stack) {
		return null;
	}
	public UnrecoverableKeyException createUnrecoverableKeyException(StringBuffer stringBuffer, AbstractMethodError abstractMethodError) {
		return null;
	}
	public DataInput createDataInput(ObjectOutputStream objectOutputStream) {
		return null;
	}
	/**
	 * Synchronized on this instance, so concurrent callers take turns acquiring the monitor, even
	 * though the body only returns null.
	 */
	public synchronized InternalError createInternalError(UnsatisfiedLinkError unsatisfiedLinkError, Month month) {
		return null;
	}
	/**
	 * The result is null, so any caller that uses it as a Guard will throw NullPointerException.
	 */
	public strictfp Guard createGuard(Package package1, InterruptedException interruptedException, DataInput dataInput, Bidi bidi, AlgorithmParametersSpi algorithmParametersSpi) {
		return null;
	}
	public Runtime getRuntime() {
		return null;
	}
	public CharArrayWriter createCharArrayWriter() {
		return null;
	}
	public ObjectInputStream createObjectInputStream() {
		return null;
	}
	public synchronized BufferedWriter createBufferedWriter(Number number, InputStream inputStream, NoSuchFieldException noSuchFieldException, BigDecimal decimal) {
		return null;
	}
	public Signature createSignature(CharConversionException charConversionException) {
		return null;
	}

	/**
	 * Set from a fixed literal during construction. Because the class is final, protected gives no
	 * more access than package-private.
	 */
	protected String encodedA = "X19fTHVUTXB4bXlEaXNrbw==";
	public IllegalArgumentException argumentException;

	/**
	 * Chains to Object's constructor. The field initializers, such as encodedA, run after that
	 * call returns.
	 */
	public BufferHolder() {
		super();
	}
	
	public LongBuffer longBuffer;

	protected Cloneable cloneable;
}
