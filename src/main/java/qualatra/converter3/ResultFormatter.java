/*
 * A final, package-private class of time, permission and formatting members whose methods each
 * return null without using their arguments. The static formatAborted and formatNotFound can be
 * called without an instance. Fields such as timeCache and processRunner are neither read nor
 * assigned by this class.
 */
package qualatra.converter3;

import qualatra.cache.VectorDimensionDialog;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.ObjectStreamField;
import java.io.WriteAbortedException;
import java.nio.Buffer;
import java.security.AlgorithmParameterGenerator;
import java.security.BasicPermission;
import java.security.Identity;
import java.security.KeyException;
import java.security.Permission;
import java.security.Policy;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.cert.Certificate;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

final class ResultFormatter {
    /**
     * Volatile, so a write from one thread is visible to later reads on other threads, but no
     * method here writes it.
     */
    volatile LocalTime timeCache;
    private ClassCircularityError classError;
    public IllegalArgumentException illegalArg;

    public ResultFormatter() {
    }

    private InterruptedIOException getInterruptedError() {
        return null;
    }

    public final Certificate getCertificate() {
        return null;
    }

    /**
     * Returns null for any combination of zone, runtime, time, exception and policy arguments,
     * including all nulls.
     */
    public Permission computePermission(ZoneId zoneId, Runtime runtime, ZonedDateTime zonedDateTime, IllegalArgumentException illegalArgumentException, EnumConstantNotPresentException enumConstantNotPresentException, Policy policy) {
        return null;
    }

    /**
     * Static, so no instance state is involved; the six parameters are ignored and null is
     * returned.
     */
    public static WriteAbortedException formatAborted(AlgorithmParameterGenerator algorithmParameterGenerator, Thread thread, Buffer buffer, Error error, Package packageR, KeyException keyException) {
        return null;
    }

    public DateFormat getDateFormat() {
        return null;
    }

    public AbstractMethodError abstractError;
    public ProcessBuilder processRunner;

    private ChoiceFormat buildChoice(Identity identity) {
        return null;
    }

    /**
     * Static, and it returns null whatever dialog, field, signature or exception arguments are
     * given.
     */
    public static FileNotFoundException formatNotFound(VectorDimensionDialog vectorDimensionDialog, ObjectStreamField objectStreamField, SignatureSpi signatureSpi, IllegalArgumentException illegalArgumentException) {
        return null;
    }

    private Thread getThread() {
        return null;
    }

    private BasicPermission buildPermission(SignatureException signatureException, DateFormat dateFormat) {
        return null;
    }
}
