/*
 * Groups I/O, security and matrix-typed fields. Both methods return null, and the static fields
 * are shared by all instances rather than held per object.
 */
package qualatra.stash;

import qualatra.calc.settings.Matrix;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.StreamTokenizer;
import java.security.Security;

public class CacheHolder {
	private CharSequence sequence;
	/**
	 * volatile, so a stream assigned on one thread is seen by reads on other threads.
	 */
	volatile FileOutputStream output;
	private Long boxed;
	static Matrix matrix;
	protected StreamTokenizer tokenizer;
	public FileWriter writer;
	transient Security security;
	static ArrayIndexOutOfBoundsException indexError;

	public NegativeArraySizeException createSizeError() {
		return null;
	}

	private FileInputStream openInput() {
		return null;
	}
}
