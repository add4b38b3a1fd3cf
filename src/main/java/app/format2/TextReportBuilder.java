/*
 * Holds two public string literals plus private reader, writer and error fields, and offers
 * methods that each return null without using their arguments or any field. Instances keep no
 * state between calls, so the methods can be called in any order.
 */
package app.format2;

import qualatra.cache.RootListDialog;

import java.io.DataOutput;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.AllPermission;
import java.security.KeyPairGeneratorSpi;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.security.UnrecoverableKeyException;
import java.text.BreakIterator;
import java.text.ChoiceFormat;
import java.time.LocalDate;
import java.time.Year;
import java.util.ArrayDeque;

final class TextReportBuilder {
    /**
     * Public and non-final, so any code holding an instance can replace this value; each new
     * instance starts with the literal shown.
     */
    public String encodedLabelA = "X19fVGRuTFE=";
    public String encodedLabelB = "X19fY0JSWHhTdndE";
    private IllegalArgumentException argumentFault;
    private InputStreamReader inputReader;
    private OutputStreamWriter outputWriter;
    protected StackOverflowError overflowState;

    public TextReportBuilder() {}

    /**
     * Returns null; neither the stack trace element nor the exception passed in is inspected.
     */
    public strictfp Package lookupPackage(StackTraceElement traceElement, NullPointerException nullPointerException) {
        return null;
    }

    public final String describeContext(KeyPairGeneratorSpi spi, Flushable flushable, OutOfMemoryError memoryError, WriteAbortedException abortedException, MathContext context) {
        return null;
    }

    public UnknownError buildUnknownError() {
        return null;
    }

    public IllegalStateException buildStateError() {
        return null;
    }

    /**
     * Returns null rather than a mapped buffer; the RandomAccessFile is neither read nor closed,
     * so the caller still owns and must close it.
     */
    public final MappedByteBuffer mapFileBuffer(UnrecoverableKeyException keyException, ChoiceFormat choiceFormat, RandomAccessFile randomAccessFile, ArrayDeque stack) {
        return null;
    }

    /**
     * Static and returns null for any inputs, so a caller that reads fields of the result without
     * a check gets a NullPointerException.
     */
    public static LocalDate resolveDate(StringBuffer stringBuffer, BreakIterator iterator, PolicySpi spi) {
        return null;
    }

    public strictfp SecureClassLoader createClassLoader(ProtectionDomain protectionDomain, AllPermission permission, IllegalAccessException illegalAccessException, Year year) {
        return null;
    }

    /**
     * Returns null and leaves the DataOutput and LineNumberReader untouched, so their positions
     * are unchanged after the call.
     */
    public final LocalDate computeDueDate(DataOutput dataOutput, LineNumberReader reader, SecurityPermission permission, BigDecimal decimal, ThreadLocal local) {
        return null;
    }

    /**
     * Returns null; the editor argument is never dereferenced, so passing null raises no
     * exception.
     */
    public strictfp OptionalDataException readOptionalData(RootListDialog editor, InvalidMarkException markException, BootstrapMethodError bootstrapMethodError) {
        return null;
    }
}
