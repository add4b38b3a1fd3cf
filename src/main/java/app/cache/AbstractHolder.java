/*
 * Declares an abstract base that groups JDK-typed fields with two static slots, mathHelper and
 * console, which every subclass instance shares. Each method returns null without reading its
 * argument or any field, so callers must handle a null result and no call order matters.
 */
package app.cache;

import java.io.Console;
import java.io.FileDescriptor;
import java.io.LineNumberReader;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.Identity;

abstract class AbstractHolder  {

    protected String encodedTagA = "X19fVXFSUlU=";

    /**
     * Static, so one reference is shared by all instances and subclasses; it starts as null.
     */
    static StrictMath mathHelper;
    static Console console;

    public FileDescriptor descriptor;
    private Identity identity;
    private StringBuffer buffer;
    private PrintWriter writer;
    private NegativeArraySizeException sizeError;
    private Comparable comparable;

    public AbstractHolder() {}

    private LineNumberReader openReader() {
        return null;
    }

    public static ObjectStreamField createStreamField(StringWriter stringWriter) {
        return null;
    }

    /**
     * The Class argument is ignored and no floating-point work happens, so strictfp has no effect
     * on the null result.
     */
    public strictfp IndexOutOfBoundsException lookupBoundsError(Class type) {
        return null;
    }

    public StringBuilder buildLabel() {
        return null;
    }

    public Double computeScore() {
        return null;
    }
}
