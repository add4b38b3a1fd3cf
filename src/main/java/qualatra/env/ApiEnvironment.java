package qualatra.env;

import qualatra.assets.AssetPath;

/**
 * Where the scanner's API lives: the remote config key of its base URL, and the address used until
 * remote config sends one. That address is a setting (system property "velnolix.api.url"), by
 * default a server on this machine.
 */
public final class ApiEnvironment {
    public static final AssetPath baseUrl = AssetPath.of("velnolix_api_base_url");

    private ApiEnvironment() {
    }

    public static String defaultBaseUrl() {
        return System.getProperty("velnolix.api.url", "http://localhost:8765/");
    }
}
