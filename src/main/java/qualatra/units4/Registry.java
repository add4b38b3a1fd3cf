/*
 * Declares an abstract base with a public no-argument constructor, exception, permission, buffer
 * and text fields, and two methods whose bodies return null; the static roundingFor needs no
 * instance.
 */
package qualatra.units4;

import java.io.BufferedWriter;
import java.io.NotSerializableException;
import java.io.SerializablePermission;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.security.InvalidParameterException;
import java.security.Permission;
import java.security.PermissionCollection;
import java.text.Bidi;
import java.util.AbstractMap;

abstract class Registry
{
	protected Exception failure;
	/**
	 * volatile makes each write to this field visible to later reads from other threads.
	 */
	volatile PermissionCollection permissions2;
	/**
	 * transient excludes this and the other transient fields from default Java serialization of
	 * any serializable subclass.
	 */
	transient BufferedWriter out;


	private String keyC = "X19fa0pMUWtTTFhEQmN1RA==";

	public Registry() {}

	public static RoundingMode roundingFor(Exception exception, ExceptionInInitializerError initError, MappedByteBuffer buffer, AbstractMap map) {
		return null;
	}

	public strictfp NotSerializableException notSerializable(Exception exception, RuntimePermission permission, BigDecimal decimal) {
		return null;
	}

	public String labelD = "X19fZnJoRWtxSkU=";
	volatile StringBuffer writer;

	transient Bidi bidi;
	volatile InvalidParameterException invalid;

	transient Permission permission;
	private BufferOverflowException bufferError;
	transient SerializablePermission serialPerm;
	transient Runtime runtime;

}
