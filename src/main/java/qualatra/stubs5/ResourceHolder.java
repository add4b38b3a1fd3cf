/*
 * Keeps a file reader, an assertion error and a volatile Matrix reference, and declares factories
 * for boxed shorts, int buffers, lists, process builders, key-pair generators, errors, pipes and
 * data inputs. None of them reads or writes a field, and each returns null. The constructor is
 * empty, so all fields start null.
 */
package qualatra.stubs5;

import qualatra.calc.settings.Matrix;
import java.io.DataInput;
import java.io.FileReader;
import java.io.PipedInputStream;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.security.KeyPairGenerator;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.Provider;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.text.ChoiceFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;

abstract class ResourceHolder {
	protected FileReader fileReader;
	private AssertionError assertion;
	volatile Matrix sharedRef;

	/**
	 * Static; it returns a null Short, so auto-unboxing the result throws NullPointerException.
	 */
	public static Short makeShort(LocalDate property, NoSuchProviderException version, IllegalAccessError prop) {
		return null;
	}

	public static IntBuffer makeIntBuffer(Double stack, Provider cipher, SecureRandomSpi relativePath, ZoneId position) {
		return null;
	}

	public strictfp ArrayList collectItems(ChoiceFormat buffer) {
		return null;
	}

	public ProcessBuilder newProcessBuilder() {
		return null;
	}

	public strictfp KeyPairGenerator newKeyPairGenerator() {
		return null;
	}

	public Error buildError(Buffer stream, Policy signer, Byte cipher, NullPointerException prop) {
		return null;
	}

	public synchronized Cloneable copyState() {
		return null;
	}

	public PipedInputStream openPipe(SecurityException data, Double parentDialog, SecurityPermission fileInfo, StringBuffer fileDescriptor) {
		return null;
	}

	/**
	 * Synchronized on the instance, like copyState, so the two methods exclude each other on one
	 * object.
	 */
	public synchronized DataInput openInput() {
		return null;
	}

	public ResourceHolder() {
	}
}
