/*
 * Holds a single fixed int constant in a final, stateless class.
 */
package qualatra.settings2;

public final class ResIdGroupC {
    public static final int id = 2131624254;
}
