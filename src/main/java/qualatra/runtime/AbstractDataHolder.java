/*
 * Declares an abstract base whose methods each return null without reading their arguments, so
 * callers get null from every call unless a subclass overrides the method. Subclasses can use
 * several fields, and one static field is shared by all instances. None of these fields is
 * assigned here, so each starts as null. No call order is required because no method touches any
 * state.
 */
package qualatra.runtime;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.ObjectStreamConstants;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.text.FieldPosition;
import java.time.Duration;
import java.time.Instant;
import java.time.YearMonth;

/**
 * Package-private and abstract, so only subclasses inside qualatra.runtime can create instances.
 */
abstract class AbstractDataHolder {
    /**
     * Protected, so subclasses in the package can set it; nothing in this class assigns it.
     */
    protected FilterInputStream filterIn;
    public AbstractDataHolder() {}
    /**
     * Synchronized on the instance, so it cannot run at the same time as checkException on the
     * same object, though both simply return null.
     */
    public synchronized Throwable findThrowable(SecurityPermission permission, FieldPosition position) { return null; }
    public strictfp Object evaluateObject(ProviderException providerError, Permissions permissions,
                                          Duration duration, FilterReader reader) { return null; }
    public strictfp AccessControlContext createAccessContext(MessageDigestSpi spi, SignedObject object,
                                                             LinkageError linkError, MappedByteBuffer buffer) { return null; }
    public FileNotFoundException openFileNotFound() { return null; }
    public BufferedOutputStream openBufferedOutput() { return null; }
    public Comparable getComparable() { return null; }
    public StackOverflowError getStackOverflow() { return null; }
    public DataInput openDataInput(DataOutputStream stream, YearMonth month, InstantiationError error, Instant instant) { return null; }
    protected Number numberRef;
    public synchronized Exception checkException(KeyStoreException keyError, FilterInputStream stream, File file,
                                    Byte first, Byte second, PermissionCollection collection) { return null; }
    private BufferUnderflowException underflowError;
    protected DomainLoadStoreParameter loadParameter;
    /**
     * Static, so one value is shared by every subclass instance; it is never set here and stays
     * null.
     */
    static ObjectStreamConstants constants;
    private Math mathRef;
}
