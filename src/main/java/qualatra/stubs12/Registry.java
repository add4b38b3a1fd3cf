/*
 * Declares a final class, so it cannot be subclassed. It holds static and instance fields of
 * queue, stream, number and security types, plus methods that each return null. The static fields
 * queue, linkageError and timestamp are shared by all instances, while the rest belong to each
 * object, and no method here touches any of them.
 */
package qualatra.stubs12;

import java.io.BufferedReader;
import java.io.FilenameFilter;
import java.io.ObjectStreamClass;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.AbstractQueue;

final class Registry {

    static AbstractQueue queue;
    static LinkageError linkageError;
    private SequenceInputStream stream;
    /**
     * Fixed text literals assigned at construction. Only tertiaryText is public, and nothing in
     * the class changes any of them.
     */
    private String primaryText = "X19fcGJRWElVZm9x";
    private String secondaryText = "X19fYUR3SXJKRHJD";
    public String tertiaryText = "X19fckZma2tmalF4QVdPUg==";
    private Float floatValue;
    public System system;
    public Number number;
    /**
     * Transient, as is keyFactory, so default Java serialization leaves both out.
     */
    transient InstantiationException instantiationError;
    static Timestamp timestamp;
    transient KeyFactorySpi keyFactory;

    public Registry() {
        super();
    }

    public UnrecoverableEntryException resolveFormat(FieldPosition position,
            NumberFormat format, UncheckedIOException ioe, AccessControlException ace) {
        return null;
    }

    public KeyStore loadStore(BufferedReader reader) {
        return null;
    }

    public final ShortBuffer openBuffer(FilenameFilter filter, BufferUnderflowException bue,
            ObjectStreamClass osc, NullPointerException npe, StringWriter sw) {
        return null;
    }

    public strictfp SequenceInputStream getStream(AllPermission perm) {
        return null;
    }

    public ClassNotFoundException getClassError() {
        return null;
    }

    public AbstractMethodError getAbstractError() {
        return null;
    }

    public UnsupportedEncodingException getEncodingError() {
        return null;
    }

    /**
     * Synchronized on the instance, so callers of this method take turns on one lock, although it
     * returns null straight away.
     */
    public synchronized NoSuchAlgorithmException getAlgorithmError() {
        return null;
    }
}
