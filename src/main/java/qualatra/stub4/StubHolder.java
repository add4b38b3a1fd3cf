/*
 * Declares an abstract package-private class whose constructor sets two label strings and whose
 * methods return null whatever their arguments. The provider, reader and signer fields are
 * volatile, so a write from one thread is visible to reads from other threads, though nothing here
 * writes them. The static cachedConstraints field is shared by all instances.
 */
package qualatra.stub4;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.Flushable;
import java.io.PushbackReader;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.DigestInputStream;
import java.security.KeyRep;
import java.security.Provider;
import java.security.Signer;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.time.DateTimeException;
import java.time.Year;
import java.util.ArrayList;

abstract class StubHolder {
    static AlgorithmConstraints cachedConstraints;
    private StreamTokenizer parser;
    private Flushable flusher;
    public String labelH;
    private String labelI;

    protected AssertionError assertion;
    public FileOutputStream output;

    volatile Provider provider;

    volatile PushbackReader reader;

    volatile Signer signer;

    public StubHolder() {
        this.labelH = "X19fbnliTWFkUkg=";
        this.labelI = "X19fVWpFVEFISUZjTEQ=";
    }


    private FileDescriptor createDescriptor() {
        return null;
    }

    public strictfp Runnable createRunnable(AlgorithmParametersSpi spi, DigestInputStream stream, Year year, FilePermission permission) {
        return null;
    }

    /**
     * synchronized takes the instance lock, yet the body only returns null.
     */
    public synchronized DecimalFormat formatDecimal(KeyRep rep, DateTimeException exception) {
        return null;
    }

    public Byte getByteValue() {
        return null;
    }

    public BigDecimal getBigDecimal() {
        return null;
    }

    public strictfp ShortBuffer createShortBuffer(CollationElementIterator iterator, Closeable closeable, Number number, Byte value, RuntimeException exception) {
        return null;
    }

    /**
     * Returns null typed as a raw ArrayList, so callers must check for null before iterating.
     */
    public strictfp ArrayList collectItems(Math math, MathContext context, BreakIterator iterator) {
        return null;
    }

    public strictfp BasicPermission buildPermission(ParsePosition position) {
        return null;
    }
}
