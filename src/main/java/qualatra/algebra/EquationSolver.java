package qualatra.algebra;

import org.matheclipse.core.eval.exception.ArgumentTypeException;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IASTAppendable;
import org.matheclipse.core.interfaces.IASTMutable;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;

public class EquationSolver {


   /**
    * 从第一个参数开始依次与后续参数合并；任一步结果不是复合表达式时返回 NIL
    */
   public static IAST compose(IAST e, final ISymbol x) {
      IAST result = F.NIL;
      if (e.argSize() > 0 && e.arg1().isAST()) {
         result = (IAST) e.arg1();
         // With a single argument it is returned without combining.
         if (e.argSize() == 1) {
            return result;
         }
         // Starts at 2 because the first argument has already seeded result. Empty input or a
         // non-compound first argument yields NIL.
         for (int i = 2; i < e.size(); ++i) {
            final IExpr expression = result.subs(e.get(i), x);
            if (expression.isAST()) {
               result = (IAST) expression;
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
   public static IAST decompose(IExpr e, final ISymbol x) {

      if (e.isComparatorFunction()) {
         ArgumentTypeException.throwArg(e, x);
      }

      // e不包含变量，返回本身
      if (e.isFree(x)) {
         return F.list(e);
      }

      final IASTAppendable result = F.ListAlloc();
      result.append(e);
      if (e.isAST()) {
         IAST c = (IAST) e;
         IExpr pivot;
         IAST decomposition;
         // b starts as NIL and marks "absent" for pivot and decomposition below.
         IAST b = F.NIL;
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
            decomposition = decompose(pivot, x);
            if (decomposition.isPresent()) {
               // Slot 1 holds e. It is replaced by the combined form, then the decomposed parts of
               // the pivot are appended.
               result.set(1, e.subs(pivot, x));
               result.appendArgs(decomposition);
               return result;
            } else {
               result.set(1, e.subs(pivot, x));
               result.append(pivot);
               return result;
            }
         } else if (c.isAST(S.Min) || c.isAST(S.Max)) {
            // Each x-dependent argument is decomposed on its own, and all must share one second part
            // b. The first mismatch sets decomposition to list(x), which makes the check after the
            // loop return c unchanged.
            IASTMutable argSolves = c.copy();
            decomposition = b;
            // 所有参数的第二部分必须一致，否则中止
            for (int i = 1; i < c.size(); ++i) {
               IExpr exp = c.get(i);
               if (exp.hasFree(x)) {
                  decomposition = decompose(exp, x);
                  if (decomposition.isPresent()) {
                     if (decomposition.argSize() == 1) {
                        // A one-element decomposition is turned into a pair with x so that part(2)
                        // exists.
                        decomposition = F.list(x, decomposition.arg1());
                     }
                     if (b.isNIL()) {
                        b = decomposition.rest();
                     } else if (!decomposition.rest().equals(b)) {
                        decomposition = F.list(x);
                        break;
                     }
                     argSolves.set(i, decomposition.first());
                  }
               }
            }
            if (decomposition.isPresent() && decomposition.arg1().equals(x)) {
               return F.list(c);
            }
            return F.list(argSolves, b);
         } else if (c.isPlus()) {
            // p records whether any compound argument that depends on x was decomposed. c is
            // recombined after each one, so later combines see the earlier ones. If none was
            // decomposed the result is NIL.
            boolean p = false;
            for (int i = 1; i < c.size(); ++i) {
               final IExpr arg = c.get(i);
               if (arg.isAST() && !arg.isFree(x)) {
                  decomposition = decompose(arg, x);
                  if (decomposition.isPresent()) {
                     c = (IAST) c.subs(decomposition.first(), x);
                     result.append(decomposition.first());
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
            // Same scheme as for sums: recombine c after each decomposed factor, and return NIL
            // if none was decomposed.
            boolean p = false;
            for (int i = 1; i < c.size(); ++i) {
               final IExpr arg = c.get(i);
               if (arg.isAST() && !arg.isFree(x)) {
                  decomposition = decompose(arg, x);
                  if (decomposition.isPresent()) {
                     c = (IAST) c.subs(decomposition.first(), x);
                     result.append(decomposition.first());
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
               final IExpr arg = c.get(i);
               if (arg.isAST() && !arg.isFree(x)) {
                  decomposition = decompose(arg, x);
                  if (decomposition.isPresent()) {
                     c = (IAST) c.subs(decomposition.first(), x);
                     result.append(decomposition.first());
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
            // Only numeric exponents are handled. A base equal to x, or a zero exponent with a
            // base that does not decompose, yields NIL.
            pivot = c.base();
            final IExpr equalsTo = c.exponent();
            if (equalsTo.isNumber()) {
               if (pivot.equals(x)) {
                  return b;
               }
               if (pivot.isAST() && !pivot.isFree(x)) {
                  decomposition = decompose(pivot, x);
                  if (decomposition.isPresent()) {
                     c = (IAST) c.subs(pivot, x);
                     result.appendArgs(decomposition);
                     result.set(1, c);
                     return result;
                  }
                  if (!equalsTo.isZero()) {
                     c = (IAST) c.subs(pivot, x);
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
