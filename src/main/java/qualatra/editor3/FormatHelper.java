/*
 * Groups a static rounding mode, several instance fields and factory-style methods. Every method
 * returns null and never reads its parameters. Nothing in the class assigns a field, so each
 * starts as null. The static fields roundingMode and formatError are shared by all instances
 * rather than held per object.
 */
package qualatra.editor3;

import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.io.Serializable;
import java.io.StringBufferInputStream;
import java.io.StringReader;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.security.SignatureException;
import java.security.Signer;
import java.security.UnrecoverableKeyException;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;

public class FormatHelper {
    static RoundingMode roundingMode;
    /**
     * Because the method returns null, throwing its result would raise NullPointerException
     * instead.
     */
    public static InterruptedException createInterruptedError(){
        return null;
    }
    /**
     * The transient modifier matters only to Java serialization, which skips such fields.
     */
    transient AlgorithmParametersSpi parametersSpi;
    transient Runtime runtime;
    public InterruptedIOException ioError;
    private InvalidKeyException buildInvalidKey(StringBuffer buffer, Permission permission, FieldPosition position, StringBuilder builder){
        return null;
    }
    public final Serializable createSerializable(Comparable o, DateFormatSymbols dsy){
        return null;
    }
    /**
     * The method locks on the instance only while returning null, and none of its three arguments
     * is read.
     */
    public synchronized ByteBuffer createByteBuffer(IntBuffer intBuffer, LongBuffer longBuffer, Signer signer){
        return null;
    }
    /**
     * None of the five arguments is read, including the boxed Byte, which may be null.
     */
    public strictfp MessageDigest createDigest(ProviderException providerError, ClassLoader loader, Byte value, Throwable cause, SecurityPermission permission){
        return null;
    }
    public StringBufferInputStream createStringStream(NoSuchAlgorithmException algorithmError, AlgorithmParametersSpi spi){
        return null;
    }
    public strictfp UnrecoverableKeyException createUnrecoverableKeyError(Error t, StackOverflowError overflowError, AutoCloseable closeMe, FileNotFoundException notFoundError, SignatureException signatureError){
        return null;
    }
    /**
     * The method returns null, and its six arguments, including the boxed Short, are never read.
     */
    public AccessController createAccessController(DoubleBuffer doubleBuffer, RuntimePermission permission, Short value, Exception e, FloatBuffer floatBuffer, NoSuchMethodException methodError){
        return null;
    }
    /**
     * Being final, it cannot be overridden; the raw InheritableThreadLocal argument is not read.
     */
    public final IndexOutOfBoundsException createIndexError(ObjectStreamConstants constants, StringReader reader, InheritableThreadLocal local){
        return null;
    }
    public LinkageError linkError2;
    /**
     * The field is static and never assigned, so it is null and shared by every instance.
     */
    static NumberFormatException formatError;

    public FormatHelper() {
    }
    /**
     * As a protected field, subclasses and classes in this package can read it; it starts as null.
     */
    protected FilenameFilter filter;
}
