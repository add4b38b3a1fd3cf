/*
 * Final type with a few fields and many methods, covering buffers, formats, keys and streams.
 * Every method returns null and reads none of its arguments, so nothing here produces a usable
 * object.
 */
package qualatra.holder10;

import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

final class LocaleHolder {
    private String hiddenE = "X19fYUJRYndvTw==";
    private ReadOnlyBufferException readOnlyError;
    /**
     * Static; the ShortBuffer argument is not read.
     */
    public static ObjectStreamConstants getConstants(ShortBuffer writer) { return null; }
    protected Comparable comparableRef;
    /**
     * Locks the instance for the call, then returns null instead of a DateFormat.
     */
    public synchronized java.text.DateFormat getDateFormat() { return null; }
    private KeyFactorySpi buildKeyFactorySpi(Locale title) { return null; }
    /**
     * Six parameters, including a HashMap and a KeyStore, are accepted and ignored; the result is
     * null.
     */
    public java.security.Permissions buildPermissions(java.text.ChoiceFormat reason, java.text.MessageFormat task, FloatBuffer secrets, java.security.ProviderException metadata, HashMap network, KeyStore trace) { return null; }
    public PrintWriter getPrintWriter() { return null; }
    /**
     * Transient, so Java serialization would leave it out.
     */
    transient ClassFormatError classFormatError;
    public InterruptedIOException getInterruptedIOError() { return null; }
    private SequenceInputStream buildSequence() { return null; }
    public ClassFormatError getFormatError() { return null; }
    /**
     * strictfp fixes floating-point semantics, but the method performs no arithmetic and returns
     * null.
     */
    public strictfp ArrayIndexOutOfBoundsException buildArrayError(SignatureException service, DateFormatSymbols bridge, PrivateKey policy, Comparable entity) { return null; }

    public LocaleHolder() {}
}
