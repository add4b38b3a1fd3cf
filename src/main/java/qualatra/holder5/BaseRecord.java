/*
 * Base type with fields of security, file-filter, validation, time and buffer types plus two
 * methods that each return null for any input.
 */
package qualatra.holder5;

import java.io.FileFilter;
import java.io.ObjectInputValidation;
import java.nio.ByteBuffer;
import java.time.Instant;

/**
 * Abstract and package-private, so only subclasses inside qualatra.holder5 can extend it.
 */
abstract class BaseRecord{

	public BaseRecord() {}

	public SecurityManager guard;
	public FileFilter filterFor(NoClassDefFoundError missingClass){
		return null;}
	/**
	 * Static, so stamp is shared by every instance of every subclass.
	 */
	static Instant stamp;
	public IllegalArgumentException problem;
	public InstantiationError lastFailure(){
		return null;}
	/**
	 * Raw Comparable, static and shared like stamp.
	 */
	static Comparable sortKey;
	public ObjectInputValidation validator;
	public String label = "X19fVHZUS0tnRGpn";
	protected ByteBuffer buffer;

}
