/*
 * Offers a public type of methods that each return null no matter what they are given. Its fields
 * start null except for one fixed public string. Its two synchronized methods lock the same
 * instance monitor, so filter and boundsCheck never run together on one object.
 */
package qualatra.distance;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOError;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.security.KeyRep;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;

public class StubSource {
    /**
     * Raw ThreadLocal: once one is assigned, each thread reading through it sees its own value;
     * until then the field is null.
     */
    protected ThreadLocal threadLocal;
    public StackTraceElement traceElement;
    /**
     * Separate from inputStream2, which is a method and returns null rather than this field.
     */
    public DataInputStream inputStream;
    protected BufferedWriter bufferedWriter;
    public String payloadZ = "X19fd3FWVURWbms=";
    protected Duration duration;
    private ArithmeticException arithmeticError(){
        return null;
    }
    /**
     * Private, and returns null rather than any message taken from the exception.
     */
    private String abortedMessage(WriteAbortedException aborted){
        return null;
    }
    /**
     * Returns a null Float, so unboxing the result to a float throws NullPointerException.
     */
    public strictfp Float floatValue(){
        return null;
    }
    public strictfp Cloneable cloneable(Double number, Iterable iterable, UncheckedIOException ioError, ArrayIndexOutOfBoundsException boundsError, NoSuchAlgorithmException algorithmError){
        return null;
    }
    public strictfp ArrayStoreException storeError(Thread thread){
        return null;
    }
    public synchronized FilterInputStream filter(ExceptionInInitializerError initError, Double number, InternalError internalError, RandomAccessFile file, NoSuchMethodError methodError, IllegalMonitorStateException monitorError){
        return null;
    }
    public ClassNotFoundException notFound(){
        return null;
    }
    public InputStream inputStream2(){
        return null;
    }
    public InvalidObjectException invalidObject(){
        return null;
    }
    public strictfp NoSuchFieldException fieldLookup(IOError ioError, IllegalAccessError accessError){
        return null;
    }
    public synchronized ArrayIndexOutOfBoundsException boundsCheck(StackTraceElement element, RuntimePermission permission, MessageDigestSpi digest, BigInteger number, KeyRep rep){
        return null;
    }
}
