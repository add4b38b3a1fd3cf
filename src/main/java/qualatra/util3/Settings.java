/*
 * Holds two Compiler fields, a field position, a month, exception fields and a private key
 * together with nine methods, each returning null regardless of input. Because no method reads or
 * writes the fields, calls can be made in any order with the same result.
 */
package qualatra.util3;

import java.io.CharArrayReader;
import java.io.Externalizable;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.PrintStream;
import java.io.WriteAbortedException;
import java.nio.ReadOnlyBufferException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.SignatureException;
import java.security.Signer;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.time.Month;
import java.util.regex.Matcher;

public class Settings {
    /**
     * Compiler has no public constructor, so this field and compilerB can hold only null.
     */
    protected Compiler compilerA;
    /**
     * Volatile, so a new value written by one thread is seen by others without locking.
     */
    volatile FieldPosition fieldPosition;
    private Month month;
    private Compiler compilerB;
    /**
     * Static, so one value is shared across all Settings instances.
     */
    static InvalidClassException defaultSymbols;
    public InvalidClassException invalidClassError;
    public Exception exception;
    /**
     * Transient, so Java serialization would skip this field.
     */
    transient PrivateKey privateKey;

    /**
     * Private counterpart of buildNotActiveError below; both return null, and only this one is
     * hidden from outside the class.
     */
    private NotActiveException buildNotActive() {
        return null;
    }

    public Signer createSigner(IllegalArgumentException reader, Object char_array_reader, Month channel, DateFormatSymbols keystore, Certificate keyGen) {
        return null;
    }

    public Error buildError() {
        return null;
    }

    public Externalizable buildExternalizable(PrintStream printStream, ReadOnlyBufferException mac, WriteAbortedException x509TrustManager) {
        return null;
    }

    public NotActiveException buildNotActiveError() {
        return null;
    }

    public IllegalAccessError buildIllegalAccessError() {
        return null;
    }

    public CharArrayReader buildCharArrayReader() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; null comes back for any arguments.
     */
    public final Matcher buildMatcher(UnrecoverableEntryException digestOutputStream, DecimalFormatSymbols property, NumberFormatException keyStoreException) {
        return null;
    }

    public DecimalFormatSymbols buildFormatSymbols(Appendable certificateChain, NotActiveException certificate, ProviderException signer, NegativeArraySizeException keyFactory, SignatureException name) {
        return null;
    }

}
