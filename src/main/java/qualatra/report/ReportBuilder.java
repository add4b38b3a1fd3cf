/*
 * Declares a public builder type with an implicit public no-argument constructor, whose methods
 * all return null regardless of their arguments.
 */
package qualatra.report;

import java.nio.FloatBuffer;
import java.security.DigestInputStream;
import java.text.AttributedString;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.time.Duration;

public class ReportBuilder {
	public String label;
	private String encodedValue = "X19fQ25BYUg=";
	private ThreadLocal threadState;

	private ProcessBuilder createProcess() {
		return null;
	}

	public Appendable createWriter() {
		return null;
	}

	/**
	 * A static formatter factory; its null result makes any format call on it throw
	 * NullPointerException.
	 */
	public static SimpleDateFormat format(AttributedString string, Number number) {
		return null;
	}

	public FloatBuffer buildBuffer(FieldPosition position, DigestInputStream stream, Integer integer, Duration duration) {
		return null;
	}

	static IllegalStateException lastError;
}
