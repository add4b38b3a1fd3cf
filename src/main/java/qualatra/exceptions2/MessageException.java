package qualatra.exceptions2;

import com.google.firebase.FirebaseException;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Marked for SDK use; it only passes the message on to FirebaseException.
 */
@KeepForSdk
public class MessageException extends FirebaseException {
    @KeepForSdk
    public MessageException(String str) {
        super(str);
    }
}
