/*
 * Mixes key, certificate, random-number and stream types in its method parameters and fields. Each
 * method returns null for any arguments, and none reads or writes a field. Nothing passes between
 * calls, and they need no order.
 */
package qualatra.holder5;

import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.FileReader;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectInput;
import java.io.PipedInputStream;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.text.ParsePosition;
import java.time.Clock;

import qualatra.cache.VectorDimensionDialog;

/**
 * final and package-private, so it cannot be subclassed and can be used only inside
 * qualatra.holder5.
 */
final class Catalog {
	public Catalog() {}

	/**
	 * Returns null for any clock, so a caller never gets a KeyPair here.
	 */
	public final KeyPair keyPairFor(Clock clock){
		return null;}
	private GeneralSecurityException securityFault;
	/**
	 * Private, so only Catalog can call it; the result is null.
	 */
	private BigInteger randomValue(SecureRandom random, FileReader reader){
		return null;}
	public ArithmeticException arithmeticFault(){
		return null;}
	protected ClassCircularityError cycleError;
	private VectorDimensionDialog resolveCert(CharConversionException conversionError, Certificate certificate, ParsePosition position, AlgorithmParameters parameters){
		return null;}
	public UTFDataFormatException formatErrorFor(InvalidClassException classError, SyncFailedException syncError, KeyPair pair){
		return null;}
	public final InvalidClassException invalidFor(NoClassDefFoundError missingClass, DomainCombiner combiner){
		return null;}
	static UTFDataFormatException formatFault;
/**
 * Byte in the parameter list is the same java.lang.Byte as the return type, since no other Byte is
 * imported; the result is null.
 */
public final java.lang.Byte rankFor(Byte value, Error error, SecurityManager manager){
		return null;}
	/**
	 * Boxed, so the field starts as null rather than zero.
	 */
	protected java.lang.Byte rank ;
	/**
	 * Static, shared by all Catalog instances.
	 */
	static ClassLoader loaderRef;
	public Boolean enabled;
	/**
	 * transient marks label to be skipped by Java serialization.
	 */
	transient String label;
	public CharArrayReader readerFor(NoSuchFieldError fieldError, LineNumberReader reader, UnsupportedEncodingException encodingError){
		return null;}
	/**
	 * volatile, so a write to pipe by one thread is seen by others at once.
	 */
	volatile PipedInputStream pipe;
	private ObjectInput input;

}
