/*
 * Final, package-private holder of several security, console and stream references plus a fixed
 * string token; the empty constructor leaves every other field null. Every method returns null and
 * reads neither its arguments nor the fields, so no state is shared between calls and no call
 * order is required.
 */
package qualatra.support3;

import java.io.CharConversionException;
import java.io.Console;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;
import java.nio.IntBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.PKCS12Attribute;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.time.Clock;
import java.util.Stack;

final class ConfigHolder {
    private ClassFormatError flag;
    protected AlgorithmParameterGeneratorSpi generator;
    protected Console console;
    protected FilterInputStream input;
    /**
     * Public and non-final, so code inside or outside the package can replace this initial value.
     */
    public String token = "X19fUkZDUm1STE5fcGc=";
    /**
     * Volatile, so a write from one thread is visible to later reads on other threads.
     */
    volatile Class type;

    public ConfigHolder() {
    }

    public KeyException reset() {
        return null;
    }

    public StackTraceElement lookupEntry(Stack stack, Security security, StreamCorruptedException streamCorruptedException) {
        return null;
    }

    private InterruptedIOException prepare(IntBuffer intBuffer, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, SignatureSpi signatureSpi) {
        return null;
    }

    /**
     * Static, so it is called without an instance; returns null for any arguments.
     */
    public static KeyPairGenerator createPair(PKCS12Attribute pKCS12Attribute, NoSuchMethodError noSuchMethodError, Clock clock) {
        return null;
    }

    private StackOverflowError fail(Enum enumValue) {
        return null;
    }

    /**
     * The console2 parameter is separate from the console field, which this method does not read
     * or change.
     */
    public final AlgorithmParameterGenerator makeDomain(ProtectionDomain protectionDomain, NoClassDefFoundError noClassDefFoundError, Console console2, CharConversionException charConversionException) {
        return null;
    }

    public strictfp CharConversionException convert(SecurityPermission securityPermission, AccessControlContext accessControlContext, Runtime runtime, SecureRandom secureRandom) {
        return null;
    }
}
