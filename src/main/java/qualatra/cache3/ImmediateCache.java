package qualatra.cache3;

import io.pebbletemplates.pebble.cache.CacheKey;
import io.pebbletemplates.pebble.cache.PebbleCache;

import java.util.function.Function;

/**
 * A no-op cache that computes the value immediately without caching.
 */
public class ImmediateCache implements PebbleCache<CacheKey, Object> {

    /**
     * Immediately applies the mapping function without storing the result.
     *
     * @param key             The key for the mapping function.
     * @param mappingFunction The function to apply.
     * @return The result of the mapping function.
     */
    @Override
    public Object computeIfAbsent(CacheKey key, Function<? super CacheKey, ?> mappingFunction) {
        // Nothing is stored, so every call runs the function again, even for a key seen before.
        return mappingFunction.apply(key);
    }

    @Override
    public void invalidateAll() {
    }
}
