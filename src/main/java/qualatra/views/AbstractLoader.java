/*
 * Declares an abstract base holding a clock, a short buffer, a regex pattern and several exception
 * references, along with methods whose bodies each return null whatever arguments they get.
 * Neither the constructor nor any method assigns a field, so each field stays null until a
 * subclass or another class in the package sets it. Callers of every method here must be ready for
 * a null result.
 */
package qualatra.views;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.dialogs.NumberFormatDialog;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.InputStream;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.io.UncheckedIOException;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.DigestException;
import java.security.KeyStore;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.security.SignatureSpi;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalTime;
import java.util.AbstractQueue;
import java.util.HashMap;
import java.util.Stack;
import java.util.regex.Pattern;

abstract class AbstractLoader {
    /**
     * Public and mutable, so any class can read or replace it directly.
     */
    public java.lang.ArrayIndexOutOfBoundsException outOfRange;
    /**
     * transient, so Java serialization of a serializable subclass skips it.
     */
    transient Clock clock;
    transient java.io.UncheckedIOException ioFailure;
    /**
     * Static, so a single value is shared by all instances, and it starts as null.
     */
    static LocalTime startTime;
    protected java.nio.ShortBuffer shortBuffer;
    protected java.util.regex.Pattern pattern;

    public AbstractLoader() {}

    private BufferedInputStream parseStream(java.text.ParsePosition obj, PipedOutputStream obj2, Stack obj3) {
        return null;
    }

    public static String formatState(IllegalThreadStateException obj, SecureRandomSpi obj2, BufferUnderflowException obj3, SimpleDateFormat obj4, AuthProvider obj5) {
        return null;
    }

    /**
     * final, so subclasses cannot change this; it returns null for any DataInput, including null.
     */
    public final java.security.Signature readSignature(java.io.DataInput obj) {
        return null;
    }

    public IncompatibleClassChangeError getConflict() {
        return null;
    }

    public java.security.Signature createSignature(java.util.AbstractQueue obj) {
        return null;
    }

    /**
     * strictfp has nothing to act on here, since the body does no floating-point work.
     */
    public strictfp java.security.AllPermission grantPermission(NumberFormatDialog obj, AlgorithmConstraints obj2, InputStream obj3, SignatureSpi obj4) {
        return null;
    }

    public strictfp OutOfMemoryError memoryIssue(Double obj) {
        return null;
    }

    public java.util.HashMap buildIndex(java.security.DigestException obj, KeyStore obj2, UncheckedIOException obj3, InterruptedException obj4) {
        return null;
    }

    /**
     * Returns null, so callers must not map or read the result without a check.
     */
    public java.nio.MappedByteBuffer mapFile(Cell obj, Matrix obj2, ClassLoader obj3, PushbackInputStream obj4) {
        return null;
    }

}
