/*
 * Declares an abstract base with several reference fields and factory-style methods, each of which
 * ignores its arguments and returns null. Callers of any of these methods must handle a null
 * result. No method here reads or writes a field, and the empty constructor leaves every field at
 * its default, null for references.
 */
package qualatra.editor3;

import java.io.CharConversionException;
import java.io.DataInput;
import java.io.OutputStreamWriter;
import java.io.StreamCorruptedException;
import java.io.Writer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.Permission;
import java.security.Principal;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.AbstractList;

abstract class AbstractHelper {
    protected OutputStreamWriter outputWriter;
    private Writer writer;
    transient AllPermission grantedPermission;
    protected LinkageError linkError;
    transient LocalTime startTime;
    transient StringBuffer textBuffer;
    public SecurityException securityFault;

    /**
     * The three arguments are never read, and the body does no floating-point work for strictfp to
     * affect.
     */
    public strictfp qualatra.cache.VectorDimensionDialog createCipherResult(YearMonth month, InternalError e, AbstractList list){
        return null;
    }

    public KeyPairGeneratorSpi createKeyPairSpi() {
        return null;
    }
    public CharConversionException createCharError() {
        return null;
    }
    /**
     * The method locks on the instance only for the length of a bare return of null.
     */
    public synchronized ArrayStoreException createArrayStoreError() {
        return null;
    }
    /**
     * Because the method is static it needs no instance, yet it returns null just like the
     * instance methods.
     */
    public static UnsupportedClassVersionError createClassVersionError() {
        return null;
    }
    /**
     * The method is static and none of its six arguments is read.
     */
    public static KeyManagementException createManagerError(Thread thread, StreamCorruptedException corruptedError, InterruptedException interruptedError, Principal principal, DataInput input, IllegalAccessException accessError){
        return null;
    }
    /**
     * Declaring it final stops subclasses from overriding this method.
     */
    public final RuntimeException createPrimitiveException(Permission permission, SecurityManager manager, DateFormat format, CryptoPrimitive primitive, AlgorithmParameterGenerator generator, StringBuilder builder){
        return null;
    }
    private ShortBuffer shortBuffer;
    /**
     * Being volatile, an assignment from one thread is seen by reads in other threads without
     * locking.
     */
    volatile DecimalFormatSymbols symbolsCache;
    volatile ShortBuffer shortCache;

    public AbstractHelper() {
    }


    private String encodedTagK = "X19fWHdBb05ScXZXSA==";
}
