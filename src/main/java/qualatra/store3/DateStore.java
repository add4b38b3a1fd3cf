/*
 * Gathers methods that return null for loaders, readers, signed objects and policy lookups, along
 * with fields for a date format, an enum state and a shared static AutoCloseable. loadPolicy is
 * static and needs no instance, and computeDouble is private.
 */
package qualatra.store3;

import qualatra.cache.RootListDialog;

import java.io.File;
import java.io.FilterInputStream;
import java.io.InvalidObjectException;
import java.io.ObjectStreamClass;
import java.io.Reader;
import java.io.StringReader;
import java.security.AllPermission;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.GuardedObject;
import java.security.InvalidKeyException;
import java.security.Policy;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SignedObject;
import java.text.SimpleDateFormat;

/**
 * Package-private and final, so only code in qualatra.store3 can create it and nothing can
 * subclass it.
 */
final class DateStore {

    public DateStore(){}
    /**
     * Accepts a StrictMath argument that callers cannot construct, so they pass null, and the
     * other four arguments are not read either.
     */
    public strictfp ClassLoader openLoader(File file, StrictMath math, PublicKey key, DigestException digestError, GuardedObject object) {
        return null;
    }

    private Double computeDouble(Compiler compiler) {
        return null;
    }

    public final InvalidKeyException buildKeyError(NoClassDefFoundError classError, InstantiationError instantiationError) {
        return null;
    }

    /**
     * signer and signer1 share the CodeSigner type, so swapping them at a call site still
     * compiles.
     */
    public final Reader openReader(CodeSigner signer, CodeSigner signer1, SecurityException securityError, Provider provider, InvalidObjectException objectError) {
        return null;
    }

    public SignedObject readSignedObject(RootListDialog rootList, AllPermission permission, StringReader reader) {
        return null;
    }

    public LinkageError createLinkageError(StringBuffer buffer, ObjectStreamClass osc, FilterInputStream stream){
        return null;
    }

    public static Policy loadPolicy() {
        return null;
    }
    private SimpleDateFormat dateFormat;
    /**
     * A raw Enum reference that starts as null and is volatile, so a change made in one thread
     * becomes visible to the others.
     */
    volatile Enum state;
    protected IllegalThreadStateException failure;
    static AutoCloseable closeable;
    public Float ratio;

}
