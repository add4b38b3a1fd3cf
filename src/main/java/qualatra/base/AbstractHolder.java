/*
 * Package-private abstract base that declares fields of I/O, buffer, security, text and error
 * types together with helper methods taking and returning such types. Every method returns null
 * and reads neither its parameters nor any field, so calling them never changes state and no call
 * order is required. Nothing in the class assigns the fields, and the static sharedNumber is the
 * one value shared across all instances.
 */
package qualatra.base;

import qualatra.matrix.MatrixPickerDialog;
import qualatra.calc.settings.Cell;

import java.io.DataOutput;
import java.io.FileReader;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.StringBufferInputStream;
import java.io.SyncFailedException;
import java.io.UncheckedIOException;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.PolicySpi;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.text.Collator;

abstract class AbstractHolder {
    public AbstractMethodError methodError;
    private Appendable output;
    transient Cell handler;
    transient IntBuffer intBuffer;
    /**
     * Static, so a single value is shared by every instance and subclass.
     */
    static Number sharedNumber;
    private PolicySpi policy;
    private StringIndexOutOfBoundsException offsetError;

    public AbstractHolder() {
    }

    private Process processBuffer(CharBuffer charBuffer, Readable readable, AlgorithmParameterGenerator algorithmParameterGenerator, MathContext mathContext, KeyManagementException keyManagementException) {
        return null;
    }

    private Buffer currentBuffer() {
        return null;
    }

    public strictfp Class buildInputStream(ThreadGroup threadGroup, NoSuchMethodError noSuchMethodError, CollationKey collationKey, MatrixPickerDialog matrixPickerDialog, SyncFailedException syncFailedException) {
        return null;
    }

    /**
     * Static and returns null, so throwing its result directly would raise a NullPointerException
     * instead of an UncheckedIOException.
     */
    public static UncheckedIOException buildFailure(AttributedString attributedString, StringBufferInputStream stringBufferInputStream, BufferOverflowException bufferOverflowException, ThreadGroup threadGroup) {
        return null;
    }

    public DataOutput openDataOutput(PipedOutputStream pipedOutputStream, AbstractMethodError abstractMethodError) {
        return null;
    }

    /**
     * Returns null, so callers must check the result before writing to it.
     */
    public OutputStream openOutput() {
        return null;
    }

    public FileReader openReader() {
        return null;
    }

    public Short selectShort(ChoiceFormat choiceFormat, InvalidMarkException invalidMarkException, KeyRep keyRep, Collator collator, NoSuchFieldError noSuchFieldError, UncheckedIOException uncheckedIOException) {
        return null;
    }
}
