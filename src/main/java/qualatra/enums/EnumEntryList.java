/*
 * Read-only List over an array of enum constants that answers membership and index queries in
 * constant time from each constant's ordinal instead of scanning. Size and get read the array
 * directly, and the Object-typed overrides filter out non-enums before the typed helpers run.
 */
package qualatra.enums;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumEntryList<T extends Enum<T>> extends AbstractList<T> implements EnumEntries<T>, Serializable {
    public final T[] elements;

    public EnumEntryList(T[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        // The array is kept by reference, so it must stay in ordinal order and unmodified for the
        // ordinal lookups to hold.
        this.elements = entries;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        return containsElement((T) (Enum) obj);
    }

    @Override
    public int getSize() {
        return this.elements.length;
    }

    // An entry is contained only if it sits at its own ordinal in the array.
    public boolean containsElement(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // For example, an element with ordinal 2 is found only if elements[2] is that same
        // constant; an ordinal past the end gives null from getOrNull and so false.
        return ArraysKt.getOrNull(this.elements, element.ordinal()) == element;
    }

    @Override
    public T get(int i) {
        // An index outside 0 until size throws IndexOutOfBoundsException instead of an array
        // error.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, this.elements.length);
        return this.elements[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        return indexOfElement((T) (Enum) obj);
    }

    public int indexOfElement(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        if (((Enum) ArraysKt.getOrNull(this.elements, ordinal)) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        return lastIndexOfElement((T) (Enum) obj);
    }

    // Entries are unique, so the last index equals the first one.
    public int lastIndexOfElement(T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return indexOf(element);
    }
}
