/*
 * Declares a public label holder with two string tag fields set from fixed literals and methods
 * that each return null without side effects.
 */
package qualatra.units3;

import java.io.FileOutputStream;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.SignatureSpi;

public class UnitLabels {
    public String labelTag = "X19fTGljdVhtaA==";
    protected String prefixTag = "X19fRVBFbnNCaWlG";

    private FileOutputStream openStream() {
        return null;
    }

    public VerifyError getVerifyError() {
        return null;
    }

    /**
     * Private, and it returns null for any number, signature and key pair.
     */
    private InvalidParameterException createKeyError(Number number, SignatureSpi signatureSpi, KeyPair keyPair) {
        return null;
    }

public ArithmeticException getArithmeticError() {
            return null;
        }

private OutOfMemoryError memoryError() {
            return null;
    }
}
