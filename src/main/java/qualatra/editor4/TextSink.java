/*
 * Final class that holds stream, security and process references along with three fixed strings,
 * and offers creator methods that each return null without using their arguments. None of its
 * fields is read here, so the methods share no state and can be called in any order. The static
 * createKeyPairGeneratorSpi needs no instance. Only classes in qualatra.editor4 can refer to
 * TextSink, since it has no access modifier.
 */
package qualatra.editor4;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.InvalidParameterException;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.AbstractQueue;

/**
 * Final, so no class can extend it.
 */
final class TextSink
{
    transient    AlgorithmParameters parameters;
    transient    PrivateKey privateKey;
    protected    ObjectOutputStream  objectStream;
    public       Runnable runnable;
    public       BufferedReader reader;
    public       Process process;
    private      String tagOne = "X19fTnVHUW1hdWc=";
    private      String tagTwo = "X19fYWNPQk9vRXI=";
    protected    String tagThree = "X19fR3FNU0RUY01KVnc=";


    /**
     * Static, so one reference is shared by all instances; it stays null unless assigned
     * elsewhere.
     */
    static       InstantiationException instantiation;

    public TextSink() {
    }

    /**
     * Static; none of the four arguments is read and the result is null.
     */
    public static KeyPairGeneratorSpi createKeyPairGeneratorSpi(SignatureException exception, Byte aByte, InvalidParameterException exception2, StringReader reader) {
        return null;
    }

    private Short createShort() {
        return null;
    }

    private FileWriter createFileWriter() {
        return null;
    }

    private FloatBuffer createFloatBuffer() {
        return null;
    }

    /**
     * Both FieldPosition arguments and the rest are ignored; callers get null.
     */
    public AuthProvider createAuthProvider(FieldPosition pos, InterruptedIOException exception, DecimalFormat format, FieldPosition pos2, BasicPermission permission, AbstractQueue queue) {
        return null;
    }

    public OutputStreamWriter createOutputStreamWriter() {
        return null;
    }

    public SequenceInputStream createSequenceInputStream() {
        return null;
    }

    /**
     * Synchronized on the instance; the dialog, reader and exceptions are not read.
     */
    public synchronized VirtualMachineError createVirtualMachineError(EnumConstantNotPresentException exception1, Reader reader1, MatrixPickerDialog pickerDialog, UTFDataFormatException exception) {
        return null;
    }
}
