/*
 * Declares a package-private abstract base with a few fields and methods that all return null;
 * only classes in qualatra.stubs can extend or name it.
 */
package qualatra.stubs;

import java.io.CharArrayReader;
import java.io.Flushable;
import java.io.NotActiveException;
import java.io.PipedWriter;
import java.io.SyncFailedException;
import java.security.AccessControlException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.Signature;
import java.util.AbstractList;
import java.util.AbstractMap;

abstract class FallbackStub {
    transient AccessControlException accessError;
    public RuntimePermission runtimePermission;
    public PipedWriter pipedWriter;
    private SyncFailedException syncError;

    public FallbackStub() {}

    /**
     * Private, so it is reachable only from FallbackStub's own code and cannot be overridden.
     */
    private TypeNotPresentException createTypeNotPresent() {
        return null;
    }

    private IllegalAccessError createIllegalAccess(NoSuchMethodException exception) {
        return null;
    }

    /**
     * Static, so callable without an instance; it returns null rather than a string, so callers
     * must not dereference the result unchecked.
     */
    public static String buildString(Exception d, InstantiationException e, AbstractList keyByteArray, KeyStoreException s){
        return null;
    }

    public Signature createSignature(ReflectiveOperationException signatureException, KeyPair algorithmParameters, StackTraceElement algorithm){
        return null;
    }
    public NotActiveException createNotActive(){
        return null;
    }
    public CharArrayReader createCharArrayReader(){
        return null;
    }

    public Flushable createFlushableMap(AbstractMap map, ClassFormatError inputStream){
        return null;
    }

}
