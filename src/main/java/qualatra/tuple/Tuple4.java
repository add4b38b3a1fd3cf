/*
 * Immutable four-value tuple with value equality over all four positions; the fields are public
 * and final, and each has a getter.
 */
package qualatra.tuple;

import org.organicdesign.fp.FunctionUtils;

import java.io.Serializable;
import java.util.Objects;

public class Tuple4<A, B, C, D> implements Serializable {
    public final A first;
    public final D fourth;
    public final B second;
    public final C third;

    public Tuple4(A a, B b, C c, D d) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    public A getFirst() {
        return this.first;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires a Tuple4 or subclass, so unlike Tuple2 it never equals a plain Map.Entry or any
        // other type.
        if (!(obj instanceof Tuple4)) {
            return false;
        }
        Tuple4 tuple4 = (Tuple4) obj;
        if (!Objects.equals(this.first, tuple4.getFirst()) || !Objects.equals(this.second, tuple4.getSecond()) || !Objects.equals(this.third, tuple4.getThird()) || !Objects.equals(this.fourth, tuple4.getFourth())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A a = this.first;
        // Combines positions as first hash, XOR second, then add third and fourth, with null
        // counting as 0; hashes 1, 2, 3 and 4 give 1 ^ 2 = 3, 3 + 3 = 6, 6 + 4 = 10. Int addition
        // wraps on overflow.
        int hashCode = a == null ? 0 : a.hashCode() + 0;
        B b = this.second;
        if (b != null) {
            hashCode ^= b.hashCode();
        }
        C c = this.third;
        if (c != null) {
            hashCode += c.hashCode();
        }
        D d = this.fourth;
        if (d != null) {
            return hashCode + d.hashCode();
        }
        return hashCode;
    }

    public B getSecond() {
        return this.second;
    }

    public C getThird() {
        return this.third;
    }

    public D getFourth() {
        return this.fourth;
    }

    @Override
    public String toString() {
        // Prints the runtime class's simple name and the four parts stringified in constructor
        // order, not field declaration order.
        return getClass().getSimpleName() + "(" + FunctionUtils.stringify(this.first) + "," + FunctionUtils.stringify(this.second) + "," + FunctionUtils.stringify(this.third) + "," + FunctionUtils.stringify(this.fourth) + ")";
    }
}
