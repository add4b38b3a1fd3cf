/*
 * Public reporting type that holds a word breaker, a digest, a runtime, a file reader and several
 * error slots. Its methods each return null for any arguments, and no method reads the fields or
 * relies on another having run first.
 */
package qualatra.core2;

import java.io.CharConversionException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamException;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.Signature;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.time.OffsetTime;

public class Reporter {
    transient BreakIterator wordBreaker;
    /**
     * Boxed Long, so it starts as null, and unboxing it before assignment throws
     * NullPointerException.
     */
    protected Long idValue;
    transient MessageDigest digest;
    transient Runtime runtime;
    public FileReader fileSource;
    public UnknownError unknownFailure;
    private AbstractMethodError methodError;
    private SequenceInputStream chain;
    private Number numberValue;
    private String text = "X19fUVNub3ZD";

    public Reporter() {
    }

    private SecurityException createSecurityError() {
        return null;
    }

    private ByteBuffer allocateBuffer() {
        return null;
    }

    public ObjectStreamClass scanEntries(CharConversionException key, OffsetTime f, Thread trustStore, CollationElementIterator srcDir, FilenameFilter pass) {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    public Signature createSignature() {
        return null;
    }

    /**
     * Synchronized on the instance; it returns null rather than a writer holding report text, so
     * callers must check the result.
     */
    public synchronized StringWriter writeReport(ObjectStreamException destination, Writer commandLine) {
        return null;
    }
}
