/*
 * Keeps a print writer, a matcher and three exception values as fields. Its two methods each
 * return null without touching those fields or the arguments passed to wrapException.
 */
package qualatra.formulas;

import java.io.IOError;
import java.io.InputStreamReader;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.nio.ReadOnlyBufferException;
import java.util.regex.Matcher;

public class WriterHolder {
	protected PrintWriter writer;
	public ObjectStreamException streamError;
	public StringIndexOutOfBoundsException indexError;

	public ReadOnlyBufferException readOnlyError() {
		return null;
	}

	public Exception wrapException(InputStreamReader set, AbstractMethodError output, NegativeArraySizeException enc, IOError parameters) {
		return null;
	}

	public IllegalStateException stateError;
	public Matcher matcher;
}
