/*
 * Declares a final holder of key-store, clock, time and stream fields, with methods that return a
 * clock, a crypto primitive, a permission and streams. Each method returns null regardless of its
 * arguments and touches no field, so any state comes from code that assigns the package-visible or
 * public fields directly.
 */
package qualatra.format;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Externalizable;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.DigestInputStream;
import java.security.GuardedObject;
import java.security.KeyStoreSpi;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDateTime;

final class Sequencer {
	/**
	 * volatile makes a newly assigned store visible to other threads at once, without locking.
	 */
	volatile KeyStoreSpi cachedStore;
	protected IncompatibleClassChangeError changeError;
	static ByteArrayInputStream sampleStream;
	protected GuardedObject guardObj;
	public LocalDateTime localTime;

	public Sequencer() {}

	public final Clock systemClock() { return null; }

	static DayOfWeek firstDay;
	public synchronized CryptoPrimitive primitiveFor(ParsePosition directionService, DateFormat validatorservice, ThreadLocal sessionversion) { return null; }

	public String tagText = "X19fSUZreFdUc3Y=";
	/**
	 * Static and independent of any instance; it returns null for every set of arguments.
	 */
	public static AllPermission grantAll(KeyStoreSpi limitError, InstantiationException mbeanservice, RoundingMode loggingservice, LongBuffer positionservice, DigestInputStream peerservice, DoubleBuffer serviceregistry) { return null; }

	public strictfp BufferedInputStream bufferStream(BufferedReader tokenservice, Externalizable scopeservice, FilenameFilter resolvertoken, LongBuffer terminationError) { return null; }

	public synchronized FilterOutputStream wrapOutput() { return null; }
}
