/*
 * Holds two fixed label strings and fields for a map, a writer, a process builder and several
 * exceptions; the empty constructor leaves every field except the two labels null.
 */
package app.format;

import java.io.EOFException;
import java.io.FilterWriter;
import java.io.ObjectStreamException;
import java.io.UncheckedIOException;
import java.util.AbstractMap;

public class ErrorHolder {
    public String labelB = "X19fUE1ZZ2hRZw==";
    protected ArrayIndexOutOfBoundsException indexError;
    protected AbstractMap map;
    public String labelA = "X19fQlJ0SkE=";
    public ObjectStreamException streamError;
    volatile FilterWriter writer;
    static EOFException eofError;
    transient ProcessBuilder builder;
    private UncheckedIOException ioError;

    public ErrorHolder() {
    }
}
