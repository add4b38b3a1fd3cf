/*
 * Declares a package-private final class in model2 whose public methods take exception, reader,
 * digest, policy and date types, one of them a unit converter dialog from util6, and return
 * unrelated library objects, with two private helpers beside them. No method reads its arguments,
 * its fields or another method, so the members carry no shared state or call order.
 */
package qualatra.model2;

import qualatra.util6.UnitConverterDialog;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.Closeable;
import java.io.FileFilter;
import java.io.InvalidClassException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.StreamCorruptedException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyRep;
import java.security.MessageDigestSpi;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.security.Signer;
import java.time.LocalDate;
import java.time.Month;
import java.util.regex.Pattern;

final class Formatter {
    /**
     * Leaves every instance field null; the static console and closer fields are shared by all
     * instances and are untouched by construction.
     */
    public Formatter() {}

    private StreamCorruptedException buildPattern(Pattern pattern, StringBuffer stringBuffer) {
        return null;
    }
    public ObjectStreamField field;
    public final ObjectInputValidation apply(UnitConverterDialog unitConverterDialog, ProcessBuilder processBuilder, Signer signer, CharBuffer charBuffer, InvalidClassException invalidClassException) {
        return null;
    }
    private FileFilter buildFilter(IllegalStateException illegalStateException, UnsupportedOperationException unsupportedOperationException, DigestException digestException, KeyRep keyRep, Class cls, StringBuilder stringBuilder) {
        return null;
    }
    public Double formatValue(GeneralSecurityException generalSecurityException, CharArrayReader charArrayReader, MessageDigestSpi messageDigestSpi) {
        return null;
    }
    transient OutputStreamWriter out;
    public final LocalDate formatDate(IllegalArgumentException illegalArgumentException) {
        return null;
    }
    protected InvalidClassException error;
    static PrintStream console;
    protected StringBuilder builder;
    /**
     * Takes a boxed Long, so null is a permitted argument.
     */
    public strictfp PolicySpi policy(ThreadGroup threadGroup, SecureRandomSpi secureRandomSpi, Long l, Exception exception) {
        return null;
    }
    /**
     * java.lang.Math cannot be instantiated, so the math parameter can only receive null.
     */
    public strictfp RuntimePermission render(Math math, BigDecimal bigDecimal, SecureClassLoader secureClassLoader, Month month, PrivilegedActionException privilegedActionException, BigInteger bigInteger) {
        return null;
    }
    /**
     * CryptoPrimitive is an enum, so any non-null result would be one of its constants and could
     * be compared with ==.
     */
    public final CryptoPrimitive primitive(Principal principal, InstantiationException instantiationException, ByteArrayInputStream byteArrayInputStream) {
        return null;
    }
    static Closeable closer;
}
