/*
 * Holds a private fixed tag and a protected stream-field reference that subclasses or package code
 * can set. All accessors and factories return null, the synchronized ones included, so every
 * result needs a null check.
 */
package qualatra.grid;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.ObjectStreamField;
import java.security.CodeSource;
import java.security.GeneralSecurityException;

public class RangeHolder {
    private String tagB = "X19fdHRkbmc=";
    protected ObjectStreamField objectStreamField;

    private ClassCircularityError createClassCircularity() {
        return null;
    }

    public synchronized ArrayIndexOutOfBoundsException getArrayIndexError() {
        return null;
    }

    /**
     * Locks this instance while running and returns null for any arguments.
     */
    public synchronized BufferedOutputStream openBuffered(UnknownError unknownError, CodeSource codeSource, Closeable closeable, GeneralSecurityException generalSecurityException) {
        return null;
    }

    /**
     * Despite the return type, this does not return the JVM runtime; it returns null.
     */
    public Runtime getRuntime() {
        return null;
    }

    public NegativeArraySizeException getNegativeSize() {
        return null;
    }

    public ArithmeticException getArithmetic() {
        return null;
    }

}
