package qualatra.search;

import java.util.List;

/**
 * Searches over items
 *
 * @param <E> - type of searched items
 */
public interface Searcher<E> {

    /**
     * @param query - search String
     * @return filtered items
     */
    List<E> search(String... query);

}
