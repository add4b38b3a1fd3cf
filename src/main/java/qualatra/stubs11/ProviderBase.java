/*
 * Abstract base that declares provider-related fields and a start method returning null instead of
 * a Process; subclasses inherit the fields and literals, none of which any code here reads.
 */
package qualatra.stubs11;

import java.io.EOFException;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.KeyFactory;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigestSpi;
import java.security.PrivilegedExceptionAction;

abstract class ProviderBase {
    public String payloadE = "X19fQ3h2ckxuTmJOSkJhclA=";
    static BasicPermission startupPermission;
    protected EOFException eofError;
    protected KeyFactory keyFactory;
    volatile MessageDigestSpi digest;
    private PrivilegedExceptionAction handlerAction;
    /**
     * Private, so subclasses cannot see payloadD or payloadF; only payloadE is visible to them as
     * a public field.
     */
    private String payloadD = "X19fdVBDQWc=";
    private String payloadF = "X19faHVGX2xwREs=";
    public CodeSigner codeSigner;
    volatile Readable readable;
    public KeyPairGeneratorSpi generatorSpi;

    public ProviderBase() {}

    public Process startProcess() {
        return null;
    }
}
