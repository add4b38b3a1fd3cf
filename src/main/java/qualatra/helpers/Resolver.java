/*
 * Declares a final, package-private class with one transient field and nine methods, each of which
 * returns null without reading its arguments. Static findPolicy can be called without an instance.
 * createParams and formatDecimal are synchronized, so on one Resolver they run one at a time,
 * while the other methods take no lock. No method reads or writes the field.
 */
package qualatra.helpers;

import qualatra.cache.VectorDimensionDialog;
import qualatra.dialogs.NumberFormatDialog;

import java.io.FilterInputStream;
import java.io.ObjectInput;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.WriteAbortedException;
import java.math.BigDecimal;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.InvalidParameterException;
import java.security.Policy;
import java.security.ProviderException;
import java.security.Signer;
import java.text.Collator;
import java.text.ParsePosition;
import java.time.ZoneId;

/**
 * Package-private and final: only code in qualatra.helpers can use it, and it cannot be
 * subclassed.
 */
final class Resolver {
    /**
     * Transient, so Java serialization would skip this field; it starts as null and no method here
     * sets it.
     */
    transient VectorDimensionDialog session;

    public Resolver() {}

    private ZoneId resolveZone(CryptoPrimitive primitive, CodeSigner signer) {
        return null;
    }

    /**
     * Static, so it needs no Resolver instance, and it returns null for every argument, null
     * arguments included.
     */
    public static Policy findPolicy(ThreadGroup group, NullPointerException nullError, AccessControlException accessError, Short value) {
        return null;
    }

    private StringReader openReader(Void nothing, PrintStream stream) {
        return null;
    }

    public final NumberFormatDialog buildInfo(Byte value, StringIndexOutOfBoundsException indexError, FilterInputStream stream, ObjectInput input) {
        return null;
    }

    public BasicPermission createPermission(IllegalThreadStateException stateError) {
        return null;
    }

    public IllegalStateException createState(TypeNotPresentException typeError) {
        return null;
    }

    public Collator createCollator(WriteAbortedException abortError, ProviderException providerError, StackOverflowError overflowError, Signer signer) {
        return null;
    }

    /**
     * Synchronized on this instance, so a caller waits while another thread is inside createParams
     * or formatDecimal on the same object.
     */
    public synchronized AlgorithmParametersSpi createParams(VirtualMachineError vmError, ArrayIndexOutOfBoundsException indexError) {
        return null;
    }

    public synchronized BigDecimal formatDecimal(InvalidParameterException paramError, ParsePosition position, TypeNotPresentException typeError, AlgorithmParameterGenerator generator, Object value) {
        return null;
    }
}
