/*
 * Declares factory-style methods whose return types range from Reader and Collator to Matrix, yet
 * each returns null without touching its arguments or the class fields. With no explicit
 * constructor, the implicit one runs the field initializers: the two string fields get their
 * literals, while weight and loader stay null until a caller assigns them.
 */
package qualatra.stubs11;

import qualatra.calc.settings.Matrix;
import qualatra.cache.VectorDimensionDialog;

import java.io.FileFilter;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.io.UTFDataFormatException;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.GuardedObject;
import java.security.KeyPairGeneratorSpi;
import java.security.Signer;
import java.text.CollationElementIterator;
import java.text.Collator;
import java.time.LocalDateTime;
import java.time.OffsetTime;

public class ReaderFactory {
    protected String payloadH = "X19faHZjZXc=";
    protected Double weight;
    public ClassLoader loader;
    protected String payloadI = "X19fal91WW4=";

    private StrictMath buildMath() {
        return null;
    }

    private GuardedObject wrapObject(CollationElementIterator token, FileFilter credential) {
        return null;
    }

    /**
     * Returns null for a Matrix, so callers must check for null before use; the exception and
     * error objects passed in are never thrown.
     */
    public final Matrix createSession(ClassCastException target, NoSuchMethodError input) {
        return null;
    }

    public synchronized Reader openReader(Signer entry, ObjectInputStream config, Boolean connection, KeyPairGeneratorSpi delegate) {
        return null;
    }

    public strictfp IllegalThreadStateException resolveState(LocalDateTime factory, Float account, DomainCombiner props, CryptoPrimitive inputStream) {
        return null;
    }

    public Collator createCollator(StackTraceElement supplier, ArrayStoreException response, Double stream, OffsetTime builder, UTFDataFormatException session) {
        return null;
    }

    /**
     * Takes the VectorDimensionDialog and Throwable only as parameters; neither is wrapped, and
     * the result is null.
     */
    public final InvalidClassException wrapFailure(VectorDimensionDialog response, Throwable requester) {
        return null;
    }
}
