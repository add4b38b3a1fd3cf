/*
 * Holds four fixed int constants with no behaviour, in a final, stateless class.
 */
package qualatra.settings2;

public final class ResIdGroupB {
    public static final int firstId = 2132019549;
    public static final int secondId = 2132019550;
    public static final int thirdId = 2132019552;
    public static final int fourthId = 2132019555;
}
