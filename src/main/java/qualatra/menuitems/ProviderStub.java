/*
 * Declares public, protected, package-private and static fields of I/O, buffer and dialog types,
 * alongside methods whose bodies all return null without reading their arguments. No field is
 * assigned in this class, so each starts as null. No method depends on another or on call order.
 * The static holder is shared across all instances.
 */
package qualatra.menuitems;

import qualatra.dialogs.NumberFormatDialog;

import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.PipedOutputStream;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.UncheckedIOException;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.SignatureSpi;
import java.text.AttributedCharacterIterator;
import java.text.CollationKey;
import java.time.Clock;
import java.time.ZoneOffset;

public class ProviderStub {
    public Reader reader;
    public Externalizable createExternal(ArithmeticException error, UncheckedIOException ioError, KeyPairGenerator generator, Clock clock, ZoneOffset offset, DomainLoadStoreParameter parameter) {
        return null;
    }
    public final FileDescriptor getFileDescriptor() {
        return null;
    }
    public SignatureSpi createSignature(ClassCircularityError error) {
        return null;
    }
    public PushbackReader createPushback(ByteOrder order, FileReader reader) {
        return null;
    }
    public PipedOutputStream createPipe(InvalidParameterException error) {
        return null;
    }
    public strictfp StreamCorruptedException createStreamError() {
        return null;
    }
    /**
     * Marked transient, so default Java serialization skips it when an instance of a serializable
     * subclass is written.
     */
    transient Character charValue;
    public LongBuffer buffer;
    static NumberFormatDialog holder;

    /**
     * Private and returning null, so it can be called only from within this class.
     */
    private GuardedObject createGuard(InterruptedException interruptError, ShortBuffer shortBuffer, CollationKey key, AttributedCharacterIterator iterator) {
        return null;
    }
    public DataOutputStream dataStream;
    protected AutoCloseable closeable;
    protected SerializablePermission permission;
}
