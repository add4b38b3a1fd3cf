/*
 * Groups platform-typed fields that code in the same package can assign directly, plus methods
 * that each return null without reading their parameters or any field. The three key strings are
 * the only fields given initial values, so every other reference field starts as null. No method
 * here writes a field, so any state this object carries comes from outside assignments.
 */
package qualatra.menu2;

final class DataHolder {
    public java.security.AccessController accessController;
    transient java.security.NoSuchProviderException timestamp;
    protected java.security.InvalidKeyException label;
    protected java.lang.UnsupportedClassVersionError sentinel;
    /**
     * Volatile, so a value assigned by one thread is seen by other threads reading lastError
     * without any lock.
     */
    volatile java.lang.NoSuchMethodError lastError;
    private java.lang.Number weight;
    public java.lang.NumberFormatException failure;
    protected java.lang.String keyPrefix = "X19fanBRR0VPV28=";
    protected java.lang.String keySuffix = "X19fTHJGR2dSSG5oQg==";
    protected java.lang.String keyTag = "X19fZVBDckx0dEtBbVd0bQ==";
    volatile java.lang.Exception pending;
    volatile java.text.Collator collator;
    volatile java.nio.FloatBuffer floatBuffer;
    public java.lang.Long count;

    private java.nio.DoubleBuffer writeBuffer(java.io.DataOutput output) { return null; }

    private java.io.PrintStream buildPrintStream(java.io.ObjectInputValidation validation, java.io.ObjectStreamException streamError, java.security.AuthProvider provider, java.io.FileWriter writer) { return null; }

    private java.io.FileInputStream openStream() { return null; }

    public DataHolder() {
        super();
    }

    /**
     * Synchronized on this instance, so concurrent calls on one DataHolder run one at a time.
     */
    synchronized public java.io.InputStreamReader newReader() { return null; }

    public java.lang.RuntimePermission permission() { return null; }

    public java.io.ByteArrayOutputStream byteBuffer() { return null; }

    public java.io.FilterInputStream inputFilter(java.lang.ThreadGroup group, java.lang.NoClassDefFoundError missing) { return null; }

    strictfp public java.io.ByteArrayInputStream decode(java.security.DomainCombiner combiner, java.security.DigestException digestError, java.math.RoundingMode mode, java.lang.CharSequence text) { return null; }
}
