package qualatra.proposition;

import qualatra.logic.Formula;

/**
 * Base for propositions. Each subclass supplies the formula it stands for.
 */
public abstract class Proposition {
   public abstract Formula getFormula();
}
