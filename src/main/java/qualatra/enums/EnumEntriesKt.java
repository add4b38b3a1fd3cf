/*
 * Factory that rejects a null array, then wraps the given enum constants in an EnumEntryList
 * without copying them.
 */
package qualatra.enums;

import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesKt {
    public static final <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        return new EnumEntryList(entries);
    }
}
