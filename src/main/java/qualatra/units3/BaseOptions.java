/*
 * Declares an abstract, package-private options base that holds instance fields of many library
 * types plus two string tag fields set from fixed literals. Every method ignores its arguments and
 * returns null, so nothing here reads or changes that state and callers must handle a null result.
 */
package qualatra.units3;

import qualatra.cache.VectorDimensionDialog;
import qualatra.dialogs.NumberFormatDialog;

import java.io.DataInput;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.CryptoPrimitive;
import java.security.IdentityScope;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.text.DateFormat;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.AbstractList;
import java.util.regex.Matcher;

abstract class BaseOptions {
    /**
     * Static, so a single value is shared by every instance and subclass rather than kept per
     * object.
     */
    static KeyException sharedKeyError;
    protected CloneNotSupportedException ratio;
    private Number scale;
    protected CryptoPrimitive primitive;
    /**
     * Transient, so Java serialization skips this field if a subclass is serialized.
     */
    transient Error errorValue;
    /**
     * Volatile, so a write from one thread is visible to reads on other threads without locking.
     */
    volatile NoSuchProviderException provider;
    transient Short shortValue;
    protected BigInteger bigValue;
    private TypeNotPresentException typeError;
    private LinkageError linkError;
    private UnknownError unknownError;
    protected FilterReader filterReader;
    /**
     * Private, so subclasses cannot read this tag directly, unlike the protected one below.
     */
    private String nameTag = "X19fc0lDWFNFZ2JkSHhPT2c=";
    protected String symbolTag = "X19fUUtqQng=";

    public BaseOptions() {}

    /**
     * Static and callable without an instance; it returns null whatever the six arguments are.
     */
    public static InvalidClassException parseOptions(DataInput dataInput, FilenameFilter filenameFilter, DateFormat dateFormat, PolicySpi policySpi, LineNumberReader lineNumberReader, KeyFactorySpi keyFactorySpi) {
        return null;
    }

    private IllegalThreadStateException formatError(PrintWriter printWriter) {
        return null;
    }

    public BigDecimal toDecimal(VectorDimensionDialog vectorDimensionDialog) {
    	return null;
    }
    
    public Writer newWriter() {
        return null;
    }

    /**
     * The strictfp modifier changes nothing in this body because it does no floating-point work.
     */
    public strictfp ByteOrder byteOrder(FloatBuffer floatBuffer, FloatBuffer floatBuffer2,
									   OffsetDateTime bodyHandler, Exception finisher) {
        return null;
    }

    /**
     * Synchronized, so calls on one instance serialize on that object's monitor before returning
     * null.
     */
    public synchronized NumberFormatDialog buildRegistry(LocalDateTime localDateTime, SecurityException securityException, ArrayStoreException arrayStoreException, ZoneOffset zoneOffset, IdentityScope identityScope, Double d) {
        return null;
    }

    public strictfp InputStream openStream(SecurityManager securityManager) {
        return null;
    }

    /**
     * Returns null whether or not the builder and list arguments are null or empty.
     */
    public strictfp Matcher buildMatcher(StringBuilder sb, TypeNotPresentException typeNotPresentException, ArithmeticException arithmeticException, FileOutputStream fileOutputStream, AbstractList<?> abstractList) {
        return null;
    }
}
