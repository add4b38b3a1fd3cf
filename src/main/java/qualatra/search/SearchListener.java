/*
 * Hooks called before a search and with its result afterwards.
 */
package qualatra.search;

import java.util.List;

public interface SearchListener<E> {
    void onStart();

    void onFinish(List<E> result);
    
}
