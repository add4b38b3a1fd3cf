package qualatra.credentialerrors;

import qualatra.Vi.j;

public final class WrongDocumentError extends CredentialError {

    public static final Companion Companion = new Companion(null);

    public WrongDocumentError() {
        // A constant type string identifies this error; changing it breaks any lookup by type.
        super("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR");
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(j defaultConstructorMarker) {
            this();
        }
    }
}
