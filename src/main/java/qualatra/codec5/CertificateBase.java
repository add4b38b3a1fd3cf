/*
 * An abstract base with no abstract methods, so code in qualatra.codec5 must subclass it before
 * any instance can exist, and the subclass inherits four methods that return null unless it
 * overrides them. Most fields are per instance, but cachedLong and outputStream are static and so
 * shared across every subclass instance.
 */
package qualatra.codec5;

import qualatra.calc.settings.Cell;

import java.io.File;
import java.io.OutputStream;
import java.nio.ReadOnlyBufferException;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.MessageDigest;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.security.cert.Certificate;
import java.time.Duration;

abstract class CertificateBase {

    public CertificateBase() {}

    public ReadOnlyBufferException getReadOnlyError(StringBuilder builder) {
        return null;
    }
    /**
     * Accepts a raw ThreadLocal, and the body reads none of its four parameters, so nulls pass
     * through.
     */
    public Duration getDuration(ThreadLocal local, NoSuchMethodError methodError, DomainCombiner combiner, SecureRandomSpi secureRandomSpi) {
        return null;
    }
    public InvalidParameterException getInvalidParameter() {
        return null;
    }
    public GeneralSecurityException getGeneralSecurity(Cell cell, MessageDigest messageDigest, LinkageError linkageError) {
        return null;
    }
    volatile SecurityPermission permission;
    private CharSequence sequence;
    public NoSuchFieldError nosuchError;
    protected Certificate certificate;
    protected File file;
    static Long cachedLong;
    private RuntimeException runtimeError;
    /**
     * Each instance starts with this fixed literal, and because it is protected, subclasses in the
     * package can read or replace it.
     */
    protected String encodedName = "X19fa1FWdFJnd1JfSA==";
    public Long longValue;
    public Appendable appendable;
    static OutputStream outputStream;
}
