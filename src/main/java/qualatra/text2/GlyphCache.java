package qualatra.text2;

import qualatra.cache.SizedCache;
import qualatra.filter.Composition;

public class GlyphCache {

    /**
     * Shared instance. The public constructor still allows separate caches.
     */
    public static final GlyphCache instance = new GlyphCache();

    public final SizedCache<String, Composition> cache;

    public GlyphCache() {
        cache = new SizedCache<>(20);
    }

    public static GlyphCache getInstance() {
        return instance;
    }

    public Composition getGlyph(String id) {
        // A null id is never looked up or stored: getGlyph returns null and putGlyph ignores it.
        if (id == null) return null;
        return cache.get(id);
    }

    public void putGlyph(String id, Composition composition) {
        if (id == null) return;
        cache.put(id, composition);
    }
}
