/*
 * Public holder for a code byte, a timeout, a marker and a writer. Its three methods each return
 * null, and its constructor assigns nothing, so every field starts null.
 */
package qualatra.stubs5;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.security.DigestInputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;

public class ConfigHolder {
	protected Byte code;
	public Long timeout;
	private Character marker;
	protected BufferedWriter writer;

	private StrictMath mathHelper() {
		return null;
	}

	public final Iterable iterateItems() {
		return null;
	}

	public final DigestInputStream digestStream(LocalDateTime refreshFrequency, SimpleDateFormat pattern, CharArrayWriter slug) {
		return null;
	}

	public ConfigHolder() {
	}
}
