/*
 * Single-method callback that takes one value of type T and returns nothing.
 */
package qualatra.keypad;

public interface Callback2<T> {
    void accept(T t);
}
