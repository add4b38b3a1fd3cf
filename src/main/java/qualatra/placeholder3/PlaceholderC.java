/*
 * Declares a package-private abstract class with no abstract methods, so it can only be created
 * through a subclass. Its three methods return null, its reference fields start null, and two
 * string fields receive fixed encoded-looking text from their initializers.
 */
package qualatra.placeholder3;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.math.BigInteger;
import java.nio.LongBuffer;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.PolicySpi;
import java.security.Security;
import java.text.AttributedCharacterIterator;

abstract class PlaceholderC {
    private Math mathRef;
    private LinkageError linkageError;
    protected CodeSource codeSource;
    volatile StackTraceElement traceElement;

    public PlaceholderC() {}

    private NoSuchFieldError computeNoSuchField(final ByteArrayOutputStream byteArrayOutputStream, final ClassCastException ex) {
        return null;
    }

    public final UnsatisfiedLinkError buildLinkError(final CloneNotSupportedException ex, final AttributedCharacterIterator attributedCharacterIterator) {
        return null;
    }

    public final DomainCombiner getCombiner() {
        return null;
    }
    protected BigInteger bigValue;
    /**
     * Static, so one value is shared across all subclasses and instances.
     */
    static UnsupportedOperationException pendingOperation;

    protected Security securityRef;
    volatile PolicySpi policyRef;
    protected BufferedWriter bufferedWriter;

    public Short shortValue;
    private StringBuilder builder;
    private LongBuffer longBuffer;
    private FileNotFoundException notFoundError;
    public String scrambledKeyC = "X19fQUtKdEFrdGVrVQ==";
    private String scrambledKeyD = "X19fUVljTUp1bEc=";
}
