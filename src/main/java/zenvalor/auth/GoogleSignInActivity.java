/*
 * Holds three static sign-in settings: a privacy URL, a terms URL and a client id. Each starts
 * empty and is overwritten by its store method, and nothing resets it.
 */
package zenvalor.auth;

/**
 * The sign-in configuration the Application stores for the sign-in screen.
 */
public final class GoogleSignInActivity {

    public static String privacyUrl = "";
    public static String termsUrl = "";
    public static String clientId = "";

    private GoogleSignInActivity() {
    }

    public static void storePrivacyUrl(String url) {
        privacyUrl = url;
    }

    public static void storeTermsUrl(String url) {
        termsUrl = url;
    }

    public static void storeClientId(String id) {
        clientId = id;
    }
}
