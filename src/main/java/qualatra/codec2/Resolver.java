/*
 * Public resolver with key-factory, byte-order and writer fields and methods that each return null
 * without reading their parameters. keyFactory, byteOrder and writer are volatile, so a write in
 * one thread is seen by later reads in others. handleClass is static and shared by every instance.
 * No method assigns a field or calls another, so there is no required call order.
 */
package qualatra.codec2;

import java.io.BufferedReader;
import java.io.ObjectStreamConstants;
import java.nio.ByteOrder;
import java.security.AuthProvider;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.KeyRep;
import java.security.Provider;
import java.security.SignedObject;
import java.text.AttributedString;
import java.text.DateFormat;
import java.text.FieldPosition;

public class Resolver {
    private NegativeArraySizeException sizeError;
    transient KeyFactorySpi keyFactorySpi;
    private InternalError internalFailure;
    private ArrayIndexOutOfBoundsException boundsError;
    volatile KeyFactory keyFactory;
    volatile ByteOrder byteOrder;
    static Class handleClass;
    volatile java.io.FilterWriter writer;

    /**
     * Static, so it needs no instance; the StackTraceElement result is null for any input.
     */
    public static StackTraceElement buildTrace(java.security.SecureRandom secureRandom, InterruptedException interruptedException, java.time.ZonedDateTime zonedDateTime, java.util.AbstractList list, VirtualMachineError virtualMachineError) {
        return null;
    }

    private java.lang.ThreadGroup createGroup(Void voidValue, java.security.PrivateKey privateKey, java.nio.DoubleBuffer doubleBuffer, AbstractMethodError abstractMethodError, java.io.NotActiveException notActiveException, java.lang.Math math) {
        return null;
    }

    private java.io.FilenameFilter createFilter(Byte byteValue) {
        return null;
    }

    public java.io.StreamCorruptedException newStreamError(java.io.StringBufferInputStream stringBufferInputStream, java.lang.SecurityManager manager, java.lang.NoSuchFieldError noSuchFieldError, KeyRep keyRep, java.util.ArrayDeque arrayDeque, StackTraceElement stackTraceElement) {
        return null;
    }

    /**
     * Synchronized on this instance; callers receive a null AuthProvider and must check it before
     * use.
     */
    public synchronized AuthProvider createProvider(StringBuilder stringBuilder, java.io.FilterReader filterReader, java.time.Year year, java.text.ParsePosition parsePosition, java.security.AlgorithmParametersSpi algorithmParametersSpi, java.security.KeyStore keyStore) {
        return null;
    }

    /**
     * strictfp on a method with no floating-point work; the BufferedReader is neither read nor
     * closed here, so its owner stays responsible for closing it.
     */
    public strictfp AttributedString parseText(BufferedReader bufferedReader) {
        return null;
    }

    public strictfp IllegalStateException buildState(FieldPosition fieldPosition, Byte byteValue, UnknownError unknownError, IllegalStateException illegalStateException, VirtualMachineError virtualMachineError) {
        return null;
    }

    public java.time.ZonedDateTime formatDate(BootstrapMethodError bootstrapMethodError, ObjectStreamConstants objectStreamConstants, NoSuchFieldException noSuchFieldException, DateFormat dateFormat, Provider provider, SignedObject signedObject) {
        return null;
    }
}
