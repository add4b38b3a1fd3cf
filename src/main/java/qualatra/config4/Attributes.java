package qualatra.config4;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstraction used to contain arbitrary contextual attributes.
 */
public abstract class Attributes
{
    /**
     * Lookup method for specified attribute: will return {@code null}
     * if no value has been stored for attribute.
     */
    public abstract Object get(Object key);
    
    /**
     * Stores the given value for the key, either in this instance or in a
     * newly created one, and returns the instance holding it.
     */
    public abstract Attributes withValue(Object key, Object value);

    /**
     * Returns the shared EMPTY instance, not a new object.
     */
    public static Attributes empty() {
        return MapAttributes.empty();
    }

    /*
     * /******************************************************
     * /* Standard implementation
     * /******************************************************
     */

    /**
     * Implementation backed by a base {@link Map} and a lazily created overlay.
     */
    public static class MapAttributes extends Attributes
        implements Serializable
    {

        /**
         * Shared by all callers. Its first withValue returns a new instance, so the empty base map
         * is never written to.
         */
        public final static MapAttributes EMPTY = new MapAttributes(Collections.emptyMap());

        /**
         * Stored in the overlay to mark a key as unset.
         */
        public final static Object NULL_MARKER = new Object();

        /**
         * Base {@link Map} with persistent key/values.
         */
        public final Map<?,?> baseMap;

        /**
         * Lazily-initialized {@link Map} for storing additional attributes;
         * its entries take precedence over {@code baseMap}.
         */
        public transient Map<Object,Object> overlay;

        /*
        /******************************************************
        /* Life-cycle
        /******************************************************
         */

        public MapAttributes(final Map<?,?> base) {
            baseMap = base;
            overlay = null;
        }

        public MapAttributes(final Map<?,?> base, final Map<Object,Object> overlay) {
            baseMap = base;
            this.overlay = overlay;
        }

        /**
         * Static factory method for getting an empty instance
         */
        public static Attributes empty() { return EMPTY; }

        @Override
        public Object get(final Object key) {
            // The overlay is read once, so the null check and the lookup see the same map.
            Map<Object,Object> m = overlay;
            if (m != null) {
                Object value = m.get(key);
                // A null from the overlay means "not overridden". NULL_MARKER means "removed" and
                // hides any base entry.
                if (value != null) {
                    return (value == NULL_MARKER) ? null : value;
                }
            }
            return baseMap.get(key);
        }

        @Override
        public Attributes withValue(final Object key, Object value)
        {
            // Removing a key the base map lacks returns this, after dropping any overlay entry for
            // that key.
            if (value == null) { // let's "remove" it if we got one...
                if (!baseMap.containsKey(key)) { // nothing to remove
                    if (overlay != null) {
                        overlay.remove(key);
                    }
                    return this;
                }
                value = NULL_MARKER;
            }
            // The first write creates a new instance that shares baseMap. This instance keeps a
            // null overlay.
            if (overlay == null) {
                // no overlay yet: create a new instance holding this entry
                return withNewEntry(key, value);
            }
            // modify the overlay in place
            overlay.put(key, value);
            // Once an overlay exists, later writes change it in place, and every holder of this
            // instance sees them.
            return this;
        }

        public Attributes withNewEntry(final Object key, final Object value) {
            Map<Object,Object> temp = new HashMap<Object,Object>();
            // A null value is stored as NULL_MARKER so that get returns null instead of falling
            // back to the base map.
            temp.put(key, (value == null) ? MapAttributes.NULL_MARKER : value);
            return new MapAttributes(baseMap, temp);
        }
    }
}
