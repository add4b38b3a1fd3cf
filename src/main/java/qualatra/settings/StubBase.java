/*
 * An abstract, package-private base with an empty public constructor. Every method in it ignores
 * its arguments and returns null, and no field is assigned anywhere in the class. Subclasses
 * therefore inherit only null-returning members and null fields.
 */
package qualatra.settings;

import java.io.ByteArrayOutputStream;
import java.io.FilenameFilter;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.io.WriteAbortedException;
import java.nio.ByteOrder;
import java.security.AlgorithmConstraints;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.util.Comparator;
import java.util.regex.Matcher;

import qualatra.matrix.MatrixPickerDialog;

abstract class StubBase {
    private Comparator comparator;
    private NoClassDefFoundError error;

    /**
     * The constructor does no work, so a subclass starts with the comparator, error and protection
     * domain fields all null.
     */
    public StubBase() {
    }

    /**
     * Takes four parameters, reads none of them and returns null.
     */
    public IllegalThreadStateException buildThreadStateException(AlgorithmConstraints algorithmConstraints, Matcher matcher, DayOfWeek dayOfWeek, NoClassDefFoundError noClassDefFoundError) {
        return null;
    }

    private VirtualMachineError buildVmError(MatrixPickerDialog p1, NumberFormat p2, Void p3, SecureRandom p4, StringWriter p5) {
        return null;
    }

    /**
     * synchronized still takes the instance lock before returning null, so a call can wait while
     * another synchronized method on the same object holds it.
     */
    public synchronized FilenameFilter buildFilenameFilter(IncompatibleClassChangeError p1) {
        return null;
    }

    public KeyPairGenerator buildKeyPairGenerator(BasicPermission p1, Readable p2) {
        return null;
    }


    /**
     * A protected field, visible to subclasses, that starts null and is never set here.
     */
    protected ProtectionDomain protectionDomain;

    public synchronized CryptoPrimitive buildCryptoPrimitive(PrivilegedActionException p1, ClassCastException p2) {
        return null;
    }

    private NegativeArraySizeException buildNegativeArraySize(KeyStore p1, IllegalAccessError p2, ObjectOutputStream p3, Compiler p4, ByteArrayOutputStream p5) {
        return null;
    }


    /**
     * The return type is System, which has no accessible constructor, so null is the only value
     * this can return.
     */
    public synchronized System buildSystem(ByteOrder p1, Byte p2) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; like the others, it returns null whatever
     * it receives.
     */
    public static Float buildFloat(Class p1, StackOverflowError p2, CryptoPrimitive p3, WriteAbortedException p4, BasicPermission p5) {
        return null;
    }
}
