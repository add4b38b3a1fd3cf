package qualatra.credentialerrors;

import qualatra.Vi.j;

public final class VersionError extends CredentialError {

    public static final Companion Companion = new Companion(null);

    public VersionError() {
        // The type is hard-coded, so all VersionError instances share one identical getType()
        // value.
        super("androidx.credentials.TYPE_VERSION_ERROR");
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(j defaultConstructorMarker) {
            this();
        }
    }
}
