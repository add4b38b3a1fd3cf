/*
 * Holds four fixed int constants; being static final, they are inlined where used.
 */
package qualatra.settings2;

public final class ResIdGroupA {
    public static final int firstId = 2131165317;
    public static final int secondId = 2131165318;
    public static final int thirdId = 2131165322;
    public static final int fourthId = 2131165323;
}
