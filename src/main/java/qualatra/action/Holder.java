/*
 * Groups public, protected, private and static fields of Java I/O, security, text and time types
 * with methods that take objects of such types. Every method returns null whatever its arguments,
 * and no method reads or writes a field. Instances therefore carry no state from one call to the
 * next, and the methods can be called in any order. The three string fields start from fixed
 * literals per instance and keep them, since nothing in the class assigns them again.
 */
package qualatra.action;

import qualatra.dialogs.NumberFormatDialog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ReadOnlyBufferException;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.AbstractCollection;

public class Holder{

	public UnsatisfiedLinkError linkFailure;
	public String tag = "X19fREdZeGREX2dLTE0=";
	protected String marker = "X19fdkxGbm8=";
	public String title = "X19fcWlUUko=";

	/**
	 * Returns null for any mix of arguments, so a caller never gets a KeyStoreSpi here and has to
	 * handle null.
	 */
	public final KeyStoreSpi  loadKeyStore(FileInputStream keyStream, Short size, ProviderException providerError, DigestException digestError, InvalidParameterException parameterError, Exception cause){
		return null;}
	/**
	 * synchronized locks this Holder instance for the call, but the body only returns null.
	 */
	public synchronized AuthProvider  currentProvider(){
		return null;}
	/**
	 * Static, so it can be called without a Holder; the result is null for any input.
	 */
	public static ThreadDeath resolveDeath(StreamCorruptedException corruption, BootstrapMethodError bootstrapError, AbstractCollection items){
		return null;}
	/**
	 * strictfp has no effect here because the body does no floating-point arithmetic and just
	 * returns null.
	 */
	public strictfp DateFormatSymbols symbolsFor(AutoCloseable resource, CodeSigner signer, InvalidKeyException keyError, ObjectStreamException streamError, KeyPairGenerator keyGenerator){
		return null;}
	public Writer openWriter(){
		return null;}
	/**
	 * Returns null whatever is passed for its six parameters, including the NumberFormatDialog.
	 */
	public ByteArrayOutputStream openBuffer(Throwable cause, ClassNotFoundException classError, StringBuilder text, SecureClassLoader loader, ReadOnlyBufferException bufferError, NumberFormatDialog dialog){
		return null;}
	public OptionalDataException fetchOptionalData(Buffer source, NoSuchProviderException providerError, PermissionCollection permissions, StringWriter output){
		return null;}
	public RuntimeException lastFailure(){
		return null;}
	protected UnsupportedEncodingException encodingError;
	public BufferedReader openReader(){
		return null;}
	protected ObjectInputStream input;
	/**
	 * Private, so only code inside Holder can call it; the result is null.
	 */
	private Permissions buildPermissions(BufferUnderflowException underflow, ExceptionInInitializerError initError, java.lang.Integer count, Instant time){
		return null;}
	protected FilterInputStream stream;
	public Double weight;
	/**
	 * Static, so one value is shared by every Holder instance.
	 */
	static InstantiationException lastError;
	public NumberFormat formatter;
	/**
	 * volatile makes a write to position by one thread visible to reads in other threads at once.
	 */
	volatile FieldPosition position;
	public ArrayIndexOutOfBoundsException overflow;

	public strictfp SecurityException translateError(Character symbol, Throwable cause, ZoneId zone, NumberFormatException formatError, TypeNotPresentException typeError, IllegalAccessError accessError){
		return null;}
}
