/*
 * Abstract base bundling reader, number and error fields with four methods that each return null
 * and ignore their arguments. Subclasses inherit the fields. createRecord is final, createError is
 * static and findPermission is synchronized, so these methods differ only in how they may be
 * overridden or called.
 */
package qualatra.view2;

import qualatra.util6.UnitConverterDialog;

import java.io.CharConversionException;
import java.io.InputStreamReader;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.PushbackReader;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AllPermission;
import java.security.DomainLoadStoreParameter;
import java.security.Signer;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

abstract class ReaderHolder {
    protected BigInteger bigValue;

    protected String encodedValueF = "X19fVlNXUFhwdnVVdkdf";

    protected PushbackReader pushback;
    public InputStreamReader input;
    public CharConversionException conversionError;
     private RuntimeException runtimeError;

    public ReaderHolder() {}
 
    public final UnitConverterDialog createRecord(AlgorithmParameterGeneratorSpi params, CharBuffer buffer) {
        return null;
    }

    public static IllegalAccessError createError(DomainLoadStoreParameter param, ObjectOutput output) {
        return null;
    }

    public strictfp DecimalFormat formatValue(ObjectStreamField field, IllegalThreadStateException err1, ProcessBuilder builder, Pattern pattern, Byte value, Signer signer) {
        return null;
    }

    /**
     * Locks this instance, then returns null whatever Integer is given, including null.
     */
    public synchronized AllPermission findPermission(Integer input) {
        return null;
    }
}
