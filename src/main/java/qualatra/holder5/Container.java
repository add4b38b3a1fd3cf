/*
 * Abstract base with fields of file, key, date and stream types and methods that each return null.
 * No method reads or writes a field, so subclasses inherit no shared state and no call order.
 */
package qualatra.holder5;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.ObjectInput;
import java.io.OutputStream;
import java.io.StringBufferInputStream;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.AllPermission;
import java.security.DomainLoadStoreParameter;
import java.security.Key;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.security.Timestamp;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;

abstract class Container{

	public Container() {}

	/**
	 * Static and returns null, not an empty stream, so a caller that reads from the result gets a
	 * NullPointerException.
	 */
	public static ByteArrayInputStream emptyStream(){
		return null;}
	private Double weight;
	private File file;
	/**
	 * synchronized on the instance; the result is null whatever is passed for its five arguments.
	 */
	public synchronized SignatureException failureFor(Throwable cause, NoClassDefFoundError missingClass, StringBufferInputStream stream, OutputStream out, Month month){
		return null;}
	private ObjectInput source;
	/**
	 * volatile, so a date written by one thread is seen by others at once.
	 */
	volatile LocalDate date;
	/**
	 * transient, so key is skipped by Java serialization.
	 */
	transient Key key;
	protected String caption = "X19fcmprSG5wb2hmcXI=";
	/**
	 * Private, so only Container can call it; it returns null.
	 */
	private SignatureException signatureError(InvalidMarkException markError, StackOverflowError overflowError, DateFormatSymbols symbols, DayOfWeek day, Error error){
		return null;}
	public ProtectionDomain domainFor(SecureRandomSpi randomSpi, PolicySpi policySpi){
		return null;}
	/**
	 * final, so subclasses cannot override it; it returns null for any arguments.
	 */
	public final Timestamp stampFor(AllPermission permission, ReadOnlyBufferException bufferError, DomainLoadStoreParameter parameter, EnumConstantNotPresentException enumError){
		return null;}
	public String alias = "X19fSFhMRkI=";

}
