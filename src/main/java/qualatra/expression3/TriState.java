/*
 * Three-valued result type used by the expression nodes' sign and equality queries.
 */
package qualatra.expression3;

public enum TriState {
    True, False, Undefined;

    public boolean isFalse() {
        return this == False;
    }

    public boolean isUndefined() {
        return this == Undefined;
    }

    /**
     * Undefined on the left wins. True yields the other operand, and False yields False unless the
     * other operand is Undefined.
     */
    public TriState and(TriState that) {
        if (this.isUndefined()) {
            return Undefined;
        }
        if (this.isTrue()) {
            return that;
        }
        if (this.isFalse()) {
            return that.isUndefined() ? Undefined : False;
        }
        return Undefined;
    }

    public boolean isTrue() {
        return this == True;
    }
}
