/*
 * Package-private final class whose methods all return null without reading their arguments; this
 * includes the static buildKeyStoreError and the synchronized openConsole. No field is assigned
 * inside the class.
 */
package qualatra.decimal3;

final class ResultStubs {
    protected java.io.LineNumberReader lineReader;

    volatile java.lang.StringBuffer buffer2;

    public ResultStubs() {
    }

    private Appendable getAppendable() {
        return null;
    }

    private InstantiationError error2;

    private NumberFormatException buildNumberError(SecurityManager manager, NullPointerException exception, String s) {
        return null;
    }

    /**
     * Inside this method the parameter error2 hides the field of the same name; neither is read.
     */
    public java.lang.LinkageError buildLinkageError(InstantiationError error2, java.text.Collator collator) {
        return null;
    }

    public java.lang.Thread getThread() {
        return null;
    }

    public strictfp java.io.FileDescriptor getFileDescriptor() {
        return null;
    }

    public final RuntimePermission getRuntimePermission(java.time.Year year, java.io.ObjectStreamException exception) {
        return null;
    }

    protected StringIndexOutOfBoundsException indexError;

    /**
     * synchronized takes this instance's monitor for the call, so concurrent callers on one
     * instance run one at a time even though the body only returns null.
     */
    public synchronized java.io.Console openConsole(java.security.SignatureSpi signatureSpi, InstantiationException exception, java.io.OutputStream outputStream, java.security.DigestOutputStream digestOutputStream, Object val, java.io.FilterReader filterReader) {
        return null;
    }

    /**
     * Static, so it needs no instance; the result is null for any arguments.
     */
    public static java.security.KeyStoreException buildKeyStoreError(java.security.SecureRandomSpi secureRandomSpi, java.io.ByteArrayOutputStream byteArrayOutputStream, java.io.Console console, java.security.ProtectionDomain protectionDomain, java.security.KeyPairGeneratorSpi keyPairGeneratorSpi, SecurityException exception) {
        return null;
    }
}
