/*
 * Gathers members related to number formatting: public decimal format symbols, a shared static
 * privileged action, a volatile error field and a set of factory-style methods. Each method
 * returns null without reading its arguments or any field. Callers must check for null before they
 * use a format, stream, key factory, stack or value. No method writes state, so calls may come in
 * any order, though the synchronized ones still lock the instance while they run.
 */
package qualatra.category;

import qualatra.dialogs.NumberFormatDialog;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.security.CodeSource;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.SignatureSpi;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.Month;
import java.time.Period;
import java.util.Stack;

public class FormatHelper {
    /**
     * Public and never assigned here, so it stays null until other code sets it.
     */
    public DecimalFormatSymbols symbols;

    private FileInputStream input;
    private BufferUnderflowException bufferError;

    /**
     * Static, so one value is shared by all instances; it starts as null.
     */
    static PrivilegedAction printAdapter;

    /**
     * volatile lets other threads see a newly stored error at once.
     */
    volatile TypeNotPresentException tokenError;

    private TypeNotPresentException createRoundingError(RoundingMode roundingMode, Number memoryAdapter, KeyStoreException keyStoreException, Key encodeAdapter, KeyPairGeneratorSpi itemParameters, CodeSource cc) {
        return null;
    }

    public static CharSequence findCharSequence(NumberFormatDialog numberFormatDialog, InvalidObjectException invalidObjectException, KeyPairGenerator cellEditList, SecurityManager securityManager) {
        return null;
    }


    /**
     * final stops subclasses from overriding it; all five arguments are ignored and the result is
     * null, so no DecimalFormat comes from here.
     */
    public final DecimalFormat createFormat(LocalDate toDate, BigInteger toDecimals,
                                            ObjectOutputStream rounding, UnsatisfiedLinkError grouping, TypeNotPresentException error) {
        return null;
    }

    public KeyFactory createKeyFactory(InstantiationError instantiationError, ProtectionDomain domain) {
        return null;
    }

    /**
     * Takes the instance lock although it touches no shared state, then returns null.
     */
    public synchronized PushbackInputStream createStream(Period resultConversionSnapshot, StackTraceElement sourceDropDownAdapter, LongBuffer conversionResultAdapter, Month key, InvalidKeyException data) {
        return null;
    }

    public synchronized AbstractMethodError createMethodError(NoSuchMethodError activity, BreakIterator messageListener, FileNotFoundException snapshot, AbstractMethodError number, PushbackReader key, BootstrapMethodError mathactivity) {
        return null;
    }

    /**
     * Returns a boxed Double that is always null, so unboxing it into a double throws
     * NullPointerException.
     */
    public Double createDouble(Permission input1D, KeyPair format, ClassCastException numFmt, OptionalDataException value, SignatureSpi messageListener, StringBuffer item) {
        return null;
    }

    /**
     * Uses the raw Stack type; the result is null, so iterating it throws NullPointerException.
     */
    public Stack getStack() {
        return null;
    }
}
