package qualatra.matrixview;

/**
 * Which functions a function table lists: f(x) and g(x), f(x) only or g(x) only. Settings store
 * the key.
 */
public enum GraphType {
    FX_GX("fx_gx"),
    FX("fx"),
    GX("gx");

    private final String key;

    GraphType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
