/*
 * Adapts JsonDatabase.valuesEqual to a raw Predicate, so that a collection can drop every item
 * equal to one fixed value.
 */
package qualatra.database;

import java.util.function.Predicate;

// Matches items equal to the given value
public final class EqualsPredicate implements Predicate {
    public final Object expected;

    public EqualsPredicate(Object expected) {
        this.expected = expected;
    }

    @Override
    public final boolean test(Object existing) {
        return JsonDatabase.valuesEqual(expected, existing);
    }
}
