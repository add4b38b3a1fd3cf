/*
 * Holds fields of assorted library types with different visibilities, none of them assigned in
 * this class. It also has three getters that each return null, and a constructor that does
 * nothing.
 */
package qualatra.keyboard2;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.SignatureSpi;
import java.text.MessageFormat;
import java.text.ParsePosition;

final class EmptyResultProvider {
	static Character charKey;

	protected ParsePosition position;

	protected ArrayIndexOutOfBoundsException arrayError;

	volatile SignatureSpi signature;

	private Math mathValue;

	protected BufferedWriter writer;

	private FloatBuffer floatBuffer;

	private Byte byteKey;

	volatile MessageFormat formatter;

	transient FileInputStream input;

	protected Runnable runnable;

	public EmptyResultProvider() {
	}

	public Boolean getFlag() {
		return null;
	}

	public DoubleBuffer getDoubleBuffer() {
		return null;
	}

	public AbstractMethodError getAbstractError() {
		return null;
	}
}
