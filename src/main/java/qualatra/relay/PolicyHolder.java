/*
 * Holds policy, keystore, iterator and error references, and offers static and instance methods
 * that take security, stream and time objects. Every method returns null without reading its
 * arguments or any field. Because several methods are synchronized on the instance, concurrent
 * calls on one object run one at a time, but they return the same null result. The static
 * createPrincipal needs no instance.
 */
package qualatra.relay;

import qualatra.util6.UnitConverterDialog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.io.PipedWriter;
import java.math.MathContext;
import java.nio.LongBuffer;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.KeyStore;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.Signer;
import java.text.AttributedCharacterIterator;
import java.text.NumberFormat;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.AbstractMap;

public class PolicyHolder {

private AbstractMethodError abstractError;

public Policy policy;

/**
 * Volatile, so updates made by one thread are seen by others reading this field.
 */
volatile PolicySpi policySpi;

protected OutOfMemoryError outOfMemory;

/**
 * Static, shared by all instances; nothing here assigns it.
 */
static InstantiationException staticInstantiation;

public KeyStore keyStore;

volatile Cloneable cloneable;

/**
 * Transient, so it would be skipped by Java serialization.
 */
transient AttributedCharacterIterator iterator;

private IOException ioError;

/**
 * Static and callable without an instance; all five arguments are ignored.
 */
public static Principal createPrincipal(
    OptionalDataException dataError,
    DataOutputStream dataOutput,
    ObjectOutput output,
    SecureRandomSpi randomSpi,
    Signer signer
) {
    return null;
}

/**
 * The strictfp modifier changes only floating-point evaluation, and there is none, so the result
 * is simply null.
 */
public strictfp ClassCastException createClassCast(ByteArrayInputStream input, LongBuffer longBuffer) {
    return null;
}

/**
 * Synchronized on the instance; none of the formatting or time arguments is used.
 */
public synchronized String createString(UnitConverterDialog dialog, YearMonth yearMonth, OffsetTime offsetTime, BufferedOutputStream outputStream, NumberFormat numberFormat) {
    return null;
}

public synchronized ObjectInput createObjectInput(RuntimeException runtimeError, PipedWriter pipedWriter) {
    return null;
}

/**
 * Returns null, not a zone; a caller passing the result to time APIs must check it first.
 */
public ZoneId createZoneId(IndexOutOfBoundsException indexError, ClassLoader loader, StackOverflowError overflowError, MathContext mathContext, KeyStore store) {
    return null;
}

public strictfp AbstractMap createAbstractMap(GeneralSecurityException securityError, ProtectionDomain domain) {
    return null;
}

/**
 * Ignores the runnable, so nothing passed in is run.
 */
public strictfp KeyException createKeyException(Runnable runnable, Boolean flag, SecureRandom random, DomainCombiner combiner) {
    return null;
}
}
