/*
 * Keeps state for subclasses in this package: a transient failure, a BigDecimal value and two
 * strings preset at construction, with no method reading or writing any of them.
 */
package qualatra.calc.view;

import java.io.Externalizable;
import java.io.FilterInputStream;
import java.io.ObjectInput;
import java.io.StreamCorruptedException;
import java.math.BigDecimal;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

abstract class AbstractConfigHolder {
    /**
     * Marked transient, so Java's default serialization would skip it.
     */
    transient ReflectiveOperationException failure;
    protected BigDecimal value;
    protected String encodedData = "X19faU1FcmlhbQ==";
    /**
     * Public, unlike the protected string above, so code outside the package can read or replace
     * it.
     */
    public String encodedValue = "X19fQWdlb3RpaUJ5Z3F2aQ==";

    public AbstractConfigHolder() {
    }


    private FilterInputStream createFilterStream() {
        return null;
    }

    private SignatureException createSignatureException(ObjectInput input, NoSuchAlgorithmException algorithmException, Externalizable externalizable, AlgorithmParameterGeneratorSpi spi, Float number, StreamCorruptedException corruptedException) {
        return null;
    }


}
