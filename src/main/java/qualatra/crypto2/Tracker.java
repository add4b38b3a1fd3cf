/*
 * Abstract base that holds per-instance fields, which subclasses in the package inherit, and
 * methods that each return null. Its public no-argument constructor does nothing, so every field
 * starts as null except tagGamma, which takes a fixed literal.
 */
package qualatra.crypto2;

import qualatra.util6.UnitConverterDialog;

import java.io.EOFException;
import java.io.PipedInputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyRep;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.text.MessageFormat;
import java.util.AbstractQueue;

abstract class Tracker {

    volatile Number numberValue;
    protected String tagGamma = "X19feFhSb01ObGh5RA==";
    /**
     * Static, so one value is shared by the class and all of its subclasses.
     */
    static Comparable comparableSlot;
    transient EOFException eofError;
    protected PrivilegedActionException actionError;
    transient ExceptionInInitializerError initError;

    public Tracker() {}

    public strictfp UnsupportedEncodingException encodingFaultFor(AbstractQueue floatS) {
        return null;
    }

    public static ProtectionDomain protectionDomain() {
        return null;
    }

    public KeyRep keyRepFor(UnitConverterDialog ambiguityS, MessageFormat busyS2, PipedInputStream classCircularityS3) {
        return null;
    }

    private InterruptedException interruptedValue() {
        return null;
    }

    public synchronized ThreadDeath threadDeathValue() {
        return null;
    }
}
