package qualatra.algebra;

import qualatra.expression.ArgumentList;
import qualatra.expression.CompoundExpression;
import qualatra.expression.Expression;
import qualatra.expression.ExpressionBuilder;
import qualatra.expression.Variable;
import org.matheclipse.core.expression.F;
import qualatra.normalizer.Normalizer2;

public class EquationSolver {


   /**
    * 从第一个参数开始依次与后续参数合并；任一步结果不是复合表达式时返回 NIL
    */
   public static CompoundExpression simplifyAnd(CompoundExpression e, final Variable x) {
      CompoundExpression result = F.NIL;
      if (e.argSize() > 0 && e.arg1().isCompound()) {
         result = (CompoundExpression) e.arg1();
         // With a single argument it is returned without combining.
         if (e.argSize() == 1) {
            return result;
         }
         // Starts at 2 because the first argument has already seeded result. Empty input or a
         // non-compound first argument yields NIL.
         for (int i = 2; i < e.size(); ++i) {
            final Expression expression = result.combine(e.get(i), x);
            if (expression.isCompound()) {
               result = (CompoundExpression) expression;
            } else {
               return F.NIL;
            }
         }
      }
      return result;
   }


   /**
    * 递归分解表达式中依赖变量 x 的部分，结果列表的首项为 e 本身
    */
   public static CompoundExpression solveFor(Expression e, final Variable x) {

      if (e.isNormalizable()) {
         Normalizer2.normalize(e, x);
      }

      // e不包含变量，返回本身
      if (e.isFree(x)) {
         return F.list(e);
      }

      final ExpressionBuilder result = F.newList();
      result.append(e);
      if (e.isCompound()) {
         CompoundExpression c = (CompoundExpression) e;
         Expression pivot;
         CompoundExpression solvedPivot;
         // b starts as NIL and marks "absent" for pivot and solvedPivot below.
         ExpressionBuilder b = F.NIL;
         if (c.argSize() == 1) {
            pivot = c.arg1();
         } else if (c.isExp()) {
            pivot = c.exponent();
         } else {
            pivot = b;
         }
         if (pivot.isPresent()) {
            // When the pivot is x itself there is nothing to split off, so only e is returned.
            if (pivot.equals(x)) {
               return F.list(e);
            }
            solvedPivot = solveFor(pivot, x);
            if (solvedPivot.isPresent()) {
               // Slot 1 holds e. It is replaced by the combined form, then the solved parts of the
               // pivot are appended.
               result.set(1, e.combine(pivot, x));
               result.appendAll(solvedPivot);
               return result;
            } else {
               result.set(1, e.combine(pivot, x));
               result.append(pivot);
               return result;
            }
         } else if (c.isSameHead(F.Min) || c.isSameHead(F.Max)) {
            // Each x-dependent argument is solved on its own, and all must share one second part
            // b. The first mismatch sets solvedPivot to list(x), which makes the check after the
            // loop return c unchanged.
            ArgumentList argSolves = c.copy();
            solvedPivot = b;
            // 所有参数的第二部分必须一致，否则中止
            for (int i = 1; i < c.size(); ++i) {
               Expression exp = c.get(i);
               if (exp.dependsOn(x)) {
                  solvedPivot = solveFor(exp, x);
                  if (solvedPivot.isPresent()) {
                     if (solvedPivot.argSize() == 1) {
                        // A one-element solution is turned into a pair with x so that part(2)
                        // exists.
                        solvedPivot = F.list(x, solvedPivot.arg(1));
                     }
                     if (b.isNil()) {
                        b = solvedPivot.part(2);
                     } else if (!solvedPivot.part(2).equals(b)) {
                        solvedPivot = F.list(x);
                        break;
                     }
                     argSolves.set(i, solvedPivot.first());
                  }
               }
            }
            if (solvedPivot.isPresent() && solvedPivot.arg1().equals(x)) {
               return F.list(c);
            }
            return F.list(argSolves, b);
         } else if (c.isPlus()) {
            // p records whether any compound argument that depends on x was solved. c is
            // recombined after each one, so later combines see the earlier ones. If none was
            // solved the result is NIL.
            boolean p = false;
            for (int i = 1; i < c.size(); ++i) {
               final Expression arg = c.get(i);
               if (arg.isCompound() && !arg.isFree(x)) {
                  solvedPivot = solveFor(arg, x);
                  if (solvedPivot.isPresent()) {
                     c = (CompoundExpression) c.combine(solvedPivot.first(), x);
                     result.append(solvedPivot.first());
                     p = true;
                  }
               }
            }
            if (p) {
               result.set(1, c);
               return result;
            }
            return F.NIL;
         } else if (c.isTimes()) {
            // Same scheme as for sums: recombine c after each solved factor, and return NIL if
            // none was solved.
            boolean p = false;
            for (int i = 1; i < c.size(); ++i) {
               final Expression arg = c.get(i);
               if (arg.isCompound() && !arg.isFree(x)) {
                  solvedPivot = solveFor(arg, x);
                  if (solvedPivot.isPresent()) {
                     c = (CompoundExpression) c.combine(solvedPivot.first(), x);
                     result.append(solvedPivot.first());
                     p = true;
                  }
               }
            }
            if (p) {
               result.set(1, c);
               return result;
            }
            return F.NIL;
         } else if (!c.isPower()) {
            // Same scheme for any other head that is not a power.
            boolean p = false;
            for (int i = 1; i < c.size(); ++i) {
               final Expression arg = c.get(i);
               if (arg.isCompound() && !arg.isFree(x)) {
                  solvedPivot = solveFor(arg, x);
                  if (solvedPivot.isPresent()) {
                     c = (CompoundExpression) c.combine(solvedPivot.first(), x);
                     result.append(solvedPivot.first());
                     p = true;
                  }
               }
            }
            if (p) {
               result.set(1, c);
               return result;
            }
            return F.NIL;
         } else {
            // Only numeric exponents are handled. A base equal to x, or a zero exponent with an
            // unsolvable base, yields NIL.
            pivot = c.base();
            final Expression equalsTo = c.exponent();
            if (equalsTo.isNumber()) {
               if (pivot.equals(x)) {
                  return b;
               }
               if (pivot.isCompound() && !pivot.isFree(x)) {
                  solvedPivot = solveFor(pivot, x);
                  if (solvedPivot.isPresent()) {
                     c = (CompoundExpression) c.combine(pivot, x);
                     result.appendAll(solvedPivot);
                     result.set(1, c);
                     return result;
                  }
                  if (!equalsTo.isZero()) {
                     c = (CompoundExpression) c.combine(pivot, x);
                     result.append(pivot);
                     result.set(1, c);
                     return result;
                  }
                  return b;
               }
            }
         }
      }
      // Reached for non-compound input and unhandled powers. The list then holds only e.
      return result;
   }
}
