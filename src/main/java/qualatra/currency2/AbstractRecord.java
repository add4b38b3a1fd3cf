/*
 * Abstract, package-private base type with a public no-argument constructor and nine methods, each
 * of which returns null without reading any parameter. It declares no fields, so subclasses
 * inherit only these null-returning methods, and the final one cannot be overridden.
 */
package qualatra.currency2;

import qualatra.calc.settings.Matrix;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.Flushable;
import java.io.ObjectStreamException;
import java.io.StringReader;
import java.io.SyncFailedException;
import java.io.WriteAbortedException;
import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.security.KeyStore;
import java.security.Policy;
import java.security.Signature;
import java.text.AttributedString;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.util.Collections;
import java.util.Locale;

abstract class AbstractRecord {

    public AbstractRecord() {}

    private ClassNotFoundException buildLookupError(CodeSigner codeSigner) {
        return null;
    }

    private DataInputStream openDataStream(Cloneable cloneable, KeyStore keyStore, AlgorithmConstraints algorithmConstraints, SyncFailedException syncFailedException) {
        return null;
    }

    /**
     * java.util.Collections has only a private constructor, so the only value a caller can pass
     * for this parameter is null.
     */
    public DateFormatSymbols buildSymbols(Collections collections, Number number) {
        return null;
    }

    public strictfp Iterable iterateItems() {
        return null;
    }

    private DayOfWeek buildDayOfWeek(WriteAbortedException writeAbortedException, Exception exception, CharArrayWriter charArrayWriter, AttributedString attributedString, BufferedInputStream bufferedInputStream, Locale locale) {
        return null;
    }

    /**
     * Declared final, so subclasses always get null from it.
     */
    public final Flushable createFlushable() {
        return null;
    }

    public UnsupportedOperationException createOperationError(Matrix matrix, ObjectStreamException objectStreamException, Policy policy, StringReader stringReader) {
        return null;
    }
    public Runtime currentRuntime() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one object run one at a time even
     * though the body only returns null.
     */
    public synchronized Exception findExceptionFor(VerifyError verifyError, ClassLoader classLoader, SecurityException securityException, Signature signature, DateFormat dateFormat) {
        return null;
    }


}
