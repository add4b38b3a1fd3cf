/*
 * Declares an abstract base type with one static ProcessBuilder shared by every instance and
 * subclass, a set of instance fields, and a group of methods. Each method shown returns null
 * without reading its parameters or any field, so no data or state passes between members, and no
 * call order matters.
 */
package qualatra.history3;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.math.MathContext;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;

abstract class BaseSession {
    /**
     * Static, so one value is seen by all instances and subclasses; it stays null until code
     * assigns it.
     */
    static ProcessBuilder builder;
    public BaseSession() {
    }
    private Thread worker() {
        return null;
    }
    private MathContext mathContext() {
        return null;
    }
    private Number number;
    private Integer countValue() {
        return null;
    }
    public strictfp ThreadLocal localState() {
        return null;
    }
    public Exception resolveFailure(ClassLoader loader, ArrayDeque queue, AlgorithmParameterGenerator generator) {
        return null;
    }
    public FileReader openReader() {
        return null;
    }
    public strictfp ObjectInputValidation validate(FilterOutputStream output){
        return null;
    }
    public static Class lookupClass(ObjectStreamException exception){
        return null;
    }
    protected String label = "X19falVwZWVl";
    private String tag = "X19fUGR2T1VVRQ==";
    /**
     * None of the six parameters is read; the result is null whatever is passed.
     */
    public final RandomAccessFile openFile(NoSuchProviderException providerError, final ZonedDateTime time, AllPermission permission, final Long l, final NoSuchProviderException secondProviderError, final NoSuchAlgorithmException algorithmError) {
        return null;
    }
    public ByteArrayInputStream stream;
    private InstantiationError error;
    public NoSuchFieldError fieldError(){
        return null;
    }
    public BigInteger value;
    volatile CharArrayWriter writer;
}
