package qualatra.defaults;

/**
 * The number cache: whether it is on (it is off while the remote configuration loads) and how
 * many entries it keeps.
 */
public final class ApfloatCacheConfig {
    public static boolean cacheEnabled = true;
    public static long cacheLimit = 4096;

    private ApfloatCacheConfig() {
    }

    public static void setCacheLimit(long limit) {
        cacheLimit = limit;
    }
}
