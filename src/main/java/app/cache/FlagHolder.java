/*
 * Holds one private boolean that starts false and has no accessors.
 */
package app.cache;

class FlagHolder {

    private boolean flag;

    public FlagHolder() {}
}
