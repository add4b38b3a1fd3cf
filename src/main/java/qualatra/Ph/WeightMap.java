package qualatra.Ph;

import qualatra.Rh.KeyFilter;

import java.util.Set;

/**
 * Associates keys with double weights and reports their total and count.
 */
public interface WeightMap<T> {
    boolean containsKey(Object object);

    double get(Object object);

    double addWeight(T object, double weight);

    Set<T> keySet();

    boolean removeMatching(KeyFilter<? super T> doRemove);

    double total();

    boolean trySetWeight(T object, double newValue);

    double updateWeight(T object, double oldValue, double newValue);

    int size();
}
