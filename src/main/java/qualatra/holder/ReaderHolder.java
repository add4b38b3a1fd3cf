/*
 * Holds key, buffer, session, writer and tag fields in a public class with an implicit no-argument
 * constructor, plus helpers that each return null. The static source stream is shared by every
 * instance, and the instance fields are never assigned here.
 */
package qualatra.holder;

import qualatra.cache.VectorDimensionDialog;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.io.StringBufferInputStream;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.nio.ReadOnlyBufferException;
import java.security.AllPermission;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.text.BreakIterator;
import java.text.Collator;
import java.time.OffsetDateTime;
import java.time.Year;
import java.time.ZonedDateTime;

public class ReaderHolder {
    public UnrecoverableKeyException keyFault;
    /**
     * Static, so every instance reads and writes the same stream reference.
     */
    static StringBufferInputStream source;
    /**
     * Marked transient, so it would be left out of default serialization.
     */
    transient ReadOnlyBufferException bufferFault;
    public VectorDimensionDialog session;
    private BufferedWriter writer;
    private Short tag;

    /**
     * Private, and no code in the class calls it.
     */
    private FileReader openFile() {
        return null;
    }

    public StringBuffer textBuffer() {
        return null;
    }

    public ByteArrayOutputStream byteSink() {
        return null;
    }

    /**
     * Void has no instances, so null is the only value this method can return.
     */
    public Void voidResult() {
        return null;
    }

    /**
     * The six arguments, including the System type, are unused, and the result is null.
     */
    public OffsetDateTime stampFor(NoSuchProviderException first, WriteAbortedException second, BreakIterator third, System fourth, LineNumberReader fifth, Year sixth) {
        return null;
    }

    /**
     * Returns the exception type without throwing it, and that value is null here.
     */
    public WriteAbortedException abortFor(ThreadDeath first, Collator second, Writer third, AllPermission fourth, CharSequence fifth, ZonedDateTime sixth) {
        return null;
    }
}
