/*
 * A shared LRU cache that maps string ids to Lottie compositions. It keeps at most 20 entries and
 * ignores null ids.
 */
package qualatra.text2;

import androidx.collection.LruCache;
import com.airbnb.lottie.LottieComposition;

public class GlyphCache {

    /**
     * The constructor is public, so other separate caches can be made besides this shared one.
     */
    public static final GlyphCache instance = new GlyphCache();

    public final LruCache<String, LottieComposition> cache;

    public GlyphCache() {
        // Each entry counts as 1 under LruCache's default sizing, so the least recently used entry
        // is evicted after 20.
        cache = new LruCache<>(20);
    }

    public static GlyphCache getInstance() {
        return instance;
    }

    public LottieComposition getGlyph(String id) {
        if (id == null) return null;
        return cache.get(id);
    }

    /**
     * A null id is ignored, but androidx LruCache throws NullPointerException for a null
     * composition.
     */
    public void putGlyph(String id, LottieComposition composition) {
        if (id == null) return;
        cache.put(id, composition);
    }
}
