/*
 * Public class of security, serialization, queue and buffer fields with methods that each return
 * null for any arguments. The static permissionFor needs no instance, and the synchronized methods
 * lock the Vault instance. No method reads or writes a field, so call order does not matter.
 */
package qualatra.holder5;

import java.io.DataInput;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.ObjectOutput;
import java.io.PrintWriter;
import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.IdentityScope;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.text.FieldPosition;
import java.time.Month;
import java.util.AbstractQueue;
import java.util.ArrayDeque;

public class Vault{

	private SecurityException violation;
	public PKCS12Attribute attribute(){
		return null;}
	public static SecurityPermission permissionFor(ProtectionDomain domain, Exception cause, IllegalStateException stateError, InvalidParameterException parameterError){
		return null;}
	/**
	 * System cannot be instantiated, so this method can only ever return null.
	 */
	private System systemFor(GeneralSecurityException securityError, NullPointerException nullError, LinkageError linkError, AccessControlException accessError){
		return null;}
	public final SecurityPermission grantFor(TypeNotPresentException typeError, Month month, InvalidParameterException parameterError){
		return null;}
	public synchronized LinkageError linkageFor(FileDescriptor descriptor, ObjectOutput output){
		return null;}
	volatile DataInput input;
	/**
	 * synchronized on the instance; the system argument can only be null because System has no
	 * accessible constructor.
	 */
	public synchronized PrintWriter writerFor(System system, FieldPosition position, FloatBuffer buffer){
		return null;}
	public Cloneable cloneableFor(KeyStore store, ArrayDeque deque, Timestamp timestamp, InvalidKeyException keyError, BufferUnderflowException underflow){
		return null;}
	/**
	 * Static raw queue, shared by every Vault.
	 */
	static AbstractQueue queue;
	public Short code;
	/**
	 * Raw Class, so it can refer to any class.
	 */
	private Class type;
	/**
	 * volatile, so a value written by one thread is seen by others at once.
	 */
	volatile StackOverflowError overflow;
	public synchronized PolicySpi  policyFor(IdentityScope scope, Externalizable externalizable, FileOutputStream stream, TypeNotPresentException typeError, InterruptedException interrupted, Exception cause){
		return null;}
	/**
	 * Holds any object whose class implements Serializable.
	 */
	protected Serializable payload;

}
