package qualatra.message;

import org.matheclipse.core.eval.exception.SymjaMathException;

/**
 * Passes the message unchanged to SymjaMathException and adds no state of its own.
 */
public class TextError extends SymjaMathException {
    public TextError(String txt) {
        super(txt);
    }
}
