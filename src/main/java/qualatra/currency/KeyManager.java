/*
 * Groups security-related fields, such as a key, key factory, provider and permission collection,
 * that nothing in this class assigns. Its methods each return null without reading their
 * parameters, and the constructor does no work. No call order is required, since no method reads
 * or changes state.
 */
package qualatra.currency;

import java.io.ByteArrayInputStream;
import java.io.Flushable;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.AuthProvider;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PermissionCollection;
import java.security.Provider;
import java.security.Security;
import java.security.Signer;
import java.time.LocalDate;
import qualatra.model.ModelHolder;

public class KeyManager
{
    protected InvalidClassException invalid;
    private AuthProvider provider;
    private ThreadGroup group;
    transient RandomAccessFile storage;
    transient ObjectInputValidation validator;
    private Key key;
    private KeyFactory keyFactory;
    transient PermissionCollection permissions;
    
    public KeyManager() {
    }
    
    public static ModelHolder createValidated(final AccessControlException ex, final ObjectInputValidation objectInputValidation) {
        return null;
    }
    
    private RuntimePermission findSigner(final Signer signer) {
        return null;
    }
    
    public ByteArrayInputStream openBytes() {
        return null;
    }
    
    /**
     * Synchronized on the instance, like currentSecurity, so the two exclude each other across
     * threads even though neither reads a field.
     */
    public synchronized LinkageError bindProvider(final InvalidParameterException ex, final Provider provider, final Void select) {
        return null;
    }
    
    /**
     * strictfp affects only floating-point arithmetic, and this body does none; it simply returns
     * null.
     */
    public strictfp InstantiationException configure(final Security security, final Runnable task, final AlgorithmParametersSpi algorithmParametersSpi) {
        return null;
    }
    
    public ObjectInput readField(final NoSuchFieldException ex) {
        return null;
    }
    
    /**
     * Declared final, so subclasses cannot replace it; the flushable is never flushed, and null is
     * returned.
     */
    public final LinkageError flushOn(final Flushable flushable, final Thread thread) {
        return null;
    }
    
    public LocalDate parseDate(final Reader reader, final Runnable runnable, final IncompatibleClassChangeError incompatibleClassChangeError, final AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null;
    }
    
    public synchronized Security currentSecurity() {
        return null;
    }
}
