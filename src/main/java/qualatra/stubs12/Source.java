/*
 * Declares an abstract class whose methods each return null without reading their parameters,
 * several of which take dialog types from other packages of the program. Four fields hold an
 * object output stream and error instances. None is read or written here, so subclasses or callers
 * set them. The final methods fix their null result for every subclass, and the private
 * findProvider is hidden from subclasses.
 */
package qualatra.stubs12;

import qualatra.util6.ConstantsDialog;
import qualatra.matrix.MatrixPickerDialog;
import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UTFDataFormatException;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.security.AllPermission;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.Permission;
import java.security.Provider;
import java.security.SecureClassLoader;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.text.CollationElementIterator;
import java.text.NumberFormat;
import java.time.OffsetDateTime;
import java.util.Locale;

abstract class Source {

    public ObjectOutputStream output;
    /**
     * Transient, so default Java serialization omits it.
     */
    transient InstantiationError instantiationError;
    protected UnrecoverableEntryException entryError;
    protected NumberFormatException formatError;

    public Source() {
        super();
    }

    private Provider findProvider(InterruptedIOException iioe, Exception ex,
            NoClassDefFoundError ncdfe, FilterInputStream fis, NoSuchMethodError nsme) {
        return null;
    }

    /**
     * Static and so needs no instance. Its dialog, writer and format arguments are accepted but
     * not read, and the result is always null.
     */
    public static CharBuffer createBuffer(CollationElementIterator cei, BufferedWriter bw,
            MatrixPickerDialog mpd, NumberFormat nf, VectorDimensionDialog vdd, System system) {
        return null;
    }

    public strictfp Object getObject(ThreadDeath td, Void v, RoundingMode rm,
            SecureClassLoader scl, FileOutputStream fos, GeneralSecurityException gse) {
        return null;
    }

    /**
     * Final, so no subclass can change its null result.
     */
    public final Thread getThreadValue() {
        return null;
    }

    public strictfp IllegalAccessError buildError(Permission p, ObjectInputStream ois,
            AllPermission ap, DigestInputStream dis, UTFDataFormatException utfde,
            FilenameFilter ff) {
        return null;
    }

    /**
     * Synchronized on the instance. Callers still receive null and must check it before writing to
     * the returned stream.
     */
    public synchronized DigestOutputStream createStream(ConstantsDialog cd,
            UnrecoverableKeyException uke, Buffer buf, SignedObject so,
            OffsetDateTime odt, Locale locale) {
        return null;
    }

    public final IllegalAccessError getErrorValue(BasicPermission bp) {
        return null;
    }
}
