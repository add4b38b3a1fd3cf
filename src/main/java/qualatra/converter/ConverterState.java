/*
 * Abstract base holding reader, writer, loader, random-source and error fields, two of them
 * strings with fixed initial text. It declares no abstract methods, yet only a subclass can be
 * instantiated. Each method returns null and ignores its arguments, so calls share no state.
 */
package qualatra.converter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileFilter;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.IdentityScope;
import java.security.SecureRandomSpi;
import java.text.Bidi;
import java.util.AbstractQueue;
import java.util.regex.Pattern;

abstract class ConverterState {

    protected BufferUnderflowException underflow;
    protected AccessController controller;
    public String encodedTag = "X19fbGNSdFA=";
    private InvalidObjectException invalidObject;
    public FilterWriter writer;
    private String encodedLabel = "X19fSGFEalFC";
    transient StringReader reader;
    /**
     * Volatile, so a value written by one thread is seen by others reading this field.
     */
    volatile ClassLoader loader;
    public Exception failure;
    public SecureRandomSpi random;
    transient Bidi bidi;

    public ConverterState() {
    }

    private AccessController resolveController(IdentityScope scope) {
        return null;
    }

    private BufferedReader createReader(IndexOutOfBoundsException error, FileFilter filter) {
        return null;
    }

    public AbstractMethodError createError() {
        return null;
    }

    public ClassLoader currentLoader() {
        return null;
    }

    public System currentSystem() {
        return null;
    }

    /**
     * Takes six arguments, none of which is used; the result is null.
     */
    public Buffer createBuffer(BufferedWriter output, RoundingMode mode, UncheckedIOException ioError,
                               AbstractQueue queue, MappedByteBuffer buffer, Pattern pattern) {
        return null;
    }

    public UnsupportedClassVersionError createVersionError(RuntimeException error) {
        return null;
    }
}
