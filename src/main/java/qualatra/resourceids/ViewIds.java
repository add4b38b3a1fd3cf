package qualatra.resourceids;

import advanced.scientific.calculator.calc991.plus.R;

public final class ViewIds {
   /**
    * Re-exports the generated R.id.screenContainer id under a shorter name.
    */
   public static final int container = R.id.screenContainer;
}
