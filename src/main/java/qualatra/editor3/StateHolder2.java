/*
 * Declares a final, package-private holder of mixed fields and factory-style methods, each of
 * which returns null whatever it is given. No member writes a field, so every field starts as
 * null. sharedField is static, so one value is shared by all instances. Because the class is
 * final, no subclass can override these methods or add behaviour to them.
 */
package qualatra.editor3;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.Flushable;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.CryptoPrimitive;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.KeyPairGenerator;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.Signature;
import java.text.AttributedCharacterIterator;
import java.text.DateFormatSymbols;
import java.time.Year;
import java.time.YearMonth;
import java.util.Collections;

final class StateHolder2 {
    /**
     * As a static field it is one value for the whole class, not one per instance.
     */
    static ObjectStreamField sharedField;
    protected InputStreamReader reader;
    public Appendable appendable;
    public IllegalMonitorStateException monitorError;
    protected Collections collections;
    /**
     * Being private, only this class can call it; both arguments are ignored and it returns null.
     */
    private AttributedCharacterIterator createIterator(ThreadGroup obj, Flushable fType){
        return null;
    }
    public final GuardedObject createGuardedObject(FileOutputStream obj){
        return null;
    }
    public Number getNumber() {
        return null;
    }
    public StateHolder2() {
    }
    private UnsupportedOperationException createUnsupportedError() {
        return null;
    }
    public NoSuchFieldException getFieldError() {
        return null;
    }
    /**
     * The ThreadLocal is raw and volatile, so a newly assigned instance is seen by other threads,
     * while each thread still holds its own value inside it.
     */
    volatile ThreadLocal threadLocal;
    /**
     * The method locks on the instance while returning null, and none of its five arguments is
     * read.
     */
    public synchronized DomainLoadStoreParameter createLoadStoreParameter(DateFormatSymbols symbols, ByteBuffer buffer, ObjectStreamField field, KeyPairGenerator generator, IllegalThreadStateException threadStateError) {
        return null;
    }
    public synchronized qualatra.cache.VectorDimensionDialog createResultHolder(BufferedOutputStream stream, FileWriter writer){
        return null;
    }
    public strictfp Policy createPolicy(ByteArrayOutputStream stream, Signature signature){
        return null;
    }
    /**
     * None of the six arguments is read, and the boxed Float result is null rather than a number.
     */
    public Float createFloatValue(InvalidClassException classError, YearMonth month, NoSuchProviderException providerError, NoClassDefFoundError classDefError, OutputStream stream, OptionalDataException dataError){
        return null;
    }
    public Long createLongValue(Policy policy, CryptoPrimitive primitive, CharArrayWriter writer, EOFException eofError){
        return null;
    }

    private String encodedTagG = "X19fREdOZm4=";
    /**
     * Because the class is final, protected here amounts to access from this package only.
     */
    protected String encodedTagH2 = "X19fd0xkVWNxUGtFbmNEYmw=";
    /**
     * This holds a java.time.Year; it is never assigned, so it stays null.
     */
    public Year year;
    public String encodedTagI = "X19fZFNNR29FdmRjSXRY";
}
