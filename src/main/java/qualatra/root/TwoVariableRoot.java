/*
 * Holds the outcome of solving for two unknowns: either x and y root expressions, or flags for no
 * solution or infinitely many. Unlike the three- and four-unknown holders, it defines equals and
 * hashCode, and both handle null roots, so either shape can be compared or used as a hash key.
 */
package qualatra.root;

import qualatra.result3.ExpressionResult;

import java.io.IOException;
import java.io.NotActiveException;
import java.io.Serializable;

public class TwoVariableRoot implements Serializable {
      private ExpressionResult xRoot;
      private ExpressionResult yRoot;
      /**
       * Both flags start false, so an instance built from two roots reports a single solution.
       */
      private boolean noSolution = false;
      private boolean infiniteSol = false;
      protected String hint = "X19fRmNPX1lMT1g=";
      private String caption = "X19fRGhrZmxIZEVJWGg=";
      private String label = "X19fRUtlVlA=";
      private IllegalAccessException accessError;
      private NotActiveException ioError;
      private ClassLoader loader;
      public ThreadLocal local;

      public TwoVariableRoot(ExpressionResult xRoot, ExpressionResult yRoot){
            this.xRoot = xRoot;
            this.yRoot = yRoot;
      }

      /**
       * Both roots stay null in this shape, and equals and hashCode treat that null as a value.
       */
      public TwoVariableRoot(boolean noSolution, boolean infiniteSol){
            this.noSolution = noSolution;
            this.infiniteSol = infiniteSol;
      }

        public IOException getIoError() {
                return null;
        }

    public ExpressionResult getXRoot() {
        return xRoot;
      }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets a subclass instance compare equal to a plain TwoVariableRoot.
        if (!(o instanceof TwoVariableRoot)) return false;

        TwoVariableRoot that = (TwoVariableRoot) o;

        // The flags are compared first; two null roots then count as equal, and a null root never
        // equals a non-null one.
        if (noSolution != that.noSolution) return false;
        if (infiniteSol != that.infiniteSol) return false;
        if (getXRoot() != null ? !getXRoot().equals(that.getXRoot()) : that.getXRoot() != null) return false;
        return getYRoot() != null ? getYRoot().equals(that.getYRoot()) : that.getYRoot() == null;
    }

    public ExpressionResult getYRoot() {
        return yRoot;
      }

      public boolean isInfiniteSol() {
        return infiniteSol;
      }

      @Override
    public int hashCode() {
        // A null root adds 0. For example, both roots null, noSolution true and infiniteSol false
        // gives 0, then 0, then 1, then 31*1+0 = 31.
        int result = getXRoot() != null ? getXRoot().hashCode() : 0;
        result = 31 * result + (getYRoot() != null ? getYRoot().hashCode() : 0);
        result = 31 * result + (noSolution ? 1 : 0);
        result = 31 * result + (infiniteSol ? 1 : 0);
        return result;
    }

    public boolean isNoSolution() {
        return noSolution;
      }

      @Override
    public String toString() {
        // Prints both roots and both flags, so the unused part of either shape shows as null or
        // false.
        return "TwoVariableRoot{" +
                "x=" + xRoot +
                ", y=" + yRoot +
                ", noSolution=" + noSolution +
                ", infiniteSol=" + infiniteSol +
                '}';
    }
}
