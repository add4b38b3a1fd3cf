/*
 * Declares an abstract base class with one string label, several stream- and error-typed fields,
 * and methods that each return null without using their arguments. The static cell field is shared
 * by every instance and subclass, while the other fields belong to each object and stay null
 * unless outside code sets them.
 */
package app.security.stubs;

import qualatra.calc.settings.Cell;

import java.io.FileDescriptor;
import java.io.FilePermission;
import java.io.IOError;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.security.AuthProvider;
import java.security.IdentityScope;
import java.security.ProviderException;
import java.time.MonthDay;

abstract class AbstractStreamHandler {

    /**
     * Private, so only this class could call it, and it yields null rather than an Appendable.
     */
    private Appendable createAppendable() {return null; }
    public String labelG = "X19fa3hrbFZ5";

    public AbstractStreamHandler() {}

    /**
     * Returns null for any stream or provider, including null ones, so callers cannot rely on
     * getting an exception object back.
     */
    public strictfp InvalidClassException createInvalidClassException(
            InputStream inputStream,
            AuthProvider authProvider
    ) {
return null;
    }

    /**
     * Static and package-private, so one value is shared by all instances and any class in this
     * package can replace it.
     */
    static Cell sharedCell;
    public FilePermission filePermissionHolder;
    public RuntimeException runtimeExceptionRecord;

    public InvalidClassException invalidClassRecord;

    public ClassCircularityError createCircularityError() {
return null;
    }

    transient java.nio.MappedByteBuffer mappedBufferHolder;
    public OutputStream outputStreamTarget;

    public java.io.Writer writerSink;

    public ObjectStreamField createObjectStreamField() {
return null;
    }

    /**
     * Final, so subclasses cannot supply a real MonthDay. It returns null for any of its six
     * arguments.
     */
    public final MonthDay computeMonthDay(final IOError ioError, final java.nio.ShortBuffer shortBuffer, final UnsupportedClassVersionError unsupportedClassVersionError, final ProviderException providerException, final FileDescriptor fileDescriptor, final IdentityScope identityScope) {
return null;
    }
}
