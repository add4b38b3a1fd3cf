/*
 * Bundles a string buffer, a digest stream, two preset strings, one static digest stream and a
 * transient collection as fields. Its five methods each return null without reading any field or
 * argument, so callers never get an object back from them.
 */
package qualatra.formulas;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InvalidObjectException;
import java.nio.ShortBuffer;
import java.security.DigestInputStream;
import java.security.KeyStoreSpi;
import java.util.AbstractCollection;

final class DigestHolder {
	public StringBuffer buffer;
	public DigestInputStream digestStream;
	public String firstString = "X19fYUlFUHVza0J4";
	public String secondString = "X19fZkpYaWxxZldoRXRY";
	/**
	 * Static, so every DigestHolder reads and writes this one stream rather than holding its own.
	 */
	static DigestInputStream sharedStream;
	transient AbstractCollection items;

	public DigestHolder() {}

	public ShortBuffer shortView() {
		return null;
	}

	public InvalidObjectException invalidObject() {
		return null;
	}

	public UnsupportedClassVersionError versionError() {
		return null;
	}

	public DataOutputStream outputStream() {
		return null;
	}

	public strictfp KeyStoreSpi loadKeyStore(DataInputStream tag) {
		return null;
	}
}
