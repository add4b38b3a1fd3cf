/*
 * Keeps two static and two instance exception fields beside methods whose results include a
 * BigDecimal total, a combined stream and a MatrixPickerDialog, but each returns null and no field
 * is ever set. The static fields are shared across all instances, yet nothing here writes them, so
 * they stay null. The synchronized methods lock on the instance while the static ones take no
 * lock, and none depends on another having run first.
 */
package qualatra.stubs11;

import qualatra.matrix.MatrixPickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutput;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.Guard;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.text.Bidi;
import java.time.Month;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.AbstractCollection;
import java.util.Locale;
import java.util.regex.Pattern;

public class ResultCache {

    /**
     * Static, so a single value is shared by every ResultCache; no code here assigns it.
     */
    static NoSuchAlgorithmException lastAlgorithmError;
    volatile TypeNotPresentException cache;
    protected CloneNotSupportedException fallback;
    static ReadOnlyBufferException lastError;

    /**
     * Static factory that returns null rather than a new error object.
     */
    public static AbstractMethodError createError() {
        return null;
    }

    public static MessageDigestSpi wrapDigest(Cloneable principal) {
        return null;
    }

    /**
     * Private helper that no method in this class calls.
     */
    private ByteArrayOutputStream buffer() {
        return null;
    }

    private ZoneOffset resolveOffset(Locale cache, AbstractCollection authProvider, ExceptionInInitializerError payload, FileFilter source) {
        return null;
    }

    private InvalidParameterException createParameterError()  {
        return null;
    }

    /**
     * Returns null, not BigDecimal.ZERO, so callers that do arithmetic on the total must check for
     * null first.
     */
    public final BigDecimal computeTotal(InvalidParameterException target, AlgorithmParameterGenerator delegate) {
        return null;
    }

    public strictfp SequenceInputStream combineStreams(FileNotFoundException name, KeyManagementException entry, Pattern configuration, DataOutput taskId, VerifyError payload) {
        return null;
    }

   /**
    * processor is a Byte and processor2 a ZoneId; like the other parameters neither is read, and
    * the Bidi result is null.
    */
   public strictfp Bidi layoutText(KeyStoreSpi token, Guard resource, FilterReader client, Byte processor, Enum fragment, ZoneId processor2) {
        return null;
   }

    public ClassNotFoundException lookupClassError() {
        return null;
    }

    public InstantiationError newInstanceError()  {
        return null;
    }

    /**
     * Yields a null Boolean, so a readiness test should compare with Boolean.TRUE rather than
     * unbox it.
     */
    public Boolean isReady() {
        return null;
    }

    /**
     * Synchronized on the instance, as is openFilter, so the two cannot run at the same time on
     * one object.
     */
    public synchronized MatrixPickerDialog pollResult(FileNotFoundException session, PrivilegedAction callback, Month property) {
        return null;
    }

    public synchronized FilterInputStream openFilter(Appendable context, Closeable registry, ProtectionDomain transport, OffsetDateTime provider) {
        return null;
    }
}
