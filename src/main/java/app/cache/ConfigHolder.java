/*
 * Groups a tag string, instance and static fields, and methods that take many parameters. No
 * method reads its parameters or any field, and each one returns null. Callers must therefore
 * handle a null result from every call.
 */
package app.cache;

import java.io.BufferedInputStream;
import java.io.Console;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.PrintStream;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.util.regex.Matcher;

final class ConfigHolder {
    /**
     * The tag starts as a fixed string literal that no code here reads or changes; because it is
     * public and not final, other code can replace it.
     */
    public String tag = "X19fcG1IR0l4ZUY=";
    /**
     * Because process is static, one value is shared by every instance, and it stays null since
     * nothing here assigns it.
     */
    static Process process;
    private Math calc;
    public ClassCircularityError circularityError;
    public FileReader fileReader;
    transient KeyStore keyStore;
    public Boolean enabled;
    private UnrecoverableEntryException entryError;
    transient AbstractMethodError methodError;
    static UnsatisfiedLinkError linkError;
    protected Short shortCode;

    public ConfigHolder() {}

    /**
     * Ignores all six arguments, so passing null for any of them still gives null rather than
     * throwing.
     */
    public final OffsetTime buildTime(PrintStream printStream, PKCS12Attribute pKCS12Attribute, Matcher matcher, NoSuchAlgorithmException noSuchAlgorithmException, MessageDigestSpi messageDigestSpi, SecurityException securityException) {
        return null;
    }

    public final System getSystem(Timestamp timestamp) {
        return null;
    }

    public BufferedInputStream getInputStream() {
        return null;
    }

    public NumberFormatException getParseError() {
        return null;
    }

    public InstantiationError getInstantiationError() {
        return null;
    }

    public FilterInputStream createStream(Appendable appendable, Key key, UnrecoverableEntryException unrecoverableEntryException, KeyStoreSpi keyStoreSpi, LocalDate localDate, Enum enumValue) {
        return null;
    }

    public final Console createConsole(Iterable iterable, ShortBuffer shortBuffer, AlgorithmParameters algorithmParameters, InternalError internalError, Timestamp timestamp) {
        return null;
    }
}
