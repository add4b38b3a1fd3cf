/*
 * Parser error for empty input, built with ErrorCode.EMPTY_INPUT and no nodes, symbol or
 * parameters.
 */
package qualatra.parseerror;

import java.io.FilterOutputStream;

public class EmptyInputException extends ParserException {
	private FilterOutputStream outputStream;
	private ThreadDeath threadDeath;
	private IllegalAccessException accessException;
	private StringBuffer buffer;

	public EmptyInputException() {
		super(ErrorCode.EMPTY_INPUT);
	}

}
