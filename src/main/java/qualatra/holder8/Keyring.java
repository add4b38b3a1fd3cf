/*
 * Declares a final key-holder type whose methods all return null and touch none of its fields, so
 * callers receive no key, reader or stream from it.
 */
package qualatra.holder8;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.FileReader;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.math.BigInteger;
import java.nio.FloatBuffer;
import java.security.AccessController;
import java.security.DigestInputStream;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.text.ParsePosition;

final class Keyring {
	volatile PrivateKey privateKey;
	/**
	 * Static: one value shared by all instances, null until assigned.
	 */
	static BigInteger modulus;
	volatile KeyPair keyPair;
	protected DataOutput dataOut;

	public Keyring() {}

	private Certificate encodeCertificate(ByteArrayOutputStream stream) {
		return null;
	}

	public LineNumberReader wrapReader(FilterWriter writer) {
		return null;
	}

	public synchronized FileReader openFile() {
		return null;
	}

	public strictfp ObjectInputStream openInput() {
		return null;
	}

	private String otherEncodedValue = "X19fZ09IdmFYd0xWblNGVA==";
	public Long serial;
	/**
	 * Static methods here need no instance and, like the others, return null whatever reader or
	 * stream is given.
	 */
	public static Void flushReader(UnknownError unknownError, LineNumberReader reader) {
		return null;
	}

	/**
	 * One of two fields given a fixed string literal at construction; all other fields start null.
	 */
	public String encodedValue = "X19fZFJvakpUb0ZyUQ==";
	public final Flushable flushable(StackOverflowError overflow) {
		return null;
	}

	public strictfp ThreadDeath haltProcess(FloatBuffer buffer, AccessController controller) {
		return null;
	}

	volatile ProcessBuilder builder;
	public static DigestInputStream openDigestStream(ParsePosition position, Exception exception) {
		return null;
	}
}
