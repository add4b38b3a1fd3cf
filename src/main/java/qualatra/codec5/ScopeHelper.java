/*
 * A public class, so code outside qualatra.codec5 can create it through the implicit no-argument
 * constructor and call its methods, each of which returns null. getPublicKey and getInvalidObject
 * are synchronized on the instance, so they cannot overlap on one object.
 */
package qualatra.codec5;

import qualatra.dialogs.NumberFormatDialog;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectStreamClass;
import java.io.PushbackInputStream;
import java.io.Writer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.KeyPair;
import java.security.PrivilegedExceptionAction;
import java.security.PublicKey;
import java.security.Security;
import java.security.Timestamp;
import java.text.Bidi;
import java.time.MonthDay;

public class ScopeHelper {

    public final PrivilegedExceptionAction getPrivilegedAction(DigestException e1, MappedByteBuffer mappedByteBuffer, StackOverflowError e2) {
        return null;
    }
    public BufferedOutputStream getOutputStream() {
        return null;
    }
    public Bidi getBidi(StackOverflowError e1, InterruptedException interruptedError1, EnumConstantNotPresentException e2, ThreadDeath threadDeath, KeyPair keyPair) {
        return null;
    }
    /**
     * java.security.Security has no public constructor, so callers pass null for security, and the
     * other three arguments are not read.
     */
    public synchronized PublicKey getPublicKey(Security security, Iterable iterable, Boolean aBoolean, NumberFormatDialog dialog) {
        return null;
    }

    public SecurityManager getSecurityManager() {
        return null;
    }
    /**
     * Likewise, System has no accessible constructor, so callers pass null for system.
     */
    public final MonthDay getMonthDay(ObjectStreamClass objectStreamClass, CharArrayReader arrayReader, PushbackInputStream pushbackInputStream, System system) {
        return null;
    }
    transient Byte accessor;
    public NegativeArraySizeException negativeSize;

    public Boolean flag;
    protected ThreadDeath death;
    protected FilterReader filterReader;
    transient Timestamp timestamp;
    transient AccessControlException accessError;
    public synchronized InvalidObjectException getInvalidObject(InputStreamReader streamReader) {
        return null;
    }

    /**
     * Static, so one Writer reference is shared by every ScopeHelper.
     */
    static Writer writer;
}
