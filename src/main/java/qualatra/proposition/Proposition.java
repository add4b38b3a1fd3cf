/*
 * Abstract base that requires concrete subclasses to provide a LogicNG Formula.
 */
package qualatra.proposition;

import org.logicng.formulas.Formula;

public abstract class Proposition {
   public abstract Formula getFormula();
}
