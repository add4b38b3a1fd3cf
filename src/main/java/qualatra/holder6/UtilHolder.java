/*
 * Package-private holder of two encoded public tags, a raw iterable, a cause and a static shared
 * character sequence, with factory-style methods that each return null.
 */
package qualatra.holder6;

import qualatra.cache.RootListDialog;

import java.io.FilterOutputStream;
import java.io.PushbackInputStream;
import java.security.Signer;
import java.text.DateFormatSymbols;

final class UtilHolder {
    /**
     * Void cannot be instantiated, so null is the only value this field can hold.
     */
    public Void voidValue;
    protected Iterable items;
    protected Exception cause;

    public String titleTag = "X19fS3ZZaFdNVg==";
    public String bodyTag = "X19fX19UVmFXU1Ffc3R2Sw==";

    /**
     * Static, so one value is shared by every instance.
     */
    static CharSequence sequenceCache;

    public UtilHolder() {
    }

    public static NoSuchMethodException lookupMethodError(PushbackInputStream stream, Signer signer, RootListDialog dialog) {
        return null;
    }

    public static DateFormatSymbols defaultSymbols() {
        return null;
    }

    public FilterOutputStream createFilterStream() {
        return null;
    }

    public IndexOutOfBoundsException indexFailure() {
        return null;
    }
}
