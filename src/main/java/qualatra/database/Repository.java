/*
 * Defines list-style storage of items: read all, add, replace, remove and clear, where changes can
 * fail with JSONException.
 */
package qualatra.database;

import java.util.List;

import org.json.JSONException;

public interface Repository<I> {

    List<I> getAll();
    void update(I item) throws JSONException;
    void add(I item) throws JSONException;
    void clear() throws JSONException;
    void remove(I item) throws JSONException;

}
