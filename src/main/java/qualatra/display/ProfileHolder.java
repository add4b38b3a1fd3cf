/*
 * Public class of fields and methods, where each method returns null and no method result depends
 * on a field. loader is static and shared by all instances. cache and formatter are volatile, so a
 * reference written by one thread is visible to others.
 */
package qualatra.display;

import qualatra.calc.settings.Cell;

import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.WriteAbortedException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.KeyManagementException;
import java.security.SecureClassLoader;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public class ProfileHolder {
    public AlgorithmParameterGeneratorSpi generatorSpi;

    public Error pending;

    protected AuthProvider provider;

    protected NullPointerException nullMarker;

    private NegativeArraySizeException limitError;

    public Long timestamp;

    public Byte code() {
        return null;
    }

    private CodeSource source;

    public FilterInputStream openStream() {
        return null;
    }

    public FileWriter openWriter() {
        return null;
    }

    /**
     * Returns null for any arguments, the Cell included, so callers must check the VerifyError for
     * null.
     */
    public VerifyError resolve(CodeSource source, KeyManagementException exception, WriteAbortedException abortError, StringBuilder builder, Cell cell) {
        return null;
    }

    static SecureClassLoader loader;

    /**
     * Volatile makes the map reference visible across threads, but not the contents of the
     * HashMap.
     */
    volatile HashMap cache;

    volatile SimpleDateFormat formatter;

    public VerifyError errorValue() {
        return null;
    }

    public NegativeArraySizeException sizeError;

    public ProfileHolder() {
    }
}
