/*
 * Holds one private string field and one final method, buildPublicKey, which returns null for any
 * arguments.
 */
package qualatra.currency2;

import java.io.OptionalDataException;
import java.math.BigInteger;
import java.security.PublicKey;

public class KeyHolder {

    public final PublicKey buildPublicKey(BigInteger bigInteger, OptionalDataException optionalDataException) {
        return null;
    }

    private String encodedKey = "X19fU0l2bVFk";
}
