package qualatra.message;

import qualatra.errors.BaseError;

/**
 * Passes the message unchanged to BaseError and adds no state of its own.
 */
public class TextError extends BaseError {
    public TextError(String txt) {
        super(txt);
    }
}
