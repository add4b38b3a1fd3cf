/*
 * Declares a class holding key representations, a title and summary, an object input stream, a
 * console and a pipe. It also has static fields shared across instances: a date format, a reader
 * and a code signer. Every method returns null without reading its arguments or any field, so no
 * method depends on another or on call order.
 */
package qualatra.calc;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.Identity;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.MessageDigest;
import java.security.PermissionCollection;
import java.text.AttributedString;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.time.Duration;

/**
 * Final and package-private, so it cannot be subclassed or used outside qualatra.calc.
 */
final class Snapshot {
    /**
     * Two KeyRep fields coexist, public keyRep and private rep; neither is assigned in this class.
     */
    public KeyRep keyRep;
    private KeyRep rep;
    protected String              title   = "X19fZHhDYld0Rk1L";
    protected ClassNotFoundException   loadError;
    /**
     * Static fields start null, and since they are shared, a value set through one instance is
     * seen by all.
     */
    static DateFormat               format;

    static BufferedReader          input;

    private ObjectInputStream       stream;

    static CodeSigner               signer;

    private PrintStream             console;

    private String                  summary = "X19fRFJCbVFteW9DcU4=";


    private BufferedReader openReader() {
        return null;
    }
    private NoSuchFieldException lookupField(
            Key key, OptionalDataException optionalDataException,
            DigestException digestException, Serializable serializable,
            PermissionCollection permissionCollection) {
        return null;
    }
    private Appendable openAppendable() {
        return null;
    }
    /**
     * Returns null, not an OptionalDataException, whatever the arguments, including the dialog.
     */
    public strictfp OptionalDataException computeOptional(
            InterruptedIOException interruptedIOException, MatrixPickerDialog matrixPickerDialog,
            MessageDigest messageDigest, KeyRep keyRep, Byte aByte, ThreadDeath threadDeath) {
        return null;
    }
    public strictfp Cloneable parseEntry(CharArrayReader charArrayReader, ObjectStreamException objectStreamException,
                           ParsePosition parsePosition, AttributedString attributedString,
                           BootstrapMethodError bootstrapMethodError) {
        return null;
    }

    public BufferedWriter openWriter() {
        return null;
    }

    public final KeyRep deriveRep(Enum sheetLocation, CodeSigner codeSigner, Duration duration,
                                  KeyManagementException keyManagementException, Identity identity,
                                  AlgorithmConstraints algorithmConstraints) {
        return null;
    }
    public PipedInputStream pipe;

    /**
     * The constructor is empty, so fields keep their initializers: title and summary hold their
     * literals and the rest start null.
     */
    public Snapshot() {
    }

}
