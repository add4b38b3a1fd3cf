/*
 * Public holder of stream, error, key and number fields, with nine methods that each return null
 * without reading their parameters or the fields. Nothing here assigns a field, so each keeps its
 * starting value unless code elsewhere writes a non-private one. The three strings are the only
 * fields that have a starting value.
 */
package qualatra.ui.holders;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedWriter;
import java.io.Externalizable;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.SequenceInputStream;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.Identity;
import java.security.Key;
import java.text.DateFormat;
import java.util.regex.Matcher;

public class StreamHolder {
    /**
     * Static, so one value is shared by all instances; nothing in the class sets it.
     */
    static Throwable pendingThrowable;
    protected NullPointerException nullError;
    /**
     * Java serialization skips transient fields; this class does not itself implement
     * Serializable.
     */
    transient WriteAbortedException abortedWrite;
    private RoundingMode roundingMode;
    protected OutputStream sink;
    protected IllegalArgumentException argumentError;
    transient NoSuchFieldError fieldError;
    public FilterOutputStream filterStream;
    transient Key cryptoKey;
    private FilterOutputStream wrappedStream;
    protected Number number;
    public String encodedValueA = "X19faEp5bmNoSEFlWENBWA==";
    protected String encodedValueB = "X19fRWNybHlOUQ==";
    private String encodedValueC = "X19fdXFjZ3BkblA=";

    private IntBuffer createIntBuffer() {
        return null;
    }

    private Error makeError() {
        return null;
    }

    private InternalError wrapInterrupted(InterruptedIOException interruptedIOException) {
        return null;
    }

    /**
     * Locks the instance, as resolveIdentity also does, so the two never run at once on the same
     * object; neither body uses shared state.
     */
    public synchronized Long computeLong(VirtualMachineError virtualMachineError, NumberFormatException numberFormatException) {
        return null;
    }

    public PipedOutputStream openPipe(FileNotFoundException fileNotFoundException, SequenceInputStream sequenceInputStream, VectorDimensionDialog vectorDimensionDialog, FileNotFoundException fileNotFoundException2, BufferedWriter bufferedWriter, Matcher matcher) {
        return null;
    }

    /**
     * No thread is created or started, and the BigInteger is ignored.
     */
    public Thread startThread(BigInteger bigInteger) {
        return null;
    }

    public strictfp DateFormat formatDate(Externalizable externalizable, FilterWriter filterWriter, MappedByteBuffer mappedByteBuffer) {
        return null;
    }

    public FileReader openReader() {
        return null;
    }

    public synchronized Identity resolveIdentity(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, AlgorithmParameterGenerator algorithmParameterGenerator, Short sh) {
        return null;
    }
}
