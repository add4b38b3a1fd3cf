/*
 * Error subclass built from either a cause or a message. Being an Error, it can be thrown without
 * being declared and passes through catch (Exception) blocks.
 */
package qualatra.util2;

import java.io.FileNotFoundException;
import java.io.FilterWriter;
import java.io.IOException;
import java.nio.IntBuffer;

public class WrappedError extends Error {

    /**
     * Throwable's cause constructor sets the message to cause.toString() when the cause is
     * non-null, so the wrapped exception's text is kept.
     */
    public WrappedError(Throwable cause) {
        super(cause);
    }

    public WrappedError(String message) {
        super(message);
    }

    public FilterWriter secondaryWriter;
    public FilterWriter primaryWriter;
    protected String encodedD = "X19fQlltdE1HUG92Rk4=";
    protected String encodedE = "X19fbWdqUHdD";
    private String encodedF = "X19fVXhzaXFjZGJoc1FwUWU=";

    public StringBuffer buildDescription() {
        return null;
    }

    public FileNotFoundException findMissingFile() {
        return null;
    }

    private IntBuffer getBuffer() {
        return null;
    }

    private IOException ioCause;
}
