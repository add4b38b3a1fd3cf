package qualatra.templates;

import qualatra.cache.Cache;

/**
 * Holds an enabled flag and a cache. Both are set once, at construction.
 */
public class RenderOptions {
    public final boolean enabled;
    public final Cache cache;

    public RenderOptions(boolean enabled, Cache cache) {
        this.enabled = enabled;
        this.cache = cache;
    }

    public Cache getCache() {
        return this.cache;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
