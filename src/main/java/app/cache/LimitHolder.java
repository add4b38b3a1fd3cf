/*
 * Exposes the constant 420277; as a static final int, compilers inline it.
 */
package app.cache;

class LimitHolder {

    public static final int limit = 420277;

    public LimitHolder() {}
}
