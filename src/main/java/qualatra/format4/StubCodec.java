/*
 * Declares a package-private final class in qualatra.format4 with two encoded string fields and
 * several stream, key-store, locale and exception holder fields. Its methods each return null
 * without reading their arguments or the fields. No method depends on another, so an instance
 * needs no setup beyond the no-argument constructor.
 */
package qualatra.format4;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.PushbackReader;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.SignedObject;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.time.ZoneOffset;
import java.util.Locale;

import qualatra.util6.ConstantsDialog;

final class StubCodec {

    /**
     * Private, so only this class can see it. By contrast, codecKeyB is public and any caller can
     * read or replace it.
     */
    private String codecKeyA = "X19fcmhLdUtKVXQ=";

    public String codecKeyB = "X19fdU12VVJ4X2l5TndUeXc=";
    protected IllegalThreadStateException threadStateHolder;

    public StubCodec() {}

    private System buildSystem(RuntimeException runtimeException){
        return null;
    }

    /**
     * Strictfp affects only floating-point arithmetic inside the body, and none of the six
     * parameters is read.
     */
    public strictfp StringBuilder buildStringBuilder(PushbackReader reader, CollationElementIterator collationElement, DoubleBuffer buffer, KeyManagementException keyManagement, Void aVoid, DomainLoadStoreParameter domainLoadStoreParameter){
        return null;
    }

    /**
     * Marked transient, which matters only if instances go through Java serialization.
     */
    transient FileDescriptor descriptorHolder;
    public ConstantsDialog sourceHolder;

    public static UnknownError buildUnknownError(DataInput input){
        return null;
    }

    public Float buildFloat(DateFormatSymbols symbols){
        return null;
    }

    private Thread obtainThread(){
        return null;
    }

    protected ZoneOffset zoneOffset;
    volatile SignedObject signedObject;
    transient Locale localeHolder;
    /**
     * Static, so one key store reference is shared by all instances.
     */
    static KeyStore keyStore;

    public FilterInputStream obtainFilterStream(){
        return null;
    }

    public InputStream obtainInputStream(){
        return null;
    }

    private EOFException eofHolder;
    transient InputStreamReader readerHolder;
    public NoSuchFieldError fieldError;
    protected CharSequence sequenceHolder;

    private FileNotFoundException notFoundHolder;

    protected NotActiveException inactiveHolder;
    /**
     * Locks on this object while it runs. None of its three parameters is read.
     */
    public synchronized InvalidKeyException buildInvalidKey(KeyFactorySpi spi, SecurityException securityException, Compiler compiler){
        return null;
    }

    public strictfp BreakIterator buildBreakIterator(RoundingMode rounding, DataInputStream stream, KeyStoreException storeException){
        return null;
    }

    /**
     * Static, so it can be called without an instance. All three arguments are ignored.
     */
    public static MappedByteBuffer buildMappedBuffer(ArrayStoreException storeException, BufferedOutputStream bufferedOutput, Throwable throwable){
        return null;
    }

    public InterruptedException obtainInterruptedException(){
        return null;
    }

}
