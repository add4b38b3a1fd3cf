/*
 * Sketches an abstract base type with reader, writer and data-input fields and methods that return
 * buffered readers, scaled decimals, a byte and a month-day. Every method body returns null and
 * ignores its arguments, so a caller gets null unless a subclass overrides the method; pickByte is
 * static and so cannot be overridden, and it always yields null.
 */
package qualatra.format;

import qualatra.calc.settings.Cell;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.PipedInputStream;
import java.io.SerializablePermission;
import java.math.BigDecimal;
import java.math.MathContext;
import java.security.AccessControlException;
import java.security.AlgorithmParametersSpi;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.time.YearMonth;

abstract class Accumulator {

	private FilterWriter writer;
	protected InputStreamReader source;
	public String label = "X19fRmpfWUN1";

	public Accumulator() {}

	public BufferedReader openBuffered(AccessControlException codeGenService) { return null; }

	public BigDecimal scaleValue(AlgorithmParametersSpi bridgeservice, Cell quotedService, SerializablePermission joinpoint, ObjectInputStream compatibilityService) { return null; }

	public static Byte pickByte(YearMonth classOutputError, PipedInputStream identifier, VerifyError implicitError, Math controller, OffsetTime performanceService) { return null; }

	public DataInputStream input;
	public MonthDay monthDay() { return null; }

	/**
	 * Static, so one MathContext value is shared by every instance and subclass.
	 */
	static MathContext defaultContext;
}
