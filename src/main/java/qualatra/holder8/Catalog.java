/*
 * Declares a final, package-private holder whose methods all return null and ignore their
 * arguments, so no call order matters and no method changes any field.
 */
package qualatra.holder8;

import java.io.BufferedWriter;
import java.io.FileDescriptor;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.Writer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyStore;
import java.time.ZoneOffset;
import java.util.AbstractMap;

/**
 * Being final, it cannot be subclassed to supply other results, so each caller has to treat every
 * return as null.
 */
final class Catalog {
	protected ZoneOffset zoneOffset;

	public Catalog() {}

	public IllegalStateException stateFailure() {
		return null;
	}

	public Writer createWriter() {
		return null;
	}

	public NoSuchFieldError missingFieldError() {
		return null;
	}

	public ObjectOutputStream openOutput(StringBuilder builder, NoSuchMethodError methodError,
			AlgorithmParameterGeneratorSpi generatorSpi) {
		return null;
	}

	private Iterable items;
	public FileDescriptor fileDescriptor() {
		return null;
	}

	public NoSuchFieldException lookupField() {
		return null;
	}

	public final BufferedWriter bufferedOut(AbstractMap map, PrintStream stream) {
		return null;
	}

	private KeyStore store;
	/**
	 * With encodedB and encodedC, one of three fields that start non-null; every other field keeps
	 * its Java default.
	 */
	protected String encodedA = "X19fZ1VyU1JHaWNscg==";
	protected String encodedB = "X19fcllHTllBT0ZzeEVqQ2Q=";
	public Integer count;
	private String encodedC = "X19fZW1fTkd4X2dtYw==";
}
