/*
 * Holds a set of unrelated fields and declares methods that ignore their arguments and return
 * null. No method reads or writes a field, so the fields share no state and the calls need no
 * particular order.
 */
package qualatra.stub;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactorySpi;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.text.AttributedString;
import java.text.CollationElementIterator;
import java.text.Collator;
import java.time.MonthDay;
import java.util.Stack;

/**
 * Abstract yet declares no abstract methods, so a subclass overrides nothing. Package-private, so
 * subclasses must live in qualatra.stub.
 */
abstract class AbstractSink {
    /**
     * Public no-argument constructor; because the class is abstract, it runs only as part of
     * constructing a subclass.
     */
    public AbstractSink() {
    }

    /**
     * Returns null whatever attribute or date is passed, so callers must check the result before
     * using it.
     */
    public PKCS12Attribute createAttribute(InvalidKeyException invalidKeyException, MonthDay monthDay) {
        return null;
    }

    public Stack stack;
    public Writer writerOut;
    /**
     * Synchronized on the instance, so concurrent callers take turns, although the body touches no
     * state and returns null.
     */
    public synchronized SecurityPermission securityPermission(ObjectStreamField objectStreamField, PermissionCollection permissionCollection, KeyFactorySpi keyFactorySpi, StringBuffer stringBuffer, CollationElementIterator collationElementIterator, Void aVoid) {
        return null;
    }

    /**
     * Returns null rather than an exception object, and nothing is thrown.
     */
    public IndexOutOfBoundsException indexError(DataInputStream dataInputStream, ProcessBuilder processBuilder) {
        return null;
    }

    /**
     * Takes a qualatra.cache.RootListDialog among its parameters, reads none of them, and returns
     * null.
     */
    public ProviderException providerError(DataInputStream dataInputStream, Serializable serializable, qualatra.cache.RootListDialog root) {
        return null;
    }

    public ClassLoader classLoader() {
        return null;
    }

    /**
     * Private and never assigned in this class, so it stays null.
     */
    private OutputStream output;
    /**
     * volatile makes writes visible across threads, but no code here writes it.
     */
    volatile BigInteger bigInt;
    public IllegalStateException stateError;
    public BigDecimal decimal;
    public synchronized Class loadClass(InvalidClassException invalidClassException, BufferedReader bufferedReader, Cloneable cloneable, AttributedString attributedString) {
        return null;
    }

    volatile Writer writer;
    transient FilterWriter filterWriter;
    /**
     * Set to a fixed literal each time an instance is constructed; public and mutable, and no
     * method here reads it.
     */
    public String payload = "X19fSFVCZ3hHSHJEVQ==";
    transient Collator collator;
    private FileInputStream fileInput;
}
