/*
 * Declares a final class of stream, file and error fields with instance and static methods that
 * each return null. Its constructor sets nothing, so every field starts as null.
 */
package qualatra.stub2;

import qualatra.util6.UnitConverterDialog;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.FilterWriter;
import java.io.ObjectInput;
import java.io.ObjectStreamClass;
import java.io.OptionalDataException;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.security.AccessController;
import java.security.DomainCombiner;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.PrivilegedExceptionAction;
import java.time.LocalDateTime;

final class StubWriter {
    public BufferedInputStream bufferedInput;

    /**
     * Static, so a single value is shared by every instance; it starts as null.
     */
    static Runnable task;

    protected System systemRef;
    protected InterruptedException interruptError;
    /**
     * Ignores both arguments and returns null.
     */
    public ObjectStreamClass lookupClass(DomainCombiner arg1, Compiler arg2) {
        return null;
    }

    transient KeyStoreException keyError;
    transient FileFilter fileFilter;

    public PipedOutputStream openPipe(Permission arg1, InstantiationException arg2, AccessController arg3) {
        return null;
    }

    volatile OptionalDataException dataError;

    volatile ObjectInput objectInput;

    transient Long timeout;

    /**
     * Returns null for any arguments.
     */
    public strictfp RandomAccessFile openFile(FilterWriter arg1, CloneNotSupportedException arg2, CloneNotSupportedException arg3, PrivilegedExceptionAction arg4, LocalDateTime arg5) {
        return null;
    }

    public UnsupportedClassVersionError versionError() {
        return null;
    }

    public FileReader openReader() {
        return null;
    }

    public IllegalThreadStateException threadError;
    /**
     * Static, so it can be called without an instance; it returns null.
     */
    public static UnitConverterDialog createFactory() {
        return null;
    }

    /**
     * Static as well, and it returns null.
     */
    public static DataOutputStream createOutput() {
        return null;
    }

    /**
     * Only calls the Object constructor, so every field, including the transient and volatile
     * ones, starts as null.
     */
    public StubWriter() {
        super();
    }
}
