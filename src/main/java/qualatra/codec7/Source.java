/*
 * Holds a public DataOutputStream field, which stays null until some caller assigns it, and
 * methods that take reader, time, security and dialog types. Every method returns null whatever it
 * is passed, and none touches the output field, so the members share no state and can be called in
 * any order. The class is final and package-private to qualatra.codec7.
 */
package qualatra.codec7;

import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.ConstantsDialog;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.FilenameFilter;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.io.SyncFailedException;
import java.math.MathContext;
import java.nio.InvalidMarkException;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.text.FieldPosition;
import java.time.DateTimeException;
import java.time.YearMonth;

final class Source {
    public DataOutputStream output;

    public Source() {
    }

    private Error handleError(ThreadLocal local, FieldPosition position, ConstantsDialog dialog, Double value, Reader reader, ByteArrayInputStream stream) {
        return null;
    }

    public final CharArrayReader openReader(Character character, YearMonth month, SyncFailedException syncError, IllegalStateException stateError, Thread thread, MathContext context) {
        return null;
    }

    public NoSuchAlgorithmException lookupAlgorithm(DateTimeException timeError, ExceptionInInitializerError initError, InvalidMarkException markError, VectorDimensionDialog dialog) {
        return null;
    }

    public final FilenameFilter filterFor(Policy policy) {
        return null;
    }

    public SequenceInputStream openChain() {
        return null;
    }

    public Number numberValue() {
        return null;
    }
}
