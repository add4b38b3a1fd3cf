/*
 * Writable extras: set stores into the inherited map, and get reads entries back with an unchecked
 * cast to the key's type parameter. Construction copies entries from another Extras and defaults
 * to the empty instance.
 */
package qualatra.extras;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MutableExtras extends Extras {
    @Override
    public <T> T get(ExtrasKey<T> extrasKey) {
        Intrinsics.checkNotNullParameter(extrasKey, "key");
        // The cast is unchecked, so a mismatched value surfaces as ClassCastException only where
        // the caller uses it; an absent key gives null.
        return (T) getValues().get(extrasKey);
    }

    public final <T> void set(ExtrasKey<T> key, T value) {
        // A null value is stored as a real mapping, after which get returns null just as it does
        // for an absent key.
        Intrinsics.checkNotNullParameter(key, "key");
        getValues().put(key, value);
    }

    public MutableExtras() {
        // Passes mask 1, so the three-argument constructor substitutes EmptyExtras.INSTANCE and
        // the new map starts with that instance's entries.
        this(null, 1, null);
    }

    public MutableExtras(Extras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // putAll copies the source's entries as they are at this moment; later changes to either
        // map do not reach the other, though the value objects themselves are shared.
        getValues().putAll(initialExtras.getValues());
    }

    // Bit 0 of the mask selects the empty extras in place of the given argument.
    public MutableExtras(Extras extras, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? EmptyExtras.INSTANCE : extras);
    }
}
