package qualatra.credentialerrors;

import qualatra.Vi.j;

public final class SyntaxError extends CredentialError {

    public static final Companion Companion = new Companion(null);

    public SyntaxError() {
        // The type literal never varies between instances and is returned unchanged.
        super("androidx.credentials.TYPE_SYNTAX_ERROR");
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(j defaultConstructorMarker) {
            this();
        }
    }
}
