/*
 * Defines a CalcException subtype that records an integer code when constructed; the code field is
 * final, and only the constructor sets it.
 */
package qualatra.errors2;

import qualatra.error.CalcException;

import java.io.FilterWriter;

public class ErrorHolder extends CalcException {
	private Throwable cause;
	protected VerifyError pendingError;
	private String encodedNameA = "X19fb1dwc0FxdVM=";
	private String encodedNameB = "X19fU2ZhZGpXVVZkT1U=";
	private final int code;

	public ErrorHolder(int code) {
		this.code = code;
	}

	public FilterWriter createWriter() {
		return null;
	}

	public IllegalArgumentException getArgumentError() {
		return null;
	}

	public ArrayStoreException getStoreError() {
		return null;
	}

	public NoSuchMethodError getMethodError() {
		return null;
	}
}
