/*
 * Carries three fixed string tags set at construction, plus I/O, crypto and certificate references
 * that no shown method touches. Its two methods ignore their inputs and return null.
 */
package qualatra.stubs5;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.io.UncheckedIOException;
import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.security.Key;
import java.security.KeyRep;
import java.security.SecureRandomSpi;
import java.security.cert.Certificate;
import java.time.ZoneOffset;
import java.util.ArrayList;

abstract class BaseProvider {
	/**
	 * Static, so it is shared by all instances; nothing here assigns it.
	 */
	static ThreadGroup workerGroup;
	protected String encodedA;
	protected String encodedB;
	protected String encodedC;
	public UncheckedIOException ioFailure;
	transient ByteArrayOutputStream buffer;
	private SecureRandomSpi randomSpi;
	protected ArrayList entries;
	static FileDescriptor nullDescriptor;
	volatile Certificate certificate;
	volatile BootstrapMethodError loaderError;
	protected BufferedReader reader;

	/**
	 * Synchronized on the instance, so concurrent callers on one object run it one at a time.
	 */
	public synchronized InterruptedIOException lookupIssue(Buffer streamHeader, ShortBuffer customThreadGroup, ZoneOffset decimalSymbols, KeyRep pending, Key msgFd) {
		return null;
	}

	public Comparable currentValue() {
		return null;
	}

	public BaseProvider() {
		encodedA = "X19faHFZeVZ1WGdJb09N";
		encodedB = "X19fTGRPVmNGb1Y=";
		encodedC = "X19faHZiV1J2Sm4=";
	}
}
