/*
 * Holds a quadratic's two roots x1 and x2, the xMinMax and yMinMax pair, and the lessThanZero
 * flag, all set once through the constructor. equals and hashCode both use all five values, so
 * equal objects get equal hashes.
 */
package qualatra.root;

import qualatra.result3.ExpressionResult;

public class QuadraticResult {

    private final ExpressionResult x1;
    private final ExpressionResult x2;
    private ExpressionResult xMinMax;
    private ExpressionResult yMinMax;
    private boolean lessThanZero;
    private String caption = "X19fcmZRRlVjQm9Ybw==";
    private String label = "X19fRG5tQUNfX1VSZFN0";
        protected String hint = "X19fWXVmZnBhbURL";

    public QuadraticResult(ExpressionResult x1, ExpressionResult x2, ExpressionResult xMinMax, ExpressionResult yMinMax, boolean lessThanZero) {

        this.x1 = x1;
        this.x2 = x2;
        this.xMinMax = xMinMax;
        this.yMinMax = yMinMax;
        this.lessThanZero = lessThanZero;
    }

    private boolean isLessThanZero() {
            return lessThanZero;
      }

      public ExpressionResult getX1() {
        return x1;
      }

      public ExpressionResult getX2() {
        return x2;
      }

      public ExpressionResult getXMinMax() {
        return xMinMax;
      }

      public ExpressionResult getYMinMax() {
        return yMinMax;
      }

      @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is used instead of a class check, so an instance of a subclass can equal a
        // plain QuadraticResult.
        if (!(o instanceof QuadraticResult)) return false;
        QuadraticResult that = (QuadraticResult) o;
        // Each getter result is dereferenced, so a null root or extremum value makes equals throw
        // NullPointerException.
        return isLessThanZero() == that.isLessThanZero() &&
                getX1().equals(that.getX1()) &&
                getX2().equals(that.getX2()) &&
                getXMinMax().equals(that.getXMinMax()) &&
                getYMinMax().equals(that.getYMinMax());
    }

    public boolean getLessThanZero() {
            return lessThanZero;
      }

      @Override
    public int hashCode() {
        // The four hashes h1..h4 and flag f are folded as (((h1*31+h2)*31+h3)*31+h4)*31+f; for
        // example, all hashes 0 with the flag true gives 1.
        int result = getX1().hashCode();
        result = 31 * result + getX2().hashCode();
        result = 31 * result + getXMinMax().hashCode();
        result = 31 * result + getYMinMax().hashCode();
        result = 31 * result + (isLessThanZero() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "QuadraticResult{" +
                "x1=" + x1 +
                ", x2=" + x2 +
                ", xMinMax=" + xMinMax +
                ", yMinMax=" + yMinMax +
                ", lessThanZero=" + lessThanZero +
                '}' ;
        }
}
