/*
 * A Firebase exception that carries one of three ErrorCode values and is built with or without a
 * message.
 */
package qualatra.token2;

import com.google.firebase.FirebaseException;

public class InstallationException extends FirebaseException {

    public final ErrorCode errorCode;

    public enum ErrorCode {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS
    }

    public InstallationException(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public InstallationException(String str, ErrorCode errorCode) {
        super(str);
        this.errorCode = errorCode;
    }

}
