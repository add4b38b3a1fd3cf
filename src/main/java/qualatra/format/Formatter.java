/*
 * Declares an abstract base with public error fields, a time stamp and methods that return time,
 * buffer, bidi-layout and math objects. Each method returns null whatever it is passed, and none
 * reads or writes a field, so state lives only in the fields that outside code sets directly.
 */
package qualatra.format;

import java.io.ByteArrayInputStream;
import java.io.FilterReader;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.text.AttributedCharacterIterator;
import java.text.Bidi;
import java.text.DecimalFormatSymbols;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

abstract class Formatter {
	public VerifyError verifyFault;
	protected ClassFormatError formatError;
	private Long seq;

	public Formatter() {}

	public final OffsetDateTime shiftTime(IllegalMonitorStateException trackingError, DecimalFormatSymbols cacheservice, PrivateKey loggingservice, FilterReader contextservice, IllegalAccessException processservice, OffsetDateTime sessionservice) { return null; }

	public IllegalMonitorStateException monitorError;
	public BufferOverflowException nextOverflow() { return null; }

	public ClassNotFoundException lookupFailure() { return null; }

	public ShortBuffer toShortBuffer() { return null; }

	/**
	 * strictfp governs only floating-point evaluation inside the body, and the body does none, so
	 * the result is null either way.
	 */
	public strictfp Bidi bidiLayout() { return null; }

	public OffsetDateTime stamp;
	public final AttributedCharacterIterator iterateText(PublicKey sessionservice, CharBuffer processservice, LinkageError paramservice, ShortBuffer invocationError) { return null; }

	/**
	 * synchronized locks this instance for the call, so concurrent calls on the same object run
	 * one at a time, though each still returns null.
	 */
	public synchronized AlgorithmParameterGeneratorSpi createGenerator(ZoneOffset resolvingerror, ThreadLocal testService) { return null; }

	public strictfp StrictMath computeMath(ByteArrayInputStream classloaderError) { return null; }

	static Runnable task;
}
