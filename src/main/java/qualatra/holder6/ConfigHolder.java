/*
 * Package-private holder for three encoded tag strings and an error/writer pair, with helpers that
 * take regex, security, stream and time arguments and are typed to return threads, durations,
 * streams and formats. Each method ignores its arguments and returns null, and none reads or
 * writes the fields, so the tags keep their initial values unless they are changed from inside the
 * package. Two methods are synchronized on the instance, which only orders calls to them against
 * each other, as they share no state.
 */
package qualatra.holder6;

import qualatra.util6.UnitConverterDialog;
import qualatra.calc.settings.Matrix;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.ObjectOutput;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.security.AlgorithmParameters;
import java.security.CryptoPrimitive;
import java.security.KeyRep;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.Principal;
import java.security.SecurityPermission;
import java.security.Signer;
import java.security.UnrecoverableKeyException;
import java.text.ChoiceFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.regex.Matcher;

/**
 * Final and package-private, so it cannot be subclassed or used outside qualatra.holder6.
 */
final class ConfigHolder {
    /**
     * Set at construction and never read or changed within this class; tagC and tagE are
     * protected, which in a final class only gives access to the rest of the package.
     */
    protected String tagC = "X19fbG1QZXdVbV8=";
    private String tagD = "X19fR1ZxVWFEcmNDRQ==";
    protected String tagE = "X19fZElKbGFIa0l3aHM=";

    /**
     * Left null by the no-argument constructor; no method here sets it.
     */
    private Exception lastError;
    private BufferedWriter bufferedOut;

    public ConfigHolder() {
    }

    public static StrictMath openFileMath(RandomAccessFile file) {
        return null;
    }

    public final Thread threadFor(Matcher matcher, CloneNotSupportedException cloneError, OffsetDateTime time, NoSuchMethodException methodError) {
        return null;
    }

    public final Duration durationFor(UnrecoverableKeyException keyError, KeyRep rep, PermissionCollection collection, IllegalMonitorStateException monitorError) {
        return null;
    }

    public FilterOutputStream openFilterStream(BigDecimal decimal, ChoiceFormat format, IllegalMonitorStateException monitorError, FileOutputStream stream, SecurityPermission permission, PushbackInputStream pushbackStream) {
        return null;
    }

    /**
     * Synchronized on this instance, though it returns null without reading any field.
     */
    public synchronized Signer signerOf() {
        return null;
    }

    /**
     * Takes a raw Comparable, so no element type is checked at compile time; the result is always
     * null.
     */
    public ObjectOutput writeObjects(Compiler compiler, OffsetTime time, Comparable comparable, Matrix matrix, CryptoPrimitive primitive, Long value) {
        return null;
    }

    public strictfp SimpleDateFormat formatDates(NumberFormatException formatError, FileInputStream stream, AlgorithmParameters parameters) {
        return null;
    }

    public synchronized UnitConverterDialog lookupRecorder(CharSequence sequence, ThreadGroup group) {
        return null;
    }

    /**
     * Both principals and the policy are ignored; the result is null in every case.
     */
    public Object policyObject(Principal principal, Principal otherPrincipal, Policy policy, Thread thread) {
        return null;
    }
}
