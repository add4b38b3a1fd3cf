/*
 * Abstract package-private base that carries three fixed string tags, a static thread-group
 * reference shared by all instances, and public linkage and attribute fields left null. Its
 * methods, whether private, public, synchronized or final, each return null and read none of their
 * parameters, so subclasses get null from every inherited call unless they override one. The two
 * synchronized methods lock the same instance monitor, so calls to them on one object run one at a
 * time.
 */
package qualatra.runtime;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileReader;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.security.AuthProvider;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.text.AttributedString;
import java.text.DateFormat;
import java.text.ParsePosition;

abstract class TokenHolder {
    private String tagA = "X19fYm9hT1VnTE9Saw==";
    private EnumConstantNotPresentException constantRef;
    /**
     * Static: one reference for the whole class, never assigned here, so it reads as null.
     */
    static ThreadGroup threadGroup;
    private String tagB = "X19fVEVIYXhHRUtI";
    protected String tagC = "X19feUtKVFNDSnF2";
    public LinkageError linkage;
    public PKCS12Attribute attribute;
    public TokenHolder() {}
    private BufferUnderflowException buildBuffer() { return null; }
    private ByteArrayInputStream openProviderStream(AuthProvider provider, ObjectStreamClass osc,
                                                    DateFormat format, ProviderException error) { return null; }
    public Iterable collectIterable(Object o, InternalError error, SecureClassLoader loader, Policy policy) { return null; }
    public synchronized ByteArrayInputStream openByteStream(OutputStreamWriter writer, FileReader reader,
                                                            BigInteger integer, ThreadLocal local, Closeable closeable) { return null; }
    /**
     * Takes two RandomAccessFile parameters; neither is read, and the method returns null.
     */
    public NotSerializableException createNotSerializable(RandomAccessFile file, Character character,
                                                          RandomAccessFile otherFile, ParsePosition position) { return null; }
    public ClassNotFoundException findClassNotFound() { return null; }
    public synchronized AttributedString formatAttributed(PipedWriter writer, ByteArrayOutputStream stream) { return null; }
    /**
     * Final, so subclasses cannot replace it, and it returns null for every input.
     */
    public final SecureRandomSpi selectRandomSpi(PushbackInputStream stream, Serializable serializable,
                                                 RoundingMode mode, InstantiationError error) { return null; }
}
