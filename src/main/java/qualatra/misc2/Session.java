/*
 * Declares a final, package-private class whose seven fields include three preset strings and a
 * static pipe shared by all instances. Its seven methods each return null without reading their
 * arguments or any field. flushTo, loadMap and buildPermissions are strictfp, which affects only
 * floating-point code, and none is present.
 */
package qualatra.misc2;

import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.PipedInputStream;
import java.io.PipedWriter;
import java.io.SerializablePermission;
import java.math.BigDecimal;
import java.nio.MappedByteBuffer;
import java.security.GuardedObject;
import java.security.Permissions;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.text.SimpleDateFormat;
import java.time.Year;
import java.util.HashMap;

final class Session {
    protected Throwable cause;
    /**
     * Static, so one reference is shared by every Session; it starts null.
     */
    static PipedInputStream pipe;
    /**
     * Volatile, so another thread sees a write at once; nothing here assigns it.
     */
    volatile BufferedOutputStream stream;
    protected String tag = "X19fR09IbmlIdUdDZnh0Sg==";
    private Provider provider;
    private String note = "X19fdkJ0eHhkUlls";
    public String hint = "X19fQUhMWUpWSg==";

    public Session() {
    }

    public strictfp PipedWriter flushTo(Flushable flushable, PipedWriter pipedWriter) {
        return null;
    }

    /**
     * Synchronized on the instance, although no shared state is touched.
     */
    public synchronized FilterOutputStream formatStream(Iterable iterable, SimpleDateFormat simpleDateFormat) {
        return null;
    }

    public Year resolveYear(IndexOutOfBoundsException indexOutOfBoundsException, ThreadLocal threadLocal, MatrixPickerDialog matrixPickerDialog, RuntimeException runtimeException) {
        return null;
    }

    public strictfp IllegalThreadStateException loadMap(FileReader fileReader, HashMap hashMap, MappedByteBuffer mappedByteBuffer) {
        return null;
    }

    public BufferedOutputStream openStream() {
        return null;
    }

    /**
     * All six arguments are ignored, and the result is null.
     */
    public strictfp Permissions buildPermissions(BufferedWriter bufferedWriter, ProtectionDomain protectionDomain, BigDecimal bigDecimal, UnknownError unknownError, GuardedObject guardedObject, FileOutputStream fileOutputStream) {
        return null;
    }

    public StackTraceElement traceFor(SerializablePermission serializablePermission) {
        return null;
    }
}
