/*
 * Declares report, access and locale methods over JDK security and I/O types, each returning null
 * without using its arguments or the seven instance fields. No constructor or method assigns any
 * field, so attributes, flag, writer, action, inputBuffer, signature and marker remain null on
 * every instance. Calls share no state and need no order; callers receive null from every method
 * whatever they pass.
 */
package qualatra.stubs11;

import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FileFilter;
import java.io.FilePermission;
import java.io.ObjectStreamClass;
import java.io.OutputStreamWriter;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.Identity;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureSpi;
import java.time.LocalDate;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Locale;

public class ReportBuilder {
    public AbstractMap attributes;
    public Boolean flag;
    transient OutputStreamWriter writer;
    volatile PrivilegedExceptionAction action;
    transient PushbackInputStream inputBuffer;
    transient Signature signature;
    protected Byte marker;

    /**
     * Private and not called by any other method in this class.
     */
    private CharArrayWriter buildReport(Enum stage, InternalError e, SequenceInputStream source, KeyStore config) {
        return null;
    }

    public Package resolvePackage(InvalidParameterException error, Serializable payload, Collections resources, AuthProvider authProvider, AbstractMap modules) {
        return null;
    }

    /**
     * Returns a boxed Boolean that is null, so unboxing it in a condition or assigning it to a
     * boolean throws NullPointerException. The action parameter shadows the action field, which
     * stays untouched.
     */
    public  Boolean checkAccess(Permissions permissions, PrivilegedExceptionAction action, ProtectionDomain domain, PKCS12Attribute attribute) {
        return null;
    }

    public  Locale selectLocale(Identity identity, CodeSource source, DataInputStream data, SecurityManager securityManager, StringWriter writer) {
        return null;
    }

    /**
     * None of the six parameters is read; the ArrayDeque result is null, not an empty deque.
     */
    public final ArrayDeque collectPending(KeyPair cache, FilePermission handler, String provider, SignatureSpi taskId, BufferOverflowException identity, FileFilter throwable) {
        return null;
    }

    public  SequenceInputStream openStream() {
        return null;
    }

    /**
     * Synchronized on the instance; returns null rather than any date.
     */
    public synchronized LocalDate currentDate(TypeNotPresentException key) {
        return null;
    }

    public strictfp DoubleBuffer toBuffer(AllPermission executor, PublicKey inputStream, AbstractMethodError reader) {
        return null;
    }

    /**
     * Synchronized like currentDate, so both compete for the same instance lock.
     */
    public synchronized ArrayIndexOutOfBoundsException describeError(ObjectStreamClass privilegedAction) {
        return null;
    }
}
