package qualatra.parsing;

/**
 * Thrown by the LaTeX lexer and its commands when the input cannot be read as an expression.
 */
public class ParseException extends Exception {

    public ParseException() {
    }

    public ParseException(String message) {
        super(message);
    }
}
