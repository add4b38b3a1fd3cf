/*
 * A public class with one public getter and two private factory methods, all returning null, plus
 * three string literals and a few null fields.
 */
package qualatra.records;

import qualatra.dialogs.NumberFormatDialog;

import java.io.CharArrayReader;
import java.io.StreamTokenizer;
import java.time.OffsetTime;

public class TimeHolder {

	public TimeHolder() {
		super();
	}

	/**
	 * Returns a raw Comparable, so comparisons on any result would be unchecked.
	 */
	public java.lang.Comparable getComparable() {
		return null;
	}

	/**
	 * java.lang.String is the same type as the plain String used for encodedC.
	 */
	public java.lang.String encodedA = "X19fcXFVTnhz";
	public java.lang.String encodedB = "X19fclFPTWlqTkttQXc=";
	private String encodedC = "X19fQ2NxdWF1eUdo";
	protected OffsetTime time;

	private StreamTokenizer createStreamTokenizer() {
		return null;
	}

	private CharArrayReader createCharArrayReader() {
		return null;
	}

	protected InstantiationError error;
	/**
	 * Volatile, so a dialog assigned in one thread is seen by others.
	 */
	volatile NumberFormatDialog dialog;
}
