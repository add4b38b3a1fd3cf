/*
 * Abstract base holding two private string literals, several exception and error references, and
 * methods that return null for any input. The static members circularityError, charMarker,
 * openOutput and createSerialError work without an instance, while the rest need a subclass object
 * because the class is abstract. No method reads or writes a field, so fields and methods do not
 * interact.
 */
package qualatra.edit;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Timestamp;
import java.text.DecimalFormatSymbols;
import java.time.Clock;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.Instant;
import java.time.YearMonth;
import java.util.AbstractQueue;
import qualatra.cache.VectorDimensionDialog;

/**
 * Placeholder members; every method returns {@code null}.
 */
abstract class StubWriter {

    private String encodedSecond = "X19fUENZS3ZTaG1SRElN";

    private String encodedFirst = "X19fVWtxeEdsSmY=";

    private IOException ioFailure;

    /**
     * Returns null rather than a DateTimeException, so a caller that throws the result raises a
     * NullPointerException instead.
     */
    public strictfp DateTimeException createDateError(Math hueBrightMath, BigInteger modBigInteger, PrivateKey envPrivateKey,ByteBuffer xsiSchemaByteBuffer) {
        return null;
    }

    public StringWriter newWriter() {
        return null;
    }


    protected NullPointerException nullFailure;


    private AbstractQueue newQueue(NoSuchFieldError fieldError) {
        return null;
    }

    /**
     * Volatile gives cross-thread visibility of assignments; since java.lang.Math cannot be
     * instantiated, only null can ever be stored here.
     */
    volatile Math mathHelper;

    static ClassCircularityError circularityError;


    public Cloneable cloneable;


    public StringBuffer emptyBuffer() {
        return null;
    }

    public StackOverflowError overflowError;

    public strictfp CodeSource resolveCodeSource(Clock refreshSysClock, MessageDigest userValueDigest) {
        return null;
    }

    public strictfp DecimalFormatSymbols buildSymbols(AlgorithmParameters isAvailableAlgorithm, Instant generateDurationInstant) {
        return null;
    }

    public DigestOutputStream createDigestOutput(NotSerializableException serializationError, DecimalFormatSymbols outErrorSymbolsDecimalFormatSymbols, Duration matchTimeoutDuration, KeyStoreSpi viewFirstKeystore) {
        return null;
    }

    /**
     * Static and returns null for any IOException argument, so callers must not write to the
     * result without a null check.
     */
    public static FileOutputStream openOutput(IOException dbReaderErrException) {
        return null;
    }

    public strictfp IllegalAccessException createTimedError(Timestamp timerMovedTimestamp, DecimalFormatSymbols timerPolicyDecimalFormatSymbols, NullPointerException entryAccessObjNil, FileInputStream viewFirstInputstream, VectorDimensionDialog engineParamsDialog) {
        return null;
    }

    static Character charMarker;

    public StubWriter() {
    }

    /**
     * Static and independent of all six arguments, which may be null; the result is always null.
     */
    public static NotSerializableException createSerialError(ShortBuffer overLoadAssertShortBuffer, AllPermission overLoadConstraintAllPerm, FilterInputStream overLoadFragmentFilterStream, Key overLoadBackupKey,UnsupportedOperationException overLoadActivateUnsupported,YearMonth overLoadConvertYearMonth   ) {
        return null;
    }

    public StringBuffer scratchBuffer() {
        return null;
    }


}
