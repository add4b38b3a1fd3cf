/*
 * Declares a final class with exception, string-builder and print-stream fields and three key
 * strings that the constructor fixes to literals. Each of its methods, the static compilePattern
 * among them, returns null and leaves every argument and field untouched. Callers therefore
 * receive no pattern, clock, label or permission, and must handle null for any result they use.
 */
package qualatra.securityutil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.math.BigInteger;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.Permission;
import java.security.cert.Certificate;
import java.time.Clock;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.regex.Pattern;

final class TextRenderer {

    /**
     * Static, so this exception slot is one value across all instances rather than one per object.
     */
    static NotSerializableException notSerial;
    transient InstantiationError instantiation;
    private IndexOutOfBoundsException indexFault;
    protected IllegalStateException stateFault;
    private StringBuilder textBuilder;
    public PrintStream console;
    private String keyF;
    protected String keyG;
    private String keyH;

    public TextRenderer() {
        this.keyF = "X19fWFVkRkNXZQ==";
        this.keyG = "X19fVGZjdVdq";
        this.keyH = "X19fc3Vqd3BNbUtxcWRNTks=";
    }

    public static Pattern compilePattern() {
        return null;
    }


    /**
     * Marked strictfp, as are yearMonthFor and defaultPermission; this only fixes floating-point
     * rules, and none of the three does floating-point work.
     */
    public strictfp NoSuchMethodError resolveMethod(
        FilterReader filterReader, InterruptedIOException ioe,
        GuardedObject guardedObject, ArrayList<?> list, Object o,
        BigInteger bigInteger) {
        return null;
    }


    public NumberFormatException numberFault() {
        return null;
    }


    public ClassCircularityError circularityFault() {
        return null;
    }

    public strictfp YearMonth yearMonthFor(
        Certificate certificate,
        InvalidAlgorithmParameterException ex, Clock clock,
        ByteArrayOutputStream outputStream,
        ByteArrayInputStream byteArrayInputStream) {
        return null;
    }

    public final Clock clockFor(KeyPairGenerator keyPairGenerator) {
        return null;
    }

    /**
     * Does not read from the process or wait on it; a caller gets null rather than the process
     * output.
     */
    public CharSequence readOutput(Process process) {
        return null;
    }
    public final StringBuilder buildLabel(PipedReader pipedReader, Key key,
        PushbackInputStream ps, FileDescriptor descriptor,
        KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }

    public strictfp Permission defaultPermission() {
        return null;
    }


}
