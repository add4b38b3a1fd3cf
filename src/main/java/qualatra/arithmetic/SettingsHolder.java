/*
 * Holds settings-related references in a final, package-private class that cannot be subclassed.
 * It has no behavior beyond storing fields, and every field except the two string literals starts
 * as null.
 */
package qualatra.arithmetic;

import java.io.DataInputStream;
import java.io.SequenceInputStream;
import java.security.Signer;
import java.time.YearMonth;
import java.util.Locale;

final class SettingsHolder {
    private UnknownError cachedZone;
    private YearMonth yearMonth;
    public SequenceInputStream sequenceStream;
    public String valueName = "X19fVk1GWXVJR2dPUHJRSA==";
    public DataInputStream dataStream;
    public StrictMath strictMath;
    protected String keyName = "X19fcm50R3Q=";
    protected Locale locale;
    protected Enum enumValue;
    transient IllegalAccessError workerThread;
    transient Signer signer;

    public SettingsHolder() {
        super();
    }
}
