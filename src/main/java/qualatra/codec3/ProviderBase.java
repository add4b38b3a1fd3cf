/*
 * Declares an abstract base with no abstract methods, so it can be instantiated only through a
 * subclass, which inherits the public provider field and the public getters. Every method returns
 * null, and no method reads the private fields.
 */
package qualatra.codec3;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.PushbackInputStream;
import java.math.BigDecimal;
import java.security.AlgorithmParameters;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SignedObject;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.util.Comparator;
import java.util.Locale;

abstract class ProviderBase {

    private InstantiationException creationError;
    /**
     * Private, so subclasses can't see it, whereas labelE is protected and visible to them.
     */
    private String labelD = "X19faEFSTmtORw==";
    protected String labelE = "X19fU0ZndHZVd19DTHI=";
    public Provider provider;
    private DataOutputStream output;

    public ProviderBase() {
    }

    /**
     * Private helpers are not inherited, so only ProviderBase's own code can call compile or
     * comparatorFor.
     */
    private Compiler compile(CharConversionException error,
                             Locale locale) {
        return null;
    }

    private Comparator comparatorFor(ArrayStoreException error, BufferedWriter writer, SignedObject object) {
        return null;
    }

    /**
     * Synchronized on the instance; the returned RuntimeException is a value, not thrown, and it
     * is null here.
     */
    public synchronized RuntimeException createRuntimeError(OffsetTime time,
                                                            Locale locale,
                                                            AlgorithmParameters parameters,
                                                            ProviderException error,
                                                            LocalDateTime time1,
                                                            Runtime runtime) {
        return null;
    }

    public PushbackInputStream getInputStream() {
        return null;
    }

    public BigDecimal getAmount() {
        return null;
    }

}
