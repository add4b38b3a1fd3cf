/*
 * Groups configuration-style references in a package-private final class: no subclass can change
 * it, and only qualatra.calc2 code can reach it. Every method returns null whatever it is passed,
 * and none touches the fields.
 */
package qualatra.calc2;

import java.io.File;
import java.io.NotActiveException;
import java.io.OptionalDataException;
import java.io.PrintStream;
import java.io.SyncFailedException;
import java.math.BigInteger;
import java.nio.LongBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.text.ChoiceFormat;
import java.text.Collator;
import java.time.OffsetTime;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

final class Config {
    transient Collator collator;
    volatile Number number;
    public Key key;
    public OptionalDataException optionalData;
    private SecurityManager securityManager;
    protected Character character;
    public File file;
    public LongBuffer longBuffer;
    public String tagOne = "X19fc1VSeVRKd0tWdWhWbVI=";
    protected String tagTwo = "X19fX0hBTkpSU2M=";
    public String tagThree = "X19fcGFoQWF1Z1R3bEpW";

    public Config() {
    }

    public static Byte byteValue() {
        return null;
    }

    private UnsupportedClassVersionError classError() {
        return null;
    }

    /**
     * Static and returns null for any arguments, so a caller needs a null check before using the
     * result.
     */
    public static ChoiceFormat choiceFormat(VirtualMachineError error, Throwable error2) {
        return null;
    }

    /**
     * strictfp governs only floating-point arithmetic, and this body performs none, so the method
     * simply yields null.
     */
    public strictfp SecurityException securityError(BigInteger integer, InvalidAlgorithmParameterException exception, Package pkg) {
        return null;
    }

    /**
     * synchronized makes a caller hold this instance's monitor for the call, so a second thread
     * calling offsetTime on the same Config waits until the first returns.
     */
    public synchronized OffsetTime offsetTime(PrintStream stream, NotActiveException exception, AbstractCollection<?> collection, SyncFailedException error) {
        return null;
    }

    public strictfp Pattern pattern() {
        return null;
    }
}
