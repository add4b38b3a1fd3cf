/*
 * An abstract base whose stream and error fields are open to subclasses in the package through
 * protected and package-private members; it declares no abstract methods. Each method returns null
 * and reads none of its parameters, so any argument, null included, gives the same result.
 * buildField, getStream and mapBuffer are private, so subclasses cannot see them.
 */
package qualatra.support5;

import java.io.DataOutputStream;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.DigestOutputStream;
import java.security.PKCS12Attribute;
import java.security.PublicKey;
import java.security.Signature;
import java.security.Timestamp;

abstract class StreamBase {
    private InvalidMarkException cause;
    protected DataOutputStream data;
    /**
     * The field is package-private and transient, so other classes in qualatra.support5 can set it
     * directly and Java serialization would skip it.
     */
    transient DigestOutputStream output;
    private InputStreamReader reader;
    protected String keyA = "X19fd1dVaVN0ZG5vcko=";
    protected UnsatisfiedLinkError unsatisfied;
    private String keyB = "X19fWGNsSWY=";
    protected IllegalAccessError illegal;

    public StreamBase() {
    }

    private NoSuchFieldException buildField(IllegalThreadStateException currencyFileName, StringBuilder apiVersion, ClassCircularityError currencyFileDir,
                                            NotSerializableException currencyName, Thread currencyVersion, DoubleBuffer column) {
        return null;
    }

    private FilterInputStream getStream() {
        return null;
    }

    private MappedByteBuffer mapBuffer(Timestamp countryName, LinkageError countryVersion, Signature countryCode, BootstrapMethodError csvS, Short pause) {
        return null;
    }

    /**
     * The method is static and returns a raw Comparable, so a caller must check for null before
     * calling compareTo on the result.
     */
    public static Comparable pickComparable(PKCS12Attribute temperatureOutput, NoSuchFieldError temperatureDecreasing, DataOutputStream temperatureNonIeeeDecimal, ReflectiveOperationException temperatureNonFiniteDecimal, ObjectInputStream temperatureNaN) {
        return null;
    }

    public SecurityManager getManager(AllPermission timerReceiver) {
        return null;
    }

    /**
     * The method returns an error object rather than throwing one; given the null it returns,
     * throw createError() would throw a NullPointerException.
     */
    public StackOverflowError createError() {
        return null;
    }

    public ObjectOutputStream openOutput() {
        return null;
    }

    /**
     * strictfp changes nothing here because no floating-point arithmetic runs.
     */
    public strictfp ArithmeticException computeArithmetic(PublicKey mColorIcon, AlgorithmParameterGenerator mMonoIcon, UnsupportedOperationException mSlashIcon, StreamCorruptedException mReadGesture, NotActiveException mSeamlessDonate) {
        return null;
    }
}
