/*
 * Plain class holding three fixed encoded string constants and a few default-valued fields, with
 * methods that return null regardless of their arguments; nothing in it reads its own fields.
 */
package qualatra.popup;

import java.io.Externalizable;
import java.io.ObjectInputValidation;
import java.io.PipedReader;
import java.nio.InvalidMarkException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.security.Timestamp;
import java.util.Locale;

public class HolderBase {
    /**
     * Public, but does no work: each of its five arguments is ignored and the result is always
     * null.
     */
    public Character resolveCharacter(
            NoSuchAlgorithmException error,
            ObjectInputValidation validation,
            PrivilegedActionException privilegedError,
            PipedReader reader,
            Externalizable externalizable) {
        return null;
    }
    private Short shortResult() {
        return null;
    }

    public String keyA = "X19fRnNubXdZVFJheVVxVlg=";
    private String keyB = "X19fdnNiVEVRV0RIaE9IUg==";
    volatile java.security.Timestamp timestamp;
    private InvalidMarkException invalidMark() {
        return null;
    }

    private Integer integerValue;
    public ArithmeticException arithmeticError;
    transient java.util.Locale locale;
    protected String keyC = "X19feHdwb3M=";

}
