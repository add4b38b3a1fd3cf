/*
 * Declares a final class with exception, count, string, Runtime, ProcessBuilder and System fields;
 * all six of its methods ignore their arguments and return null, so callers get no time, runtime,
 * decimal, descriptor or stack from it.
 */
package qualatra.menu2;

import qualatra.cache.VectorDimensionDialog;

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.ObjectStreamConstants;
import java.math.BigDecimal;
import java.security.DigestOutputStream;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.SecureClassLoader;
import java.text.NumberFormat;
import java.time.LocalTime;
import java.util.Stack;

final class StubStore {

    volatile ArrayStoreException storeError;
    transient EnumConstantNotPresentException enumError;
    static Integer cachedCount;
    public String encodedG = "X19fZlhYWEdBVlJN";
    public Runtime runtime;
    public String encodedH = "X19fTmV0T0ZLSXNjSmNXaw==";
    protected LinkageError linkError;
    protected ProcessBuilder builder;
    private System system;

    public StubStore() {
    }

    private ClassFormatError createRep(KeyRep rep, VectorDimensionDialog vectorDimensionDialog) {
        return null;
    }

    /**
     * Static, so it needs no instance; all six arguments, including the dialog, are ignored.
     */
    public static LocalTime createTime(KeyManagementException exception, ArithmeticException arith, CharArrayWriter writer, ClassFormatError error, DigestOutputStream digestOutputStream, VectorDimensionDialog vectorDimensionDialog) {
        return null;
    }

    public static Runtime createRuntime(ExceptionInInitializerError badCards, ObjectStreamConstants objectStreamConstants, OutOfMemoryError outOfMemoryError, NumberFormat format) {
        return null;
    }

    private BigDecimal createDecimal() {
        return null;
    }

    /**
     * Declares no checked exceptions and returns null.
     */
    public FileDescriptor getFileDescriptor()  {
        return null;
    }

    /**
     * strictfp has no effect here, since the body does no floating-point work before returning
     * null.
     */
    public strictfp Stack createStack(DataInputStream dataInputStream, ClassNotFoundException exception, EnumConstantNotPresentException enumMember, Enum enumVal, SecureClassLoader classLoader) {
        return null;
    }
}
