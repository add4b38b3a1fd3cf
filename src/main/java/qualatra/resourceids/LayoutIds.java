package qualatra.resourceids;

public final class LayoutIds {
   /**
    * A compile-time int constant, so its value is inlined into code that uses it.
    */
   public static final int rootLayout = 2130969866;
}
