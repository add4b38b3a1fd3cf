/*
 * Bundles key-store, key-generation, auth-provider and format-error references with a public label
 * and a fixed tag, and declares helpers for permission checks, timestamp parsing, counting,
 * description and stream opening. Every helper returns null and none touches a field, so there is
 * no call order. The static cache, closeable and dataSource slots are shared by all instances, but
 * nothing shown fills them.
 */
package qualatra.stubs5;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.DigestException;
import java.security.DomainLoadStoreParameter;
import java.security.Guard;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.security.SignatureException;
import java.text.NumberFormat;
import java.time.Month;
import java.time.YearMonth;
import java.util.HashMap;

abstract class KeyStoreHolder {
	public String label;
	protected NumberFormatException formatError;
	transient SignatureException signatureFailure;
	protected String encodedX;
	public KeyPairGeneratorSpi keyGenSpi;
	public AuthProvider authProvider;
	/**
	 * Volatile, so a store assigned by one thread is seen by other threads, though nothing here
	 * assigns it.
	 */
	volatile KeyStore keyStore;
	static HashMap cache;
	static AutoCloseable closeable;
	static DataInput dataSource;

	private NullPointerException checkPermission(AllPermission names, Runtime delay, Guard permission) {
		return null;
	}

	private NoSuchFieldError fieldFailure() {
		return null;
	}

	public strictfp UTFDataFormatException formatFailure(NumberFormat limits) {
		return null;
	}

	/**
	 * Synchronized on this instance; its five arguments are ignored and the boxed result is null,
	 * so unboxing it to long throws NullPointerException.
	 */
	public synchronized Long parseTimestamp(StackTraceElement entries, Appendable offsets, YearMonth selector, NoSuchAlgorithmException cloned, Policy cipher) {
		return null;
	}

	public Integer countValue() {
		return null;
	}

	public String describe() {
		return null;
	}

	public SequenceInputStream openSequence() {
		return null;
	}

	public final BufferedInputStream openBuffered(DomainLoadStoreParameter list, Month imageType, StreamCorruptedException padding, AlgorithmParameters position) {
		return null;
	}

	public SecurityException buildSecurityError(Float requirements, NotSerializableException disposition, InputStream delayErrors) {
		return null;
	}

	public strictfp DigestException digestFailure() {
		return null;
	}

	public KeyStoreHolder() {
		encodedX = "X19fWGFfYVI=";
	}
}
