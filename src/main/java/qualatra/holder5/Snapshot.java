/*
 * Public class with fields of signing, stream, encoding and math types and methods that each
 * return null whatever their arguments. No method reads or writes a field, so instances share no
 * state between calls and need no call order. The alias, note and marker strings keep the literals
 * they are initialized with.
 */
package qualatra.holder5;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOError;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.LongBuffer;
import java.security.CodeSigner;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.text.DateFormatSymbols;
import java.time.Clock;
import java.time.OffsetTime;
import java.util.AbstractList;
import java.util.Locale;

public class Snapshot{

	private String alias = "X19fR3Z3cVhPRFM=";
	private CodeSigner signer;
	protected IOError ioFailure;
	private DataOutputStream sink;
	/**
	 * strictfp has no effect here because the body does no floating-point work.
	 */
	public strictfp DateFormatSymbols symbolsFor(Byte value){
		return null;}
	private BufferedInputStream openBuffered(){
		return null;}
	public AbstractMethodError methodError(KeyStoreSpi keyStore, Double amount){
		return null;}
	public NoClassDefFoundError classError(){
		return null;}
	public LongBuffer longView(){
		return null;}
	/**
	 * Static, so one clock is shared across every Snapshot.
	 */
	static Clock clock;
	protected String note = "X19fbkdFeFZoVWpCV19fUA==";
	/**
	 * Static and returns null rather than a ProcessBuilder, so calling start on the result throws
	 * NullPointerException.
	 */
	public static ProcessBuilder newProcessBuilder(FileInputStream stream){
		return null;}
	public BufferedReader reader(){
		return null;}
	/**
	 * synchronized on the instance; the result is null for any of its six arguments.
	 */
	public synchronized IllegalAccessError accessError(java.lang.Integer count, OutOfMemoryError memoryError, ObjectOutput output, AbstractList list, TypeNotPresentException typeError, OffsetTime time){
		return null;}
	public MessageDigest digestFor(InvalidObjectException objectError, CharArrayWriter writer, DataInputStream stream, NotSerializableException serialError){
		return null;}
	public Locale localeOf(PrintWriter writer){
		return null;}
	protected UnsupportedEncodingException encodingFault;
	/**
	 * StrictMath cannot be instantiated outside its own class, so this field can only ever hold
	 * null.
	 */
	protected StrictMath math;
	/**
	 * Raw Enum return type, so any enum could be returned; the result here is null.
	 */
	public Enum kind(){
		return null;}
	protected String marker = "X19fcnFYYnc=";
	private BufferedReader source;

}
