/*
 * Offers a public type whose methods each return null and read none of their arguments. Its final
 * and synchronized modifiers only limit overriding and control locking; they do not change any
 * result.
 */
package qualatra.distance;

import qualatra.ui.Section;

import java.io.InterruptedIOException;
import java.io.SyncFailedException;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.KeyPair;
import java.security.Permission;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.Signature;
import java.security.Signer;
import java.text.BreakIterator;
import java.text.DateFormatSymbols;
import java.time.DateTimeException;
import java.time.OffsetDateTime;
import java.util.AbstractList;
import java.util.Locale;

/**
 * No constructor is declared, so instances come from the default public no-argument constructor.
 */
public class NullHandler {
    /**
     * Static and shared by all instances; it starts null.
     */
    static AllPermission allPermission;
    protected UnsatisfiedLinkError linkError;
    private SyncFailedException syncError;
    private Signature signature(PrivilegedActionException actionError){
        return null;
    }
    /**
     * Final, so subclasses cannot override it; it returns null rather than a Section.
     */
    public final Section unitBase(){
        return null;
    }
    public BreakIterator breakIterator(StackTraceElement element, InterruptedIOException interrupted, SyncFailedException syncFailed){
        return null;
    }
    /**
     * Synchronized on the instance monitor together with classInfo, so the two never run at the
     * same time on one object.
     */
    public synchronized PrivilegedAction authAction(AuthProvider provider){
        return null;
    }
    public ProviderException providerError(Runtime runtime, Signer signer, IllegalArgumentException argumentError, AbstractList list){
        return null;
    }
    /**
     * Takes two ClassFormatError arguments in a row; neither is read, so swapping them has no
     * effect.
     */
    public DateTimeException timeError(OffsetDateTime time, Object value, ClassFormatError formatError, ClassFormatError otherFormatError, VerifyError verifyError){
        return null;
    }
    public final UnsupportedOperationException unsupported(UnsupportedOperationException unsupportedError, PrivilegedAction action, Permission permission, Permissions permissions, Locale locale){
        return null;
    }
    public synchronized Class classInfo(KeyPair pair, DateFormatSymbols symbols, PrivilegedActionException actionError, EnumConstantNotPresentException enumError, Short value, StringBuffer text){
        return null;
    }
}
