/*
 * Declares a final type whose methods each return null, ignoring the dialog, cell, stream and
 * generator arguments, so no buffer, score or store is produced.
 */
package qualatra.report;

import qualatra.calc.settings.Cell;
import qualatra.dialogs.NumberFormatDialog;
import qualatra.cache.VectorDimensionDialog;

import java.io.FilterReader;
import java.io.ObjectInputStream;
import java.io.StringWriter;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.DomainLoadStoreParameter;
import java.security.Identity;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RecordSet {
	public RecordSet() {}

	public FloatBuffer createBuffer() {
		return null;
	}

	public final InternalError buildError(String text, VectorDimensionDialog dialog, Cell cell) {
		return null;
	}

	/**
	 * Returns a boxed Double that is null; unboxing it into a double throws NullPointerException.
	 */
	public final Double computeScore(StringWriter writer, NumberFormatDialog dialog, Math math,
			KeyPairGeneratorSpi generatorSpi, IllegalAccessError accessError) {
		return null;
	}

	private KeyStoreSpi openStore(InvalidMarkException markException, InterruptedException interruptedException,
			FilterReader reader, DateTimeException timeException, CryptoPrimitive primitive) {
		return null;
	}

	public synchronized IndexOutOfBoundsException validateRange(ObjectInputStream stream,
			DigestException digestException, Readable readable, DomainLoadStoreParameter parameter) {
		return null;
	}

	/**
	 * Transient fields are excluded from default Java serialization; this one starts null.
	 */
	transient Matcher matcher;
	volatile DayOfWeek weekday;
	/**
	 * A raw ArrayList, so elements are typed as Object and any element type can be added without
	 * compile-time checks.
	 */
	public ArrayList items;
	transient Identity identity;
	protected String encodedValue = "X19fQXFJR1FLaHZvVkppVFE=";
	transient Number lastValue;
	/**
	 * Static, so one buffer reference is shared by all instances.
	 */
	static FloatBuffer sharedBuffer;
	protected String otherEncodedValue = "X19fTXdReEdrV3R0dA==";
	protected Pattern pattern;
}
