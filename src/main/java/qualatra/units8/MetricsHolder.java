/*
 * Final, package-private holder of metrics-related fields whose methods each return null without
 * reading their arguments. No field is assigned in this class, so label, publicKey and the rest
 * stay null. renderBuffer is the only synchronized method.
 */
package qualatra.units8;

import qualatra.dialogs.NumberFormatDialog;

import java.io.SequenceInputStream;
import java.io.StringBufferInputStream;
import java.io.WriteAbortedException;
import java.math.MathContext;
import java.nio.LongBuffer;
import java.security.AuthProvider;
import java.security.GeneralSecurityException;
import java.security.MessageDigestSpi;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.text.NumberFormat;
import java.text.ParsePosition;

final class MetricsHolder {
    private InstantiationError instError;

    /**
     * The class is final, so protected gives no more than package access.
     */
    protected PublicKey publicKey;

    /**
     * Returns null rather than a MathContext; the stream argument is not read.
     */
    public MathContext createContext(SequenceInputStream sequenceInputStream) {
        return null;
    }

    /**
     * Transient has no effect because MetricsHolder does not implement Serializable.
     */
    transient LongBuffer longBuffer;

    public strictfp AuthProvider createProvider() {
        return null;
    }

    private WriteAbortedException buildAbortError(StrictMath strictMath,
                                                  NumberFormatDialog numberFormatDialog,
                                                  Character character,
                                                  ParsePosition parsePosition) {
        return null;
    }

    public MetricsHolder() {

    }

    protected SignatureException signError;

    protected String label;

    public StringBufferInputStream bufferedInput;

    /**
     * Synchronized on the instance; returns null, so there is no buffer to append to.
     */
    public synchronized StringBuffer renderBuffer() {
        return null;
    }

    public strictfp ClassCircularityError buildCircularError(UnrecoverableEntryException unrecoverableEntryException,
                                                             SignatureException signatureException,
                                                             IllegalThreadStateException illegalThreadStateException,
                                                             MessageDigestSpi messageDigestSpi,
                                                             NumberFormat numberFormat) {
        return null;
    }

    /**
     * Returns null; the MathContext passed in is not checked.
     */
    public GeneralSecurityException contextError(MathContext mathContext) {
        return null;
    }

    transient NoSuchProviderException providerError;

}
