/*
 * Public, non-final type mixing static stream and runtime fields with instance fields and helpers.
 * Every method returns null and ignores its arguments. It is the only type here visible outside
 * the package.
 */
package qualatra.holder10;

import qualatra.calc.settings.Matrix;
import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.StringReader;
import java.security.BasicPermission;
import java.security.KeyFactory;
import java.text.SimpleDateFormat;
import java.time.OffsetTime;

public class StreamHolder {
    /**
     * Static, so one stream reference is shared by all instances.
     */
    static ByteArrayInputStream byteStream;
    static NullPointerException nullError;
    /**
     * Volatile, so a reference written by one thread is visible to other threads.
     */
    volatile java.io.PipedOutputStream pipedOutput;
    private KeyFactory buildKeyFactory() { return null; }
    protected NoClassDefFoundError classError;
    /**
     * strictfp, and none of the five arguments, including the ProcessBuilder, is used; the result
     * is null.
     */
    public strictfp BasicPermission makePermission(SimpleDateFormat originResource, OffsetTime destinationProcessor, ReflectiveOperationException startSystem, ObjectOutputStream algorithmInfo, java.lang.ProcessBuilder algorithmDetails) { return null; }
    static Runtime runtime;
    protected String hiddenD = "X19fQUNzbUJG";
    public java.lang.Math getMath() { return null; }
    /**
     * Static; the PipedWriter is not read or closed, and the result is null.
     */
    public static FileDescriptor getFileDescriptor(PipedWriter socket) { return null; }
    public StringReader getStringReader() { return null; }
    public java.lang.NoSuchFieldException getFieldError() { return null; }
    protected Matrix matrix;
    /**
     * Transient, so Java serialization would skip this field.
     */
    transient PipedInputStream pipedInput;
    private OutOfMemoryError memoryError;
    volatile IndexOutOfBoundsException indexValue;
    protected LinkageError linkError;
    public Integer integerRef;
}
