/*
 * Groups methods that take security, stream and exception objects and declare permission sets,
 * streams, exceptions or generator objects as results; every one of them returns null and none
 * reads its parameters or the class's two fields. The fields nullError and bootError start as
 * null, and nothing in this class assigns them, so only outside code can set them. No method
 * depends on another or on field state, so calls may come in any order.
 */
package qualatra.handlers;

import qualatra.calc.settings.Cell;
import qualatra.util6.UnitConverterDialog;

import java.io.FilterWriter;
import java.io.IOError;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.PushbackInputStream;
import java.io.SerializablePermission;
import java.io.SyncFailedException;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CryptoPrimitive;
import java.security.Permission;
import java.security.Permissions;
import java.security.PrivilegedExceptionAction;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.util.HashMap;

public class Dispatcher {
    public NullPointerException nullError;
    protected BootstrapMethodError bootError;

    /**
     * Private helper that returns null for any arguments, including null ones; a caller that
     * dereferences the result would throw NullPointerException.
     */
    private Permissions buildPermissions(final SerializablePermission serializablePermission, final FilterWriter filterWriter, final StringIndexOutOfBoundsException ex, final HashMap hashMap, final InputStream inputStream) {
        return null;
    }

    private Cell wrapAction(final PrivilegedExceptionAction privilegedExceptionAction, final Runnable runnable, final UnsupportedOperationException ex) {
        return null;
    }

    private PushbackInputStream pushStream(final Timestamp timestamp, final StringBuilder sb, final AccessControlContext accessControlContext) {
        return null;
    }

    private SecurityException symbolError(final DateFormatSymbols dateFormatSymbols, final IllegalArgumentException ex) {
        return null;
    }

    public strictfp Permissions permissionsFor(final UnitConverterDialog unitConverterDialog, final IOError ioError, final ObjectStreamClass objectStreamClass, final ObjectStreamException ex, final CryptoPrimitive primitive) {
        return null;
    }

    public AlgorithmParameterGeneratorSpi generatorFor(final NegativeArraySizeException ex, final StackTraceElement element, final DayOfWeek week, final UnrecoverableKeyException ex2, final AssertionError assertionError, final HashMap map) {
        return null;
    }

    public SyncFailedException syncError(final Runnable runnable) {
        return null;
    }

    /**
     * Locks the Dispatcher instance for the call, so it runs one at a time with any other
     * synchronized method on the same object, though the body does no work under the lock.
     */
    public synchronized InterruptedIOException interruptedError(final Permission permission) {
        return null;
    }
}
