/*
 * Holds the outcome of solving for four unknowns, in one of two shapes: four root expressions x,
 * y, z and t, or a pair of flags saying there is no solution or infinitely many. Which constructor
 * is called decides the shape, and getters and toString expose it.
 */
package qualatra.root;

import qualatra.result3.ExpressionResult;

import java.io.BufferedWriter;

public class FourVariableRoot {
    private ExpressionResult xRoot;
    private ExpressionResult yRoot;
      private ExpressionResult zRoot;
      private ExpressionResult tRoot;
      /**
       * Both flags start false, so an instance built from four roots reports a single solution.
       */
      private boolean noSolution = false;
      private boolean infiniteSol = false;
      public BufferedWriter writer;
      public ClassCircularityError error;
      protected Character marker;
      public Math factor;

      public FourVariableRoot(ExpressionResult xRoot, ExpressionResult yRoot, ExpressionResult zRoot, ExpressionResult tRoot){
            this.xRoot = xRoot;
            this.yRoot = yRoot;
            this.zRoot = zRoot;
            this.tRoot = tRoot;
      }

      /**
       * The four roots stay null here, so callers must check the flags before reading any root.
       */
      public FourVariableRoot (boolean noSolution, boolean infiniteSol){
            this.noSolution = noSolution;
            this.infiniteSol = infiniteSol;
      }

    public ExpressionResult getTRoot() {
        return tRoot;
    }

    public ExpressionResult getXRoot() {
        return xRoot;
      }

      public ExpressionResult getYRoot() {
        return yRoot;
      }

      public ExpressionResult getZRoot() {
        return zRoot;
      }

      public boolean getInfiniteSol() {
            return infiniteSol;
      }

      public boolean getNoSolution() {
            return noSolution;
      }

      @Override
    public String toString() {
        // Prints all four roots and both flags whichever constructor was used, so one shape shows
        // its unset part as null or false.
        return "FourVariableRoot{" +
                "x=" + xRoot +
                ", y=" + yRoot +
                ", z=" + zRoot +
                ", t=" + tRoot +
                ", noSolution=" + noSolution +
                ", infiniteSol=" + infiniteSol +
                '}';
    }
}
