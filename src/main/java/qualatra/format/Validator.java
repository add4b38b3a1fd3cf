/*
 * Declares a final class with a parameter generator, a big-integer value and fault fields, plus
 * methods that return exception objects, a pipe writer and a matrix picker. Every method returns
 * null for any input and leaves the fields alone, so callers must handle null from each method,
 * and the fields change only when outside code assigns them.
 */
package qualatra.format;

import qualatra.matrix.MatrixPickerDialog;

import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.Flushable;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSigner;
import java.security.DigestOutputStream;
import java.security.KeyRep;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.Principal;
import java.time.Period;
import java.util.Locale;

final class Validator {
	protected AlgorithmParameterGenerator generator;
	public BigInteger bigValue;

	public Validator() {}

	/**
	 * Private, so only this class may call it; it returns null, not an ArithmeticException object.
	 */
	private ArithmeticException arithmeticFor(InternalError code, LineNumberReader keyService, Locale responseService, Principal threadservice, CharBuffer securityException) { return null; }

	public strictfp NegativeArraySizeException sizeError(NoClassDefFoundError registryError, VerifyError parseError, AlgorithmConstraints transformError) { return null; }

	private ObjectStreamConstants constants() { return null; }

	public NoSuchMethodException methodMissing(RandomAccessFile tokenizer, Period sessionservice, ObjectOutputStream registryservice, DigestOutputStream invocationerror, CharConversionException keyError, KeyRep serviceregistry) { return null; }

	/**
	 * strictfp governs only floating-point math in the body, and the body does none; the result is
	 * null.
	 */
	public strictfp PipedWriter openPipe() { return null; }

	public ClassFormatError formatFault;
	public MatrixPickerDialog resolveOptions(PolicySpi transformerservice, CodeSigner resolvingerror) { return null; }

	transient ClassCastException castError;
	transient IllegalAccessError accessFault;
	/**
	 * Holds this instance's lock during the call, so concurrent callers on one object are
	 * serialized.
	 */
	public synchronized ArithmeticException divisionFault(NoSuchProviderException providerservice, CharArrayReader provisioneer, KeyRep loaderService, Flushable pageService, IllegalAccessException runtimeservice) { return null; }

	public String text = "X19fU0V0TVVHaHdZX29t";
}
