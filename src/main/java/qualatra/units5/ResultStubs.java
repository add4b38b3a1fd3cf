/*
 * Groups fields of library types with methods that return null without using their inputs. Only
 * the three string fields have initial values.
 */
package qualatra.units5;

import java.io.DataOutputStream;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.SequenceInputStream;
import java.math.MathContext;
import java.security.CryptoPrimitive;
import java.security.InvalidKeyException;
import java.security.KeyStoreSpi;
import java.security.SignedObject;
import java.util.AbstractCollection;
import java.util.Locale;

public class 
      ResultStubs {

    private String privateEncodedText = "X19fU0NpWXdXTHlB";
    private FilterWriter writer;
    /**
     * Protected, so subclasses and other code in the package can read or replace it.
     */
    protected String encodedText = "X19fbVJJSWdy";
    private Locale localeFor(ExceptionInInitializerError flag) {
        return null;
    }
    transient AbstractCollection collection;
    public DataOutputStream output;

    transient KeyStoreSpi keyStore;

    private MathContext mathContext() {
        return null;
    }

    public CryptoPrimitive primitiveFor(CharSequence text, InvalidKeyException range) {
        return null;
    }

    public InvalidClassException makeInvalid() {
        return null;
    }

    public ObjectStreamField makeField() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null.
     */
    public static SignedObject createSigned() {
        return null;
    }

    public SequenceInputStream streamFor() {
        return null;
    }

    public String sharedEncodedText = "X19fTXJLb1loeERRQWU=";
}
