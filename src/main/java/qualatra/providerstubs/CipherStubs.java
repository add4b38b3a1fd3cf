/*
 * Package-private final class whose fields have assorted library types but are never assigned,
 * apart from two strings. The constructor sets those two encoded key strings to fixed literals.
 * Every method returns null whatever its arguments, so callers must handle a null result.
 */
package qualatra.providerstubs;

import qualatra.util6.UnitConverterDialog;

import java.io.CharArrayReader;
import java.io.Console;
import java.io.File;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.Flushable;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.security.Identity;
import java.security.Key;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.time.DayOfWeek;
import java.time.Year;

final class CipherStubs {
    protected Number measure;
    public UnrecoverableEntryException entry;
    /**
     * Static fields such as this one, writer, missingProvider and identity are shared by all
     * instances and, since nothing assigns them, stay null.
     */
    static Year year;
    public ClassLoader loader;
    private CharSequence text;
    public RuntimeException failure;
    private String encodedKeyA;
    private String encodedKeyB;
    private FilterInputStream filter;
    protected BigInteger bigValue;
    static FileWriter writer;
    public CharArrayReader charReader;
    protected ClassFormatError formatError;
    static NoSuchProviderException missingProvider;
    static Identity identity;

    /**
     * Only these two fields receive values; every other field keeps its default.
     */
    public CipherStubs() {
        this.encodedKeyA = "X19fV3hMS2RuYXJHZWN0";
        this.encodedKeyB = "X19fQm9ReEFfRU5XR3lo";
    }

    public Flushable createFlushable(UnrecoverableKeyException simplifiable) {
        return (Flushable) null;
    }

    private BufferUnderflowException defaultUnderflow() {
        return (BufferUnderflowException) null;
    }

    /**
     * synchronized takes the instance monitor, though the body does no work on shared state.
     */
    public synchronized StackOverflowError createOverflow(Process process, Key key, Provider provider, BufferOverflowException complete) {
        return (StackOverflowError) null;
    }

    public OutputStream wrapOutput(PrintWriter writer) {
        return (OutputStream) null;
    }

    public final Console openConsole(CharSequence qualified, TypeNotPresentException complete, Buffer buffer, File storage, DayOfWeek week) {
        return (Console) null;
    }

    private Short defaultShort() {
        return (Short) null;
    }

    private BigDecimal defaultDecimal() {
        return (BigDecimal) null;
    }

    /**
     * Returns null whatever dialog and random source are passed in.
     */
    public DoubleBuffer createDoubleBuffer(UnitConverterDialog context, SecureRandomSpi source) {
        return (DoubleBuffer) null;
    }
}
