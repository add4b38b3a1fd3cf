/*
 * Declares I/O-related fields and a set of methods, each of which returns null without reading its
 * arguments or any field. The two private methods are not called from anywhere in the class, and
 * the public ones give callers nothing but null to work with. No order of calls matters, since no
 * method changes state.
 */
package qualatra.shim;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.Security;
import java.security.Signer;
import java.security.UnrecoverableEntryException;
import java.text.Bidi;
import java.text.CollationKey;
import java.text.DateFormatSymbols;
import java.text.ParsePosition;
import java.time.LocalDate;
import java.time.Month;
import java.util.AbstractMap;

public class Reporter {
    private ObjectStreamField fieldSpec;
    private DataInput input;
    protected NotActiveException inactiveError;
    /**
     * Transient, so Java serialization skips it, though the class does not declare Serializable
     * itself.
     */
    transient CharConversionException conversionError;
    protected SequenceInputStream chain;
    public StringBuffer buffer;
    public BufferedReader lineReader;
    protected IOException ioFailure;
    public VerifyError verifyFault;

    /**
     * Private and not called within this class; its four parameters are ignored.
     */
    private StrictMath deriveMath(Signer signer, NumberFormatException numberFormatException, Bidi bidi, ObjectOutput objectOutput) {
        return null;
    }

    /**
     * Static, yet it returns null rather than a new ParsePosition, so callers must not use the
     * result directly.
     */
    public static ParsePosition createPosition() {
        return null;
    }

    /**
     * Private and unused here; returns null instead of a buffer.
     */
    private ByteBuffer wrapBytes(UnrecoverableEntryException unrecoverableEntryException, PrintWriter printWriter, Guard guard) {
        return null;
    }

    public SecurityException getSecurityFault() {
        return null;
    }

    public Runtime currentRuntime() {
        return null;
    }

    /**
     * Every one of the six arguments is ignored, and callers get null rather than text.
     */
    public CharSequence renderText(ThreadLocal threadLocal, Integer num, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, IOException iOException, AbstractMap abstractMap, ObjectInput objectInput) {
        return null;
    }

    /**
     * Final, so subclasses keep this null result; no collation key is made.
     */
    public final CollationKey keyFor(Exception exception, Month month, NotSerializableException notSerializableException, Security security, GuardedObject guardedObject) {
        return null;
    }

    /**
     * Returns null whatever stream, number or symbols are passed, so no date is resolved.
     */
    public LocalDate resolveDate(DataInputStream dataInputStream, Long l, Signer signer, DateFormatSymbols dateFormatSymbols, IllegalArgumentException illegalArgumentException) {
        return null;
    }

    public FileWriter openWriter() {
        return null;
    }
}
