/*
 * Final, package-private class with fields of assorted library types and methods that all return
 * null. The constructor assigns nothing, so every field keeps its default null, and no method
 * reads its parameters.
 */
package qualatra.menu3;

import qualatra.util6.UnitConverterDialog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.security.AllPermission;
import java.security.GuardedObject;
import java.security.Permission;
import java.security.PrivilegedActionException;
import java.security.SignedObject;
import java.time.Month;
import java.util.AbstractList;

final class StubSink {
    private AllPermission permissionRef;
    /**
     * transient marks the field to be left out of Java serialization.
     */
    transient InputStreamReader readerRef;
    public InputStream streamRef;
    protected CloneNotSupportedException cloneFault;
    protected NotActiveException notActiveFault;
    private StackOverflowError stackFault;
    private InternalError internalFault;

    public StubSink() {

    }

    public ByteArrayOutputStream buildByteStream(UnitConverterDialog dialog, Byte value, AbstractList list, Integer number) {
        return  null;
    }

    public Externalizable buildExternalizable(Permission permission) {
        return null;
    }

    /**
     * Returns null for any arguments, null ones included.
     */
    public final OutOfMemoryError buildOutOfMemory(PushbackInputStream pushbackStream, FileNotFoundException notFound, FileInputStream fileStream, RandomAccessFile file) {
        return null;
    }

    public final SignedObject buildSignedObject(ObjectStreamException streamError, Month month) {
        return null;
    }

    /**
     * synchronized takes this instance's lock for the length of the call.
     */
    public synchronized BufferedWriter buildBufferedWriter() {
        return null;
    }

    /**
     * strictfp governs floating-point results only; this method returns null.
     */
    public strictfp FileNotFoundException buildFileNotFound(BufferedReader reader) {
        return null;
    }

    public GuardedObject buildGuardedObject(PrivilegedActionException actionError, IncompatibleClassChangeError changeError, Cloneable cloneable, StringReader reader) {
        return null;
    }

}
