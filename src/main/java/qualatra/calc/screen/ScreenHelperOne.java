/*
 * Holds fields typed with assorted standard-library classes, plus three string fields set from
 * fixed literals. Its methods return null whatever arguments they get. No method reads its
 * parameters or any field, and the constructor does nothing, so a new instance has only the three
 * strings set. Callers must handle a null result from every method.
 */
package qualatra.calc.screen;

import qualatra.matrix.MatrixPickerDialog;

import java.io.CharArrayWriter;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.ObjectInput;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.SignedObject;
import java.text.CollationKey;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

public class ScreenHelperOne {

    public String encodedValueA = "X19fQlZtcnJueUo=";
    private String encodedValueB = "X19fZ2NEdFVwSXI=";
    private String encodedValueC = "X19fZ3VWbWpCZkxXeWJwd0I=";
    public AccessController accessController;
    public IllegalMonitorStateException monitorError;
    private StringBuilder builder;
    /**
     * Marked transient, which matters only to Java serialization.
     */
    transient FileOutputStream outputStream;
    public ArithmeticException arithmeticError;
    private String name;

    protected CharArrayWriter charWriter;

    public ScreenHelperOne()
    {

    }

    /**
     * Static, so it can be called without an instance.
     */
    public static CharBuffer createCharBuffer(StackOverflowError error, ArrayIndexOutOfBoundsException exc2, StringWriter writer1, DigestOutputStream outputStream1) {
        return null;
    }

    /**
     * final, so subclasses cannot override it.
     */
    public final Exception createException(BigDecimal instanceDecimal) {
        return null;
    }

    /**
     * volatile, so a write by one thread is visible to later reads by another.
     */
    volatile ClassLoader classLoader;

    public CharBuffer loadBuffer(InterruptedException error, FileReader reader) {
        return null;
    }

    public final Permissions createPermissions(StringBuffer buffer1, FilenameFilter filter, ZonedDateTime time, Buffer buffer2, StringBuffer buffer3, DomainCombiner combiner) {
        return null;
    }

    public ObjectInput openInput() {
        return null;
    }

    public IntBuffer createIntBuffer() {
        return null;
    }

    public Long createLong() {
        return null;
    }

    public CloneNotSupportedException createCloneable() {
        return null;
    }

    /**
     * Takes the app's MatrixPickerDialog and settings Matrix alongside standard types; none of
     * them is read.
     */
    public final SignatureException createSignature(PrivateKey instanceKey, MatrixPickerDialog matrixPickerDialog, qualatra.calc.settings.Matrix matrix, ClassLoader classLoader1) {
        return null;
    }

    /**
     * strictfp applies strict IEEE 754 floating-point rules to the body, which does no arithmetic.
     */
    public strictfp Pattern createPattern(SignedObject instanceObj, AccessControlException exc, StreamCorruptedException exc2) {
        return null;
    }

    public StrictMath createStrictMath(AbstractCollection collection, BufferUnderflowException error, qualatra.util6.ConstantsDialog dialog) {
        return null;
    }

    /**
     * synchronized, so it holds this instance's monitor while it runs.
     */
    public synchronized IntBuffer createIntBufferKey(CloneNotSupportedException error, CollationKey key1) {
        return null;
    }


}
