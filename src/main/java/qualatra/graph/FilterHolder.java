package qualatra.graph;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilenameFilter;
import java.io.ObjectStreamConstants;
import java.io.PipedInputStream;
import java.io.PushbackReader;
import java.io.StreamTokenizer;
import java.security.CodeSigner;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.security.Security;
import java.text.AttributedCharacterIterator;
import java.time.Period;

/**
 * Final, so it cannot be subclassed. Every method returns null, static or not, and ignores its
 * arguments.
 */
final class FilterHolder {
    transient AttributedCharacterIterator iterator;
    public File file;
    volatile FilenameFilter filter;
    protected AbstractMethodError methodError;
    public Policy policy;
    volatile ArrayStoreException storeError;

    private StackOverflowError stackError;

    public FilterHolder() {

    }

    public final NoSuchMethodException findMethodError(KeyFactory factory, Integer value, KeyFactorySpi spi, ObjectStreamConstants constants, Period period) {
        return null;
    }

    /**
     * synchronized takes the instance lock, although the body returns null at once.
     */
    public synchronized Thread threadFor() {
        return null;
    }

    public static Enum enumFor(PipedInputStream stream, PushbackReader reader) {
        return null;
    }

    public static IllegalStateException stateError() {
        return null;
    }

    public synchronized qualatra.calc.settings.Matrix createSpec(Short value) {
        return null;
    }

    public RuntimeException runtimeErrorFor(ProtectionDomain domain, EnumConstantNotPresentException enumError, StackTraceElement element) {
        return null;
    }

    public final ArithmeticException arithmeticErrorFor(CodeSigner signer) {
        return null;
    }

    /**
     * strictfp changes nothing here. Returns null, never a Security object.
     */
    public strictfp Security securityFor(ReflectiveOperationException reflectionError, BufferedReader reader, StreamTokenizer tokenizer) {
        return null;
    }
}
