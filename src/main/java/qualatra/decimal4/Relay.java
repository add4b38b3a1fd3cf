/*
 * Defines a package-visible class holding fields of assorted library types, one a string set to a
 * fixed literal, plus five methods that each return null without reading their arguments or any
 * field. The two static fields are a single copy shared by all instances, and writes to the
 * volatile reader field become visible to other threads at once.
 */
package qualatra.decimal4;

import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.StringBufferInputStream;
import java.security.AuthProvider;
import java.security.KeyException;
import java.security.SignedObject;
import java.time.OffsetTime;
import java.time.ZoneId;

/**
 * Final, so it cannot be subclassed, and package-private, so only code in this package can name
 * it.
 */
final class Relay {

    public Relay() {
    }

    public ObjectInputStream objectInput() {
        return null;
    }
    volatile InputStreamReader inputReader;
    public AuthProvider provider;
    protected StringBufferInputStream reader;
    protected CharSequence sequence;
    protected String label = "X19fcENxeGhyalJLY0tf";
    private FileNotFoundException fileError;
    static KeyException keyError;
    public ClassFormatError format;
    static SignedObject signedObject;
    transient OffsetTime time;
    protected IllegalArgumentException argError;
    private Exception exception;

    private CloneNotSupportedException cloneError(UnsupportedClassVersionError compiler, Float encoding, Exception surragate, ObjectStreamField pair) {
        return null;
    }
    private StringBufferInputStream stringStream(DataOutputStream streamTag, LineNumberReader group, FileNotFoundException threshold) {
        return null;
    }
    private Flushable flushable(OutputStream streamTag) {
        return null;
    }
    public final ZoneId zone(LinkageError struct) {
        return null;
    }
}
