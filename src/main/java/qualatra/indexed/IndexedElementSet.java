package qualatra.indexed;

import qualatra.Kh.b;
import qualatra.Kh.f;

public class IndexedElementSet<E> extends b<E> {

    public final f storage;

    public IndexedElementSet(f<E> storage) {
        super(storage);
        this.storage = storage;
    }

    @Override
    public E d(final int n) {
        final Object o = storage.h[n];
        if (o == f.k || o == f.j)
            return null;
        return (E) o;
    }

}
