/*
 * Public holder for provider-related state: string fields set at construction, instance fields for
 * a break iterator, a byte order, a buffer and an error, and three static fields shared by every
 * instance. Each method returns null for any input and reads none of the fields, so static state
 * such as sharedStore or sortOrder changes only through code outside these methods.
 */
package qualatra.v5;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.FilePermission;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.WriteAbortedException;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.security.CodeSigner;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.text.BreakIterator;
import java.time.ZoneOffset;
import java.util.Comparator;

public class ProviderHolder {
    private String label = "X19fZ2VlaGtQdlhE";
    protected BreakIterator breaker;
    public ByteOrder byteOrder;
    private ShortBuffer shortBuffer;
    /**
     * sortOrder, sharedStore and defaultZone are static, so every instance sees one shared value;
     * none of them is volatile, so writes from another thread need outside synchronization to
     * become visible.
     */
    static Comparator sortOrder;
    protected String alias = "X19fa1dicVdpdg==";
    static qualatra.cache.VectorDimensionDialog sharedStore;
    private String marker = "X19fbmNUa3Bwcmc=";
    static ZoneOffset defaultZone;
    volatile Cloneable cloneable;
    protected InvalidParameterException paramError;

    /**
     * Synchronized on the instance; it yields null, not a Provider.
     */
    public synchronized Provider createProvider(KeyStoreException keyStoreException, ObjectOutputStream objectOutputStream, DataInputStream dataInputStream, IncompatibleClassChangeError incompatibleClassChangeError, CodeSigner codeSigner){
        return null;
    }

    public SecureRandomSpi createSecureRandomSpi(FilePermission filePermission, SecurityPermission securityPermission, StreamCorruptedException streamCorruptedException, NoSuchFieldException noSuchFieldException, WriteAbortedException writeAbortedException){
        return null;
    }

    public ThreadDeath buildThreadDeath(){
        return null;
    }

    public synchronized InvalidParameterException buildInvalidParameter(Boolean bool, ArrayStoreException arrayStoreException, KeyPair keyPair){
        return null;
    }

    public final StreamTokenizer createStreamTokenizer(ByteArrayOutputStream byteArrayOutputStream, CharSequence charSequence, Closeable closeable, BufferedWriter bufferedWriter, PermissionCollection permissionCollection){
        return null;
    }

    /**
     * Returns null in place of a private key, whatever builder and process are passed.
     */
    public PrivateKey createPrivateKey(StringBuilder sb, Process process){
        return null;
    }
}
