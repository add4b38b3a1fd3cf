/*
 * Final, package-private holder of exception, stream, time and key fields, together with helper
 * methods that each return null at once and ignore their arguments. The constructor assigns
 * nothing, so each instance field starts null, and the two static error fields are shared by every
 * instance.
 */
package qualatra.search;

import qualatra.cache.RootListDialog;
import qualatra.dialogs.NumberFormatDialog;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedReader;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.KeyStoreSpi;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.SignatureException;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.time.LocalTime;
import java.util.regex.Matcher;

final  class SpecHolder {

    private UnrecoverableKeyException keyError;

    public SpecHolder() {
    }

    private IndexOutOfBoundsException buildIndexError(Serializable serializable, LineNumberReader reader, SignatureException signatureError, ReflectiveOperationException reflectiveError, ByteBuffer buffer, KeyException keyException) {
        return null;
    
    }

  
/**
 * Static, so callers need no instance; the result is always null.
 */
public static NumberFormatDialog createInterval(RoundingMode mode, PipedReader reader, CharArrayReader charReader) {
return null;
    
    }

private Number mapNumber(System system, SequenceInputStream stream) {
return null;}

    
public static LocalTime toLocalTime(Exception error) {
    return null;
}
    
    
    /**
     * volatile, so a stream assigned by one thread is seen by reads in other threads.
     */
    volatile OutputStream output;
    
    
       

    /**
     * synchronized on the instance; a call waits for other synchronized calls on the same object.
     */
    public synchronized UnsatisfiedLinkError findUnsatisfied(ClassNotFoundException error, RootListDialog dialog, Matcher matcher, ObjectInputValidation validation) {
        return null;
    }
    
    
    public CharArrayWriter createCharWriter(AlgorithmParameterGenerator generator, PKCS12Attribute attribute) {
        return null; 
    
    }
    
    
    
    public final IllegalAccessException buildAccessError(Timestamp timestamp, SecurityException error, KeyPair pair, NoSuchProviderException internalError) {
    return null; 
    }

/**
 * Public and mutable, so any caller may replace it at any time.
 */
public LocalTime time;
    
    public PipedInputStream openPipe(LineNumberReader reader, UnsupportedEncodingException error, InterruptedException internalError, KeyStoreSpi spi, Package pkg) {
        return null; 
    
    }
    
    
    static NullPointerException nullError;
    static VirtualMachineError vmError;
    
        /**
         * volatile like output, giving cross-thread visibility of writes without a lock.
         */
        volatile KeyRep keyRep;
}
