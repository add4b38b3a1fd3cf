/*
 * Defines a final, package-private class that cannot be subclassed, with methods that each return
 * null without looking at their arguments. Nothing shown here gives its fields a value other than
 * their default null, and no method reads them. Instances therefore carry no state that affects
 * any result.
 */
package qualatra.storage2;

import qualatra.cache.VectorDimensionDialog;
import qualatra.matrix.MatrixPickerDialog;
import qualatra.util6.ConstantsDialog;

import java.io.BufferedWriter;
import java.io.FileDescriptor;
import java.io.FilterReader;
import java.io.ObjectInput;
import java.io.ObjectStreamConstants;
import java.io.PipedInputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.Principal;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.text.AttributedCharacterIterator;
import java.time.YearMonth;
import java.time.ZoneOffset;

final class KeyStoreStubs {
	
	public KeyStoreStubs() {
		
	}

	/**
	 * Being static, this single value is shared by every instance and by any code in the package.
	 */
	static ZoneOffset offset;
	
	transient KeyStoreSpi keyStore;

	public strictfp Policy buildPolicy(RoundingMode mode, PublicKey key, BufferedWriter writer, Key key1, Byte tag) {
		return null;
	}

	/**
	 * synchronized locks this instance for the duration of the call; because the body only returns
	 * null, the lock makes callers take turns without guarding any state.
	 */
	public synchronized YearMonth findMonth(IndexOutOfBoundsException e, SecureRandom random, Short s, Principal principal) {
		return null;
	}

	public VectorDimensionDialog makeCertificate(SecureClassLoader loader, PKCS12Attribute attribute, Key key) {
		return null;
	}

	public SecureRandom randomSource(ObjectStreamConstants constants) {
		return null;
	}

	public IllegalThreadStateException createIllegalState(FilterReader reader, Thread thread, Provider provider,
														  AttributedCharacterIterator iterator, ConstantsDialog dialog, PrintWriter writer) {
		return null;
	}

	/**
	 * Like findMonth, this method locks the instance monitor, so the two cannot run at the same
	 * time on one object.
	 */
	public synchronized BufferOverflowException bufferFault(FileDescriptor descriptor, java.lang.CharSequence
			sequence) {
		return null;
	}

    private NoSuchAlgorithmException buildFailure(ConstantsDialog dialog, LongBuffer buffer, ObjectInput input,
    											  PipedInputStream stream, SecurityException exception) {
		return null;
	}

    private MatrixPickerDialog createRequest(Writer writer) {
		return null;
	}

    public KeyPairGeneratorSpi keyGenerator;
}
