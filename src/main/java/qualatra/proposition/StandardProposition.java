/*
 * Wraps a LogicNG Formula as a Proposition. equals, hashCode and toString all use both the formula
 * and the description.
 */
package qualatra.proposition;

import org.logicng.formulas.Formula;

import java.util.Locale;
import java.util.Objects;

/**
 * 标准命题类
 */
public final class StandardProposition extends Proposition {
   public final Formula formula;
   /**
    * 命题描述
    */
   public final String description;


   public StandardProposition(Formula formula) {
      this.formula = formula;
      // Every instance built here gets the same description, so equality reduces to comparing the
      // formulas with Objects.equals.
      this.description = "";
   }


   @Override
   public Formula getFormula() {
      return formula;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      // Returns false for null and for other Proposition subclasses.
      if (!(o instanceof StandardProposition)) return false;
      StandardProposition that = (StandardProposition) o;
      return Objects.equals(formula, that.formula) &&
              Objects.equals(description, that.description);
   }

   @Override
   public int hashCode() {
      return Objects.hash(formula, description);
   }

   @Override
   public String toString() {
      return String.format(Locale.US,
              "StandardProposition{formula=%s, description=%s}",
              formula, description);
   }
}
