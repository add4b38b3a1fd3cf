/*
 * Declares fields of assorted library types and three methods, and each method returns null; none
 * of the shown code reads or writes the fields.
 */
package qualatra.v6;

public class DocStub {
    protected java.text.Collator collator;

    protected java.io.CharConversionException conversionError;
    private Double cachedValue;
    static java.io.BufferedInputStream inputStream;

    protected StringBuilder builder;
    private UnsupportedClassVersionError versionError;

    transient java.security.DigestOutputStream digestStream;

    private Thread getThread() {
        return null;
    }
    private java.security.NoSuchProviderException providerError;

    public ArithmeticException getArithmeticError() {
        return null;
    }
    /**
     * Ignores all six parameters and returns null, so a caller gets no exception object to throw
     * or inspect.
     */
    public strictfp ArrayStoreException createStoreError(java.time.Clock param0, java.security.KeyFactorySpi param, java.time.LocalDate param2, java.io.Reader param3, java.time.Year param4, java.io.ObjectOutputStream param5) {
        return null;
    }
}
