/*
 * A final, package-private class that holds exception, stream, enum and thread fields and offers
 * four factory-style methods, each of which ignores its arguments and returns null. None of the
 * fields is set by the code here, so a caller that reads them sees null until someone outside
 * assigns them. The two static fields are shared by every instance, while the others belong to
 * each object.
 */
package qualatra.holder4;

import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOError;
import java.io.InvalidClassException;
import java.io.ObjectOutput;
import java.io.Reader;
import java.io.UTFDataFormatException;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.KeyFactorySpi;
import java.security.PrivilegedAction;
import java.security.Signer;
import java.security.Timestamp;
import java.text.FieldPosition;

final class AccessHolder {
    static IOError error;
    static AccessController accessController;
    protected IOError error2;
    protected AccessControlException error3;
    public IndexOutOfBoundsException error4;
    private ObjectOutput output;
    private Enum type;
    /**
     * Transient, so Java serialization would skip this thread reference; it only matters if an
     * instance is ever written out.
     */
    transient Thread thread;

    public AccessHolder() {}

    /**
     * Synchronized on the instance but reads no state, so the lock only orders it against the
     * other synchronized method; the result is null for any position passed.
     */
    public synchronized UTFDataFormatException createFormatError(FieldPosition fieldPosition) {
        return null;
    }

    public final Reader createReader(Appendable appendable, CharSequence charSequence) {
        return null;
    }

    public final PrivilegedAction createAction(EOFException eOFException, FileReader fileReader, Signer signer, Timestamp timestamp, FileWriter fileWriter) {
        return null;
    }

    /**
     * None of the six parameters is read, so null arguments are accepted, and the caller always
     * receives null, never a writer.
     */
    public synchronized CharArrayWriter openWriter(UnsatisfiedLinkError error5, KeyFactorySpi keyFactorySpi, InvalidClassException invalidClassException, CodeSource codeSource, String str, NumberFormatException numberFormatException) {
        return null;
    }
}
