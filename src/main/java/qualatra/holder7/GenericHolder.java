/*
 * Mutable box holding one value of type T; the no-argument constructor leaves it null until
 * setValue is called.
 */
package qualatra.holder7;

public class GenericHolder<T> {

    private T value;

    public GenericHolder() {
    }

    public GenericHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
