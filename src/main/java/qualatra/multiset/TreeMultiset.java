/*
 * Stores a multiset as a TreeMap from element to count; removing an element lowers its count by
 * one and drops the key when the count reaches zero. Multisets are compared and tested for
 * equality by walking entries from the largest key down, and hashCode throws on every call.
 */
package qualatra.multiset;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A multiset that is based on {@link java.util.TreeMap}.
 */
public class TreeMultiset<T extends Comparable<T>> extends TreeMap<T, Integer> implements SortedMultiset<T> {
    public static final Logger logger = LogManager.getLogger(TreeMultiset.class);

    @Override
    public Iterator<Entry<T, Integer>> descendingEntries() {
        return descendingMap().entrySet().iterator();
    }

    /**
     * The first differing key decides, then the first count difference. For example, {5:1, 2:3}
     * against {5:1, 2:1} gives 3-1 = 2; against {5:1} it gives Integer.MAX_VALUE because it has
     * more entries. A null argument also gives MAX_VALUE.
     */
    @Override
    public int compareTo(SortedMultiset<T> o) {
        if (o == null) {
            return Integer.MAX_VALUE;
        }
        Iterator<Entry<T, Integer>> i = descendingEntries();
        Iterator<Entry<T, Integer>> j = o.descendingEntries();
        while (i.hasNext() && j.hasNext()) {
            Entry<T, Integer> e1 = i.next();
            T t1 = e1 != null ? e1.getKey() : null;
            Entry<T, Integer> e2 = j.next();
            T t2 = e2 != null ? e2.getKey() : null;
            if (t1 != null && t2 != null) {
                int c = t1.compareTo(t2);
                if (c != 0) return c;
                Integer i1 = e1 != null ? e1.getValue() : null;
                Integer i2 = e2 != null ? e2.getValue() : null;
                int i0 = i1 != null ? i1 : 0;
                int i3 = i2 != null ? i2 : 0;
                int i4 = i0 - i3;
                if (i4 != 0) return i4;
            } else if (t1 != null && t2 == null) {
                return Integer.MAX_VALUE;
            } else if (t1 == null && t2 != null) {
                return Integer.MIN_VALUE;
            }
        }
        if (i.hasNext()) return Integer.MAX_VALUE;
        if (j.hasNext()) return Integer.MIN_VALUE;
        return 0;
    }

    /**
     * Equal only to a SortedMultiset of the same size whose entries match pairwise, key and count,
     * in descending order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof SortedMultiset))
            return false;
        SortedMultiset that = (SortedMultiset) obj;
        if (this.size() != that.size())
            return false;
        Iterator<Entry<T, Integer>> i = this.descendingEntries();
        Iterator j = that.descendingEntries();
        while (i.hasNext()) {
            if (!j.hasNext())
                return false;
            Map.Entry o1 = i.next();
            Map.Entry o2 = (Map.Entry) j.next();
            if (!o1.equals(o2))
                return false;
        }
        if (j.hasNext())
            return false;
        return true;
    }

    /**
     * You should not be using SortedMultisets to be used in hash structures.
     */
    @Override
    public int hashCode() {
        throw new IllegalStateException("SortedMultisets are not ready to be used in hash structures");
    }

    /**
     * Removes one occurrence and returns the old count: 2 becomes 1, and 1 deletes the key. An
     * absent key gives null; a count of zero or less is returned with the entry kept.
     */
    @Override
    public Integer remove(Object key) {
        Integer i = get(key);
        if (i != null && i > 0) {
            if (i > 1)
                put((T) key, i - 1);
            else
                super.remove(key);
            return i;
        }
        return i;
    }

}
