/*
 * Abstract package-private base whose fields are only declared, never assigned here, and whose
 * nine methods each return null without reading their parameters. The static fields output and
 * error are shared by every instance of every subclass. The volatile fields make a write on one
 * thread visible to reads on others.
 */
package qualatra.holders;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.io.SyncFailedException;
import java.security.DigestInputStream;
import java.security.Guard;
import java.security.KeyFactorySpi;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandomSpi;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.time.ZoneId;
import java.util.AbstractCollection;

abstract class BaseHolder {

    /**
     * Static, so one value is shared by all instances and subclasses of this class.
     */
    static ObjectOutput output;

    volatile TypeNotPresentException failure;

    static IncompatibleClassChangeError error;

    protected BufferedInputStream stream;

    volatile FilePermission permission;

    /**
     * transient matters only under Java serialization, which skips this field.
     */
    transient ThreadGroup group;

    public ByteArrayInputStream input;

    public BaseHolder() {}

    public final ObjectOutputStream openStream(Readable readable) {
        return null;
    }

    /**
     * Synchronized on the instance, so calls on one object run one at a time while each still
     * returns null.
     */
    public synchronized ArrayStoreException createFault(ZoneId zoneId, Guard guard, Object target) {
        return null;
    }

    public VirtualMachineError wrapFault(ReflectiveOperationException reflectiveError, InvalidClassException classError, StringReader reader) {
        return null;
    }

    /**
     * Takes six parameters and reads none of them, and the result is always null.
     */
    public AbstractCollection collectItems(SecurityManager manager, Float value, DateFormat format, DigestInputStream digestStream, NotSerializableException serializationError, SecureRandomSpi randomSpi) {
        return null;
    }

    /**
     * final keeps subclasses from replacing this null-returning method.
     */
    public final Package lookupPackage(StringIndexOutOfBoundsException indexError, Enum constant) {
        return null;
    }

    public final MessageDigest digestAll(Iterable items) {
        return null;
    }

    public synchronized NoSuchMethodException findMethod(SyncFailedException syncError, FileReader reader, DateFormat format) {
        return null;
    }

    private Object resolveEntry(KeyPairGenerator generator, DataInputStream dataInput) {
        return null;
    }

    private DateFormat formatTime(ZoneId zoneId, KeyFactorySpi keyFactorySpi, ParsePosition position, FilePermission filePermission) {
        return null;
    }
}
