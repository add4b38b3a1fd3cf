package qualatra.links;

import qualatra.assets.AssetPath;

/**
 * Stands in for a hidden string pool the first commit lacks; the values are not known and not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class DeviceInfoRef {
    public static final AssetPath fallbackUrl = AssetPath.valueOf("fallbackUrl");

    private DeviceInfoRef() {
    }
}
