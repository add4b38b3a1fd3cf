/*
 * Defines the not-allowed error kind, a CredentialError whose type string is fixed by its
 * constructor.
 */
package qualatra.credentialerrors;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotAllowedError extends CredentialError {

    /**
     * Shared Companion instance; passing null is harmless because that constructor only calls the
     * empty one.
     */
    public static final Companion Companion = new Companion(null);

    public NotAllowedError() {
        super("androidx.credentials.TYPE_NOT_ALLOWED_ERROR");
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
