package qualatra.remote;

import qualatra.assets.AssetPath;

/**
 * HTTP header names of the scanner's API requests.
 */
public final class HeaderNames {
    public static final String appId = "app-id";
    public static final AssetPath authorization = AssetPath.of("Authorization");

    private HeaderNames() {
    }
}
