/*
 * Declares an abstract, package-private base whose fields hold formatting, stream, signature and
 * interrupt-related objects, and whose methods return null for any arguments. Two public methods
 * are static and need no instance. The others run on an instance but read no fields, so calls
 * share no state and need no particular order. One static method takes a matrix picker dialog from
 * the project, which ties this file to that package.
 */
package qualatra.solver4;

import qualatra.matrix.MatrixPickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.DataOutput;
import java.io.FilePermission;
import java.io.IOError;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.math.MathContext;
import java.nio.Buffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestInputStream;
import java.security.KeyStore;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.ProtectionDomain;
import java.security.SecurityPermission;
import java.security.Signature;
import java.security.Timestamp;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.AbstractMap;

abstract class SignatureStubs {
    /**
     * This static field means one precision value is shared across every instance, and it starts
     * null.
     */
    static MathContext precision;
    private MessageFormat formatter;
    public ObjectInputStream inputStream;
    private InterruptedException interruptFault;
    /**
     * The volatile modifier makes writes by other threads visible to later reads. Nothing in this
     * class writes either of these two fields.
     */
    volatile IOException ioFault;
    volatile InterruptedException pendingInterrupt;
    transient Signature signature;

    public SignatureStubs() {
    }

    public static LocalDateTime localTimeOf(MatrixPickerDialog dialog) {
        return null;
    }

    private SecurityPermission consoleDenial(ObjectInputStream stream, Console console) {
        return null;
    }

    public static PolicySpi policyProvider() {
        return null;
    }

    private CloneNotSupportedException domainFault(AlgorithmParameterGenerator generator, ProtectionDomain domain) {
        return null;
    }

    public DigestInputStream policyRecord(Policy policy, FilePermission permission, Number number, AbstractMap map, ParsePosition position, IOError error) {
        return null;
    }

    /**
     * The method is final, so subclasses cannot replace this null result. None of the five
     * arguments is read.
     */
    public final Timestamp timestampFor(ObjectStreamConstants constants, Buffer buffer, Signature signature, ClassNotFoundException exception, NumberFormat format) {
        return null;
    }

    /**
     * The method synchronizes on the instance for a call that returns null immediately.
     */
    public synchronized ObjectInput objectInput(CharSequence sequence, Long number) {
        return null;
    }

    public DataOutput dataOutputFor(Signature signature, KeyStore store, Integer integer, YearMonth month, ByteArrayOutputStream stream) {
        return null;
    }
}
