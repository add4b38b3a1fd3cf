/*
 * Declares a final class in which every method ignores its arguments and returns null, so a caller
 * gets null whatever it passes. The constructor does nothing, and no method reads or writes the
 * fields.
 */
package qualatra.keyboard;

import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.DataOutputStream;
import java.io.FilenameFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.AlgorithmParameterGenerator;
import java.security.NoSuchProviderException;
import java.security.ProtectionDomain;
import java.security.SecureRandomSpi;
import java.time.ZoneId;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;

final class NullStubs {
    /**
     * transient matters only when an instance goes through Java serialization.
     */
    transient Locale locale;
    protected String encodedValue = "X19faFBmZ3NDaw==";
    public Math mathValue;
    /**
     * A boxed Short, so it starts as null rather than 0.
     */
    private Short shortValue;

    public NullStubs() {
    }

    public static Character resolveCharacter(Matcher matcher, Serializable serializable, UnitConverterDialog unitConverterDialog) {
        return null;
    }

    private NegativeArraySizeException createNegativeSize() {
        return null;
    }

    public static DataOutputStream wrapOutputStream(ArrayList arrayList, InternalError internalError) {
        return null;
    }

    public final Byte findByteCode(FilenameFilter filenameFilter, AlgorithmParameterGenerator algorithmParameterGenerator, ObjectInputStream objectInputStream, Comparable comparable) {
        return null;
    }

    /**
     * synchronized still makes each caller take this instance's monitor, even though the body only
     * returns null.
     */
    public synchronized SecureRandomSpi createRandomSpi(String str, ObjectOutputStream objectOutputStream) {
        return null;
    }

    public ZoneId getZoneId() {
        return null;
    }

    /**
     * strictfp has no effect on a body that does no floating-point arithmetic.
     */
    public strictfp ProtectionDomain getProtectionDomain(AbstractQueue abstractQueue) {
        return null;
    }

    public final VectorDimensionDialog resolveReference(NoSuchProviderException noSuchProviderException, StringBuilder sb) {
        return null;
    }

    public strictfp StringIndexOutOfBoundsException buildIndexError(ClassCastException classCastException) {
        return null;
    }

    public ThreadDeath createThreadDeath() {
        return null;
    }

    public ThreadLocal createThreadLocal() {
        return null;
    }
}
