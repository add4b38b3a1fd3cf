package qualatra.enums;

import qualatra.Vi.Intrinsics;

public final class EnumEntriesKt {
    public static final <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        Intrinsics.e(entries, "entries");
        return new EnumEntryList(entries);
    }
}
