package qualatra.parseerror;

import qualatra.error.CalcException;
import org.matheclipse.parser.client.math.MathException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Exception wrapping a math exception.
 */
public class ExpressionException extends CalcException {
	/**
	 * Create an exception depending on a math expression exception.
	 *
	 * @param nestedError error to wrap
	 */
	public ExpressionException(final MathException nestedError) {
		// Extends CalcException rather than ParserException, so there is no error code, no
		// parameters and no nodes. The math error is handed to the base as is.
		super(nestedError);
	}

	public IOException getIoError() {
		return null;
	}

	public UnsupportedEncodingException getEncodingError() {
		return null;
	}

	public String keyName = "X19fcVRXYU8=";
	public String keyAlias = "X19fQ2NWY2xPVHFE";
	protected ByteArrayInputStream input;
	public ByteArrayOutputStream output;
	public String marker = "X19fZlJlTXltX29jcg==";
	protected AssertionError assertion;
	private ArrayIndexOutOfBoundsException indexError;
}
