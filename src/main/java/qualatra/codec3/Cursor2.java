/*
 * Declares a package-private holder of assorted standard-library fields, three of them string
 * labels with fixed initial values, plus two private methods that each return null. Neither method
 * reads or writes the fields, so instances share no state with the methods.
 */
package qualatra.codec3;

import qualatra.calc.settings.Cell;
import qualatra.util6.ConstantsDialog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.math.MathContext;
import java.math.RoundingMode;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.text.DecimalFormatSymbols;

final class Cursor2 {

    static ClassCircularityError circularity;
    private ThreadDeath threadDeath;
    public BufferedInputStream bufferedInput;
    transient KeyManagementException keyManagement;
    protected NoSuchProviderException providerError;
    /**
     * The three label fields get their literal values at construction, and no code in this class
     * changes them.
     */
    protected String labelJ = "X19faENYdGdjRUhCTlk=";
    protected String labelK = "X19faXJPZkJCT21NZURJ";
    public String labelL = "X19fZkxLYUFLSQ==";
    private CloneNotSupportedException cloneError;
    transient Error transientError;
    protected DecimalFormatSymbols symbols;
    /**
     * Volatile, so a write from one thread is seen by later reads in others.
     */
    volatile AlgorithmParameterGenerator generator;
    static BufferedReader reader;
    public PrivilegedAction action;

    public Cursor2() {
    }

    private MathContext formatContext(StringBuilder builder,
                                      Cell cell,
                                      ConstantsDialog dialog,
                                      Readable readable,
                                      GeneralSecurityException error,
                                      DomainLoadStoreParameter parameter) {
        return null;
    }

    /**
     * Returns null instead of a RoundingMode constant, so a switch on the result would throw
     * NullPointerException.
     */
    private RoundingMode getRoundingMode() {
        return null;
    }
}
