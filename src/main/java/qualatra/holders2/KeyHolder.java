/*
 * An abstract, package-private base class that holds two private string literals and several
 * object fields, with methods that each return null whatever is passed in. Because it is abstract,
 * only a concrete subclass can be instantiated. The constructor only chains to Object. No method
 * reads or assigns any field, so all fields except the two literals stay null.
 */
package qualatra.holders2;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.security.AccessController;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.text.FieldPosition;
import java.time.LocalTime;
import java.time.MonthDay;
import java.util.regex.Matcher;

abstract class KeyHolder {

	private UncheckedIOException createUncheckedIOException(CloneNotSupportedException cloneNotSupportedException, Float float1) {
		return null;
	}
	private OutOfMemoryError createOutOfMemoryError(Short short1) {
		return null;
	}
	/**
	 * The strictfp modifier has no effect, since the method does no arithmetic. It returns null
	 * instead of a KeyStore.
	 */
	public strictfp KeyStore createKeyStore(ReflectiveOperationException reflectiveOperationException,
			FieldPosition fieldPosition, Error error, BufferedWriter bufferedWriter, AccessController accessController) {
		return null;
	}
	/**
	 * Synchronized on the instance, so a concurrent caller blocks until the current call returns
	 * null.
	 */
	public synchronized MonthDay createMonthDay(Exception exception, StringBuffer stringBuffer, FileInputStream fileInputStream, ProviderException providerException) {
		return null;
	}
	private IllegalAccessError createIllegalAccessError(InstantiationError instantiationError, Matcher matcher) {
		return null;
	}
	/**
	 * Void cannot be instantiated, so null is the only value this return type can hold.
	 */
	public strictfp Void createVoid(File file) {
		return null;
	}
	public KeyFactory createKeyFactory(VirtualMachineError virtualMachineError, StringBuffer stringBuffer, SecureClassLoader secureClassLoader, BufferedOutputStream bufferedOutputStream, BigInteger bigInteger) {
		return null;
	}
	public strictfp LocalTime createLocalTime() {
		return null;
	}

	public KeyHolder() {
		super();
	}

	private BufferedOutputStream outputStream;
	private ArrayStoreException arrayStoreException;

	/**
	 * Private, so subclasses cannot read it. It is assigned from a fixed literal when the object
	 * is built.
	 */
	private String encodedA = "X19feHN0Q0Z2b0JZYnd4ZFc=";
	private String encodedB = "X19fWVJwbE5WZ3lQ";

	public InternalError createInternalError() {
		return null;
	}
	/**
	 * Because the field is volatile, a write in one thread becomes visible to later reads in
	 * others. Nothing here assigns it, so it stays null.
	 */
	volatile Compiler compiler;
	public Cloneable cloneable;
}
