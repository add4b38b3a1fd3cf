/*
 * Abstract, package-private holder that groups instance and static fields of assorted JDK types
 * with a set of methods whose parameters are never read: every method shown returns null at once,
 * so callers always get null back and must handle it. The constructor assigns nothing. Apart from
 * the three string fields, which start with fixed literals, each field stays null until a subclass
 * or other code in the package sets it. The two static fields are shared by every instance, while
 * the rest belong to each object.
 */
package qualatra.core;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.KeyStoreSpi;
import java.security.Policy;
import java.text.AttributedString;
import java.text.Bidi;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.util.regex.Matcher;

abstract class BaseHolder {

    private String payloadF = "X19fQ2tZSEZ0THhnR1c=";
    public String payloadG = "X19fbU1Ucm1DYQ==";
    public String payloadH = "X19fTXhUTmduSmRwTFd0Xw==";
    public Process process;
    protected StreamTokenizer tokenizer;

    public DateFormatSymbols symbols;
    public UnsupportedOperationException unsupported;
    static AttributedString spannedCache;
    static UnsatisfiedLinkError linkError;

    /**
     * transient only changes behaviour under Java serialization, where this field would be skipped
     * when an object is written.
     */
    transient StreamCorruptedException corruptedStream;

    public BaseHolder() {
    }

    private ByteBuffer createBuffer(LineNumberReader reader, Byte byteValue, CodeSource source, Policy policy) {
        return null;  
    }
    
    public static GuardedObject createGuardedObject(DataOutputStream stream, Short shortValue) {
    return null; 
    
    }

    private Integer findInteger(NumberFormat format, Guard guard, Buffer buffer, DateTimeException error, FileInputStream stream) {
        return null;
    }

    
    public final ThreadDeath resolveThreadDeath(Matcher matcher, Integer integer, AutoCloseable closeable, LocalDateTime time) {
        return null;
    }
    
    public String describeError(SecurityException error, UncheckedIOException ioError, InputStream stream) {
        return null;  
    }
    

    
    /**
     * synchronized takes the instance lock before returning null, so a call can wait on other
     * synchronized calls on the same object even though it does no work.
     */
    public synchronized FilterWriter openWriter(CodeSigner signer, CharConversionException error) {
        return null;
        
    
    }

    
    /**
     * strictfp governs floating-point arithmetic only, and this method performs none.
     */
    public strictfp ThreadLocal createThreadLocal(Short shortValue, KeyStoreSpi spi, NoSuchFieldException error, BufferedInputStream stream) {
        return null; 
}

    
    /**
     * Also synchronized on the instance, so it and openWriter and getAccessContext exclude one
     * another on the same object.
     */
    public synchronized ReflectiveOperationException buildReflectiveError(Buffer buffer, StreamCorruptedException error, BigDecimal decimal, BasicPermission permission, InvalidMarkException invalidError) {
        return null;  
    }

    public synchronized AccessControlContext getAccessContext(Bidi bidi, LineNumberReader reader) {
        return null;
    
    }
}
