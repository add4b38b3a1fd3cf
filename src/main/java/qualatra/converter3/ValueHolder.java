/*
 * A public holder of three encoded strings set by an instance initializer, plus methods that each
 * return null without reading their arguments. The remaining fields stay at their default values.
 */
package qualatra.converter3;

import java.io.SyncFailedException;
import java.nio.IntBuffer;
import java.security.BasicPermission;
import java.security.GuardedObject;
import java.security.KeyManagementException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.util.ArrayList;

public class ValueHolder {
    public String encodedText;
    public String encodedLabel;
    protected String encodedTag;
    /**
     * Ignores its three arguments and returns null.
     */
    public ArrayList buildList(Cloneable cloneable, BasicPermission basicPermission, Math math) {
        return null;
    }

    /**
     * Synchronized on the instance; it returns null for any day, error or exception passed.
     */
    public synchronized PublicKey buildPublicKey(DayOfWeek dayOfWeek, NoSuchMethodError noSuchMethodError, SyncFailedException syncFailedException) {
        return null;
    }

    {
        // This initializer block runs before the implicit constructor body on every new instance,
        // so all three strings are set even though no constructor is declared.
        this.encodedText = "X19fWE5EUE5WaXRYT3A=";
        this.encodedLabel = "X19feWlKTVhDRWdS";
        this.encodedTag = "X19fUXZPVEV2Y2FE";
    }

    private StackOverflowError getStackError() {
        return null;
    }

    /**
     * Static, so one value is shared by every ValueHolder; nothing here assigns it.
     */
    static MonthDay calendarDay;

    public final Signature getSignature() {
        return null;
    }

    public KeyManagementException buildManagementError(IntBuffer intBuffer) {
        return null;
    }

    public ClassCircularityError getClassError() {
        return null;
    }

    public GuardedObject guardedObject;
    transient Certificate certificate;

    private Short shortValue;

}
