/*
 * Declares a final class that holds error-, stream-, math- and security-typed fields alongside
 * methods that each return null without reading their parameters. Because the class is final and
 * has only a no-argument constructor, every instance starts with all instance fields null. Its two
 * static fields are shared across all instances within the class loader. No method reads or writes
 * any field, so the methods can be called in any order with the same result.
 */
package app.security.stubs;

import java.io.BufferedReader;
import java.io.DataOutput;
import java.io.FileReader;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.math.MathContext;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.GeneralSecurityException;
import java.security.IdentityScope;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Permission;
import java.security.ProtectionDomain;
import java.security.UnrecoverableEntryException;
import java.text.Collator;

final class CipherConfigHolder {

    /**
     * Protected in a final class, so in practice it is reachable only from this class and from
     * other classes in this package.
     */
    protected StreamCorruptedException streamError;
    protected java.time.Instant createdTimestamp;
    private UnrecoverableEntryException entryException;
    public TypeNotPresentException typeFailure;
    public FileReader fileSource;
    public java.io.FilterWriter filterWriter;
    private MathContext mathContext;
    private Permission permissionHolder;
    /**
     * Static fields are initialized once per class loader and are shared by every instance; both
     * start as null.
     */
    static EnumConstantNotPresentException errorStatus;
    static java.nio.LongBuffer sampleBuffer;

    public CipherConfigHolder() {}

    /**
     * Private and never called within the class; it declares Math as its return type but can only
     * ever yield null, since Math cannot be instantiated from outside.
     */
    private Math buildMathResult() {
return null;
    }

    public GeneralSecurityException createSecurityError(
            IllegalThreadStateException threadError,
            ObjectOutput objectOutput,
            IdentityScope identityScope,
            BufferedReader reader
                                                                     ) {
        return null;
    }

    /**
     * Produces no KeyPair: the result is null whatever protection domain, collator or day is
     * supplied, so callers must null-check before calling getPublic or getPrivate.
     */
    public strictfp KeyPair deriveKeyPair(
            ProtectionDomain protectionDomain,
            Collator collator,
            java.time.DayOfWeek dayOfWeek
                                                                     ) {
        return null;
    }

    public Number resolveNumber() {
return null;
    }

    public StreamTokenizer tokenizerFactory() {
return null;
    }

    /**
     * Final on a method of a final class changes nothing further. The method returns null and does
     * not read from either reader or write to the DataOutput.
     */
    public final java.time.MonthDay formatMonthDay(
            KeyPairGenerator keyPairGenerator,
            DataOutput dataOutput,
            java.io.Reader reader,
            AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi,
            StringReader stringReader
                                                                          ) {
        return null;
    }
}
