/*
 * Base for typed extra values kept in one insertion-ordered map. Subclasses decide how get reads
 * that map; EmptyExtras is a shared instance whose get returns null for any non-null key.
 */
package qualatra.extras;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Extras {
    public interface ExtrasKey<T> {
    }

    /**
     * The reference is final, but the map's contents can change. LinkedHashMap keeps insertion
     * order, and the putAll copy in MutableExtras preserves it.
     */
    public final Map<ExtrasKey<?>, Object> values = new LinkedHashMap<>();

    public final Map<ExtrasKey<?>, Object> getValues() {
        return this.values;
    }

    public abstract <T> T get(ExtrasKey<T> extrasKey);

    public static final class EmptyExtras extends Extras {
        public static final EmptyExtras INSTANCE = new EmptyExtras();

        @Override
        public <T> T get(ExtrasKey<T> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return null;
        }
    }
}
