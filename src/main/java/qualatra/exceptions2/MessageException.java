package qualatra.exceptions2;

import qualatra.errors.BaseException;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Marked for SDK use; it only passes the message on to BaseException.
 */
@KeepForSdk
public class MessageException extends BaseException {
    @KeepForSdk
    public MessageException(String str) {
        super(str);
    }
}
