/*
 * Exposes one int constant, assigned once in the static initializer.
 */
package qualatra.extras;

public final class LayoutIds {
    public static final int layoutId;

    static {
        layoutId = 2131428859;
    }
}
