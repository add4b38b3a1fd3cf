package qualatra.assets;

import java.nio.charset.StandardCharsets;

/**
 * A name handed to the logger or to storage lookups. Names written as bytes keep their stored form: they are
 * not decoded here.
 */
public class AssetPath {
    private final String value;

    public AssetPath(byte[] stored) {
        this.value = new String(stored, StandardCharsets.US_ASCII).trim();
    }

    private AssetPath(String value) {
        this.value = value;
    }

    public static AssetPath of(String value) {
        return new AssetPath(value);
    }

    public static AssetPath valueOf(String value) {
        return new AssetPath(value);
    }

    public String get() {
        return value;
    }
}
