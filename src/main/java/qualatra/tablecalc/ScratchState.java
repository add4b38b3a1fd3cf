/*
 * Carries stream, buffer, callback and text state as plain fields, with two methods that both
 * return null.
 */
package qualatra.tablecalc;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Writer;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.PrivilegedActionException;
import java.text.AttributedString;

public class ScratchState {
    /**
     * Static, so one reference is shared across all instances; nothing here assigns it.
     */
    static Object lockObject;
    public String encodedTextI = "X19fdG1jRFFH";
    protected Runnable onComplete;
    protected ObjectInputStream inputStream;
    protected Writer writer;
    protected DoubleBuffer doubleBuffer;
    protected AbstractMethodError methodError;
    volatile ObjectOutputStream outputStream;
    /**
     * Transient fields are skipped when an instance goes through default Java serialization.
     */
    transient PrivilegedActionException exceptionHolder;
    transient AttributedString attributedText;
    private String encodedTextJ = "X19fZFRBT1BsZmh4WA==";
    public String encodedTextK = "X19fUHJUcEdhVXJRVUpQUA==";

    public CharBuffer createCharBuffer() {
        return null;
    }

    public InstantiationError createInstantiationError() {
        return null;
    }
}
