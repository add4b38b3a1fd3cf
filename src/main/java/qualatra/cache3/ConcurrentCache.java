package qualatra.cache3;

import io.pebbletemplates.pebble.cache.CacheKey;
import io.pebbletemplates.pebble.cache.PebbleCache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.function.Function;

/**
 * A concurrent cache implementation using ConcurrentHashMap.
 */
public class ConcurrentCache implements PebbleCache<CacheKey, Object> {

    /**
     * The concurrent map used to store cached entries.
     */
    public final ConcurrentMap<CacheKey, Object> map = new ConcurrentHashMap<>(200);

    /**
     * Computes and caches the value if absent.
     *
     * @param key             The key to look up or compute.
     * @param mappingFunction The function to compute the value.
     * @return The cached or computed value.
     */
    @Override
    public Object computeIfAbsent(CacheKey key, Function<? super CacheKey, ?> mappingFunction) {
        // ConcurrentHashMap runs the function at most once per absent key. A null result stores
        // nothing, so the same key recomputes on the next call.
        return map.computeIfAbsent(key, mappingFunction);
    }

    @Override
    public void invalidateAll() {
        map.clear();
    }
}
