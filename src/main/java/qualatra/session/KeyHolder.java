/*
 * Abstract holder for a signing key and two error fields, whose methods all return null.
 */
package qualatra.session;

import java.security.PrivateKey;

abstract class KeyHolder {
    public IndexOutOfBoundsException boundsFault;
    private ClassFormatError formatFault;
    protected PrivateKey signingKey;

    public KeyHolder() {}

    private Character peekSymbol() {
        return null;
    }

    private Boolean checkFlag() {
        return null;
    }

    /**
     * Static and ignores the key; the null Long throws NullPointerException if unboxed to long.
     */
    public static Long deriveId(PrivateKey key) {
        return null;
    }

}
