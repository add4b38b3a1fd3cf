/*
 * Declares an abstract base that holds reader, scope, signer and permission fields and several
 * accessor-style methods, each of which returns null. No method reads or writes any field.
 */
package qualatra.holder;

import java.io.ObjectStreamConstants;
import java.io.PipedReader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.security.IdentityScope;
import java.security.PermissionCollection;
import java.security.Signer;

abstract class IdentityBase {
    transient Readable readable;
    private IdentityScope scope;
    protected Signer signer;
    protected PermissionCollection permissions;
    public StringIndexOutOfBoundsException indexFault;

    public IdentityBase() {}

    /**
     * Private and not called within the class, so subclasses cannot reach it.
     */
    private NoSuchMethodException missingMethod() {
        return null;
    }

    public CharBuffer newCharBuffer() {
        return null;
    }

    public StringReader newReader() {
        return null;
    }

    public UnsupportedOperationException unsupportedFault() {
        return null;
    }

    /**
     * None of the three arguments is used, so nulls are accepted, and the returned reader is
     * always null.
     */
    public PipedReader pipeFor(Throwable first, BigDecimal second, ObjectStreamConstants third) {
        return null;
    }
}
