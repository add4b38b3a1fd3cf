/*
 * Holds fields of assorted library types; the empty constructor sets nothing, so labelKey, through
 * its initializer, is the only field that starts non-null.
 */
package qualatra.menu3;

import java.io.ObjectStreamConstants;
import java.math.BigDecimal;
import java.security.DigestInputStream;

public class ConfigHolder {
    protected ObjectStreamConstants constantsRef;
    public Enum stateEnum;
    protected DigestInputStream digestStream;
    private StringBuilder nameBuilder;
    public String labelKey = "X19fQmtDbUtP";
    protected Iterable itemSource;
    protected BigDecimal amountValue;
    private StringBuilder valueBuilder;

    public ConfigHolder() {

    }
}
