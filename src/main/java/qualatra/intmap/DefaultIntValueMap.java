/*
 * An int-keyed value map that always appears empty: it contains no key, has size 0, and returns
 * null from both get and defaultValue.
 */
package qualatra.intmap;

import java.io.Serializable;

public class DefaultIntValueMap<V> extends AbstractIntValueMap<V> implements Serializable, Cloneable {
    @Override
    public boolean containsIntKey(int key) {
        return false;
    }

    public int size() {
        return 0;
    }

    public void clear() {
    }

    @Override
    public V get(int key) {
        return null;
    }

    @Override
    public V defaultValue() {
        return null;
    }

}
