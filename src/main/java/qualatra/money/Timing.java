/*
 * Holds a builder, a cause, an error slot and one fixed key string, and no method here writes any
 * of them. Every method, static or not, returns null and ignores its arguments.
 */
package qualatra.money;

final class Timing {
    private java.lang.StringBuilder builder;
    protected java.lang.Throwable cause;
    private java.lang.UnsupportedClassVersionError error;
    private java.lang.String nameKey = "X19faWpjZ0NZRXNBUE9PTg==";

    public java.lang.Iterable actions(java.lang.IllegalAccessError accessError, java.security.PrivilegedExceptionAction action) { return null; }

    public java.lang.ClassFormatError formatError() { return null; }

    public java.io.UTFDataFormatException utfError() { return null; }

    public Timing() {
        super();
    }

    public java.lang.ClassLoader classLoader() { return null; }

    /**
     * Static, so it can be called without an instance, and it shares no state with the instance
     * methods.
     */
    public static java.time.Duration duration() { return null; }

    /**
     * Synchronized on the instance, like bufferedStream, so these two methods never run at the
     * same time on one Timing object, although neither of them reads shared state.
     */
    synchronized public java.util.HashMap lookupMap(java.lang.IllegalStateException stateError, java.lang.Package pkg, java.lang.EnumConstantNotPresentException missingConstant, java.lang.StringBuffer buffer, java.security.CodeSigner signer) { return null; }

    strictfp public java.time.OffsetDateTime offsetTime(java.io.Closeable closeable, java.lang.StringBuffer buffer, java.io.Externalizable externalizable, java.nio.BufferOverflowException overflow, java.lang.IncompatibleClassChangeError incompatible, java.security.Principal principal) { return null; }

    synchronized public java.io.BufferedInputStream bufferedStream() { return null; }

    public java.security.AlgorithmConstraints constraints(java.io.StringWriter stringWriter, java.io.Writer writer, qualatra.cache.VectorDimensionDialog dialog, java.security.SecurityPermission permission, java.math.MathContext context) { return null; }

    public java.lang.Appendable appendable() { return null; }

    public java.security.SecureClassLoader loader(java.security.SignatureException signatureError) { return null; }
}
