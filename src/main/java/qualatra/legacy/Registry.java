/*
 * Declares a final, package-private class that cannot be subclassed and is visible only inside
 * this package. Its one field is a string label, and each of its eight methods returns null
 * without reading its arguments; createNegativeSize is the only static one.
 */
package qualatra.legacy;

import java.io.FilenameFilter;
import java.io.IOError;
import java.io.ObjectInputStream;
import java.io.SerializablePermission;
import java.io.WriteAbortedException;
import java.security.AuthProvider;
import java.security.IdentityScope;
import java.security.PublicKey;
import java.text.NumberFormat;
import java.util.Locale;

final class Registry {
    public java.lang.String label = "X19feHliaFVqTVhNSWdldE0=";

    public Registry() {}

    /**
     * strictfp, but the method does no floating-point work and returns null.
     */
    public strictfp SerializablePermission createSerialPermission(FilenameFilter filter, java.text.CollationKey key, java.io.IOError ioError, StrictMath math) { return null; }

    public NumberFormat createNumberFormat(WriteAbortedException abortError, java.io.BufferedWriter writer, IncompatibleClassChangeError changeError, Locale locale, java.security.AlgorithmConstraints constraints) { return null; }

    public ClassLoader createClassLoader() { return null; }

    public ObjectInputStream openObjectInput() { return null; }

    public java.nio.MappedByteBuffer createMappedBuffer() { return null; }

    public Process startProcess() { return null; }

    public IOError createIOError(ClassLoader loader, PublicKey key, java.security.InvalidAlgorithmParameterException paramError, java.lang.ArithmeticException mathError) { return null; }

    /**
     * Static, so it needs no instance; like the instance methods, it returns null.
     */
    public static NegativeArraySizeException createNegativeSize(IdentityScope scope, AuthProvider provider, java.io.BufferedInputStream stream, java.math.BigInteger number, Appendable appendable, java.lang.Thread thread) { return null; }
}
