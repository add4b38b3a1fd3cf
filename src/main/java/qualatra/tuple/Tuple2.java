/*
 * Immutable pair that also acts as a Map.Entry, so it can be compared with and mixed among other
 * map entries. equals and hashCode follow the Map.Entry contract, and setValue always throws.
 */
package qualatra.tuple;

import org.organicdesign.fp.collections.UnmodMap;
import org.organicdesign.fp.FunctionUtils;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class Tuple2<A, B> implements Map.Entry<A, B>, UnmodMap.UnEntry<A, B>, Serializable {
    public final A first;
    public final B second;

    public Tuple2(A a, B b) {
        this.first = a;
        this.second = b;
    }

    public static <A, B> Tuple2<A, B> of(A a, B b) {
        return new Tuple2<>(a, b);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Accepts any Map.Entry, not only Tuple2, so a Tuple2 equals another entry type holding an
        // equal key and value.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        if (!Objects.equals(this.first, entry.getKey()) || !Objects.equals(this.second, entry.getValue())) {
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public A getKey() {
        return this.first;
    }

    @Override // java.util.Map.Entry
    public B getValue() {
        return this.second;
    }

    @Override
    public int hashCode() {
        // Follows the Map.Entry hash rule, key hash XOR value hash with null counting as 0: hashes
        // 3 and 5 give 3 ^ 5 = 6.
        int hashCode;
        A a = this.first;
        int i = 0;
        if (a == null) {
            hashCode = 0;
        } else {
            hashCode = a.hashCode();
        }
        B b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return hashCode ^ i;
    }

    public A getFirst() {
        return this.first;
    }

    public B getSecond() {
        return this.second;
    }

    @Override // java.util.Map.Entry
    @Deprecated
    public B setValue(B b) {
        // Both fields are final, so the entry can never be changed through this call.
        throw new UnsupportedOperationException("Tuple2 is immutable");
    }

    @Override
    public String toString() {
        // getSimpleName gives a subclass its own name; the output is the name, "(", both parts
        // stringified and separated by a comma, then ")".
        return getClass().getSimpleName() + "(" + FunctionUtils.stringify(this.first) + "," + FunctionUtils.stringify(this.second) + ")";
    }
}
