/*
 * Supplies subclasses with class-loader, data-input and error fields and one private token string
 * that the constructor fixes to a literal. Every method returns null whatever it is passed, so the
 * report writer, attribute builder and break-iterator lookup give callers nothing to use. No call
 * depends on another having run first.
 */
package qualatra.textio;

import qualatra.cache.VectorDimensionDialog;

import java.io.CharConversionException;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.ObjectInput;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;
import java.security.PublicKey;
import java.text.BreakIterator;
import java.time.Month;
import java.time.Period;
import java.util.AbstractMap;
import java.util.ArrayList;

abstract class AbstractTokenHolder {

    /**
     * Static fields are shared across all subclass instances, unlike the per-object fields below
     * them.
     */
    static ObjectInput objectInput;
    static ClassCastException castFailure;
    protected ClassLoader loader;
    protected InvalidKeyException keyFailure;
    volatile RuntimeException runtimeError;
    transient DataInput dataInput;
    private ThreadLocal threadLocal;
    private String token;

    public AbstractTokenHolder() {
        this.token = "X19fSm9RQ1Z4dm0=";
    }

    private PolicySpi createPolicy() {
            return null;
        }

    public strictfp RuntimePermission permission() {
        return null;
    }



    public StringWriter writeReport(
        Period period, Process process, TypeNotPresentException ex,
        Month month) {
        return null;
    }

    /**
     * Synchronized, as is breakIteratorFor, so both lock the same instance monitor; none of the
     * arguments, the dialog included, is read.
     */
    public synchronized PKCS12Attribute buildAttribute(
        VectorDimensionDialog vectorDimensionDialog,
        PrintWriter printWriter, AbstractMap<?, ?> map,
        IllegalThreadStateException illegalThreadStateException) {
        return null;
    }

    public strictfp Math mathHelper() {
        return null;
    }

    public strictfp CharConversionException convertChars(
        ArrayList<?> list, Runnable runnable,
        DataOutputStream stream, DigestException digestException) {
        return null;
    }

    public synchronized BreakIterator breakIteratorFor(PublicKey publicKey) {
        return null;
    }

}
