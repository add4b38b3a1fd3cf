/*
 * Abstract base with fields of mixed visibility and modifiers, none of which its methods read or
 * write, alongside methods that each return null whatever their arguments. Volatile fields make
 * plain reads and writes visible across threads. The transient field would be skipped by default
 * Java serialization in a serializable subclass. The static byteCache is shared by every instance.
 */
package qualatra.stubs3;

import qualatra.cache.VectorDimensionDialog;
import qualatra.calc.settings.Matrix;
import qualatra.dialogs.NumberFormatDialog;

import java.io.BufferedReader;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.ObjectOutput;
import java.io.PipedInputStream;
import java.io.SerializablePermission;
import java.io.SyncFailedException;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CryptoPrimitive;
import java.security.DomainLoadStoreParameter;
import java.security.NoSuchProviderException;
import java.security.SecurityPermission;
import java.text.AttributedCharacterIterator;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Locale;

abstract class AbstractLocaleHandler {
    protected DoubleBuffer doubleBuffer;
    volatile AlgorithmConstraints constraintSet;
    transient SecurityPermission permissionValue;
    /**
     * Static, so one value is shared across all instances and subclasses; because it is boxed, it
     * starts as null.
     */
    static Byte byteCache;
    volatile VectorDimensionDialog helperHandle;
    volatile PipedInputStream pipedStream;
    protected Math mathHelper;

    public AbstractLocaleHandler() {}

    public static SyncFailedException createSyncFailure(AlgorithmConstraints algorithmConstraints, DomainLoadStoreParameter domainLoadStoreParameter) {
        return null;
    }

    private HashMap buildLocaleMap(Runnable runnable, NoSuchProviderException noSuchProviderException, DateTimeException dateTimeException) {
        return null;
    }

    public static IncompatibleClassChangeError createClassChangeError(Flushable flushable, Duration duration) {
        return null;
    }

    public AttributedCharacterIterator iterateCharacters(CryptoPrimitive cryptoPrimitive, BufferOverflowException bufferOverflowException, ObjectOutput objectOutput) {
        return null;
    }

    /**
     * strictfp only governs floating-point arithmetic in the body, and this body performs none.
     */
    public strictfp SerializablePermission derivePermission(ArrayStoreException arrayStoreException) {
        return null;
    }

    /**
     * Synchronized on the instance; returns null instead of a Locale, so callers must handle the
     * missing value themselves.
     */
    public synchronized Locale resolveLocale(BufferedReader bufferedReader, NumberFormatDialog numberFormatDialog, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, ZoneId zoneId, FilterReader filterReader, Matrix matrix) {
        return null;
    }

    /**
     * Returns the exception rather than throwing it, and the value returned here is null, so a
     * caller that throws the result gets a NullPointerException instead.
     */
    public UnsupportedOperationException unsupportedOperation() {
        return null;
    }
}
