package qualatra.credentialerrors;

import qualatra.Vi.j;

public final class NotReadableError extends CredentialError {

    public static final Companion Companion = new Companion(null);

    public NotReadableError() {
        // This fixed type string is the only value distinguishing this class's instances.
        super("androidx.credentials.TYPE_NOT_READABLE_ERROR");
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(j defaultConstructorMarker) {
            this();
        }
    }
}
