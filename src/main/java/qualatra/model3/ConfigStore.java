/*
 * Declares fields only, with the default constructor. The static ones, such as mapHolder and
 * dayHolder, are shared by every instance, and the non-string instance fields start null.
 */
package qualatra.model3;

import java.io.SerializablePermission;
import java.security.KeyRep;
import java.security.KeyStore;
import java.text.AttributedCharacterIterator;
import java.time.DayOfWeek;
import java.util.AbstractMap;

public class ConfigStore {
    private String encodedSecond = "X19fTEFOamlpZk5o";
    public String encodedThird = "X19fa0dicVF5ZGx3UmQ=";
    public String encodedFirst = "X19fX3VDTkNBWVJvSGZXR1c=";
    transient SerializablePermission serialPermission;
    protected Short shortValue;
    static StackOverflowError stackHolder;
    volatile KeyRep keyRep;
    private ArrayStoreException storeException;
    transient AttributedCharacterIterator characterIterator;
    static AbstractMap mapHolder;
    volatile KeyStore keyStore;
    private Exception exceptionHolder;
    static DayOfWeek dayHolder;
}
