/*
 * Contract for a map from keys to double weights, where weights can be added to, set
 * conditionally, updated from an expected old value, summed with total, and pruned by a predicate.
 */
package qualatra.Ph;

import java.util.Set;
import java.util.function.Predicate;

public interface WeightMap<T> {
    boolean containsKey(Object object);

    double get(Object object);

    double addWeight(T object, double weight);

    Set<T> keySet();

    boolean removeMatching(Predicate<? super T> doRemove);

    double total();

    boolean trySetWeight(T object, double newValue);

    double updateWeight(T object, double oldValue, double newValue);

    int size();
}
