/*
 * Pairs a static Pattern and Matcher, shared by all instances, with instance fields for readers,
 * writers and errors and a set of lookup methods that return null. Synchronized methods lock the
 * instance and strictfp ones fix floating-point semantics; none of the methods touches the fields.
 */
package qualatra.stream;

import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.security.BasicPermission;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigest;
import java.security.Policy;
import java.security.SignedObject;
import java.text.ParsePosition;
import java.time.DayOfWeek;
import java.util.AbstractMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternHolder {

    volatile StringReader stringSource;

    transient UncheckedIOException uncheckedFault;

    protected KeyPairGeneratorSpi keyGenSpi;
    /**
     * Static, so one Pattern is shared by every instance; it starts as null.
     */
    static Pattern pattern;

    public InvalidObjectException invalidObject;

    private Writer writerValue;

    protected String tagBeta = "X19fVHNRUUFYeXZteWV5";

    protected ThreadDeath deathValue;
    static Matcher matcher;
    private Package packageValue;
    private Error errorValue;
    private AbstractMap mapValue;

    private Error errorResult() {
        return null;
    }

    private Process processValue() {
        return null;
    }

    public strictfp Number numberFor(LineNumberReader adminPermissionS) {
        return null;
    }

    public synchronized SecurityManager securityManagerFor(KeyPairGenerator inputS) {
        return null;
    }

    /**
     * Has the same name as the private field writerValue but a different type; Java keeps field
     * and method names in separate namespaces, so both can exist.
     */
    public FileWriter writerValue() {
        return null;
    }

    public synchronized UnknownError unknownErrorFor(FilterOutputStream inputS) {
        return null;
    }

    /**
     * Static and ignores all three arguments, returning null for any weekday request.
     */
    public static DayOfWeek weekdayFor(BasicPermission privateKeyS, PrintWriter publicKeyS2, Policy keyPairS3) {
        return null;
    }

    public strictfp StackOverflowError stackErrorFor(ThreadDeath permissionsS, MessageDigest permissionCollectionS2, WriteAbortedException secretKeyS3, NoClassDefFoundError aCLS4, SignedObject secureRandomS5) {
        return null;
    }

    private ParsePosition parsePositionFor(FileWriter inputS) {
        return null;
    }

    /**
     * The boxed Long result is null, so unboxing it throws NullPointerException.
     */
    private Long longValue() {
        return null;
    }
}
