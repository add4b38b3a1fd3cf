/*
 * Projects the rows of a data matrix onto its leading principal components. fitTransform clears
 * the stored means, so centerAndScale fills them, and the standard deviations when standardize is
 * set, through computeColumnStats, then centers and scales each column. computeProjection keeps
 * the first numComponents right singular vectors of the covariance matrix. A later centerAndScale
 * call with means already set reuses the stored statistics.
 */
package qualatra.pca;

import org.hipparchus.linear.MatrixUtils;
import org.hipparchus.linear.RealMatrix;
import org.hipparchus.linear.SingularValueDecomposition;
import org.hipparchus.stat.StatUtils;
import org.hipparchus.stat.correlation.Covariance;
import org.hipparchus.stat.descriptive.moment.StandardDeviation;

public class PrincipalComponents {
   public final int numComponents;
   public final boolean standardize;
   public final boolean whiten;
   /**
    * Passes whiten to Hipparchus StandardDeviation as its bias-correction flag, so true divides by
    * n-1 and false by n. The field is null unless standardize is set.
    */
   public final StandardDeviation scaler;

   public double[] means;
   public double[] stdDevs;

   public double[] eigenvalues;
   public RealMatrix projection;

   public PrincipalComponents(int numComponents) {
      this(numComponents, false, true);
   }

   public PrincipalComponents(int numComponents, boolean standardize, boolean whiten) {
      this.numComponents = numComponents;
      this.standardize = standardize;
      this.whiten = whiten;
      this.scaler = standardize ? new StandardDeviation(whiten) : null;
   }

   /**
    * Needs means, and stdDevs when standardizing, already allocated with more than col entries.
    * The deviation is taken about the mean that was just stored.
    */
   public final void computeColumnStats(double[][] data, int rows, int col) {
      double[] values = new double[rows];

      for (int i = 0; i < rows; ++i) {
         values[i] = data[i][col];
      }

      means[col] = StatUtils.mean(values);
      if (standardize) {
         stdDevs[col] = scaler.evaluate(values, means[col]);
      }

   }

   public final void computeProjection(RealMatrix A) {
      RealMatrix centered = (new Covariance(A)).getCovarianceMatrix();
      SingularValueDecomposition svd = new SingularValueDecomposition(centered);
      eigenvalues = svd.getSingularValues();
      projection = MatrixUtils.createRealMatrix(eigenvalues.length, numComponents);

      for (int i = 0; i < numComponents; ++i) {
         for (int j = 0; j < eigenvalues.length; ++j) {
            // Column i of projection is row i of V^T, which is the i-th principal axis.
            // numComponents must not exceed the column count, or getRowVector throws.
            projection.setEntry(j, i, svd.getVT().getRowVector(i).getEntry(j));
         }
      }
   }

   public double[][] fitTransform(double[][] data) {
      // Clearing means makes centerAndScale recompute statistics from this data. The result has
      // one row per input row and numComponents columns.
      means = null;
      RealMatrix x = centerAndScale(data);
      computeProjection(x);
      return x.multiply(projection).getData();
   }

   public final RealMatrix centerAndScale(double[][] data) {
      int rows = data.length;
      int cols = data[0].length;
      // column statistics are only computed when no means are known yet
      boolean inFit = means == null;
      if (inFit) {
         means = new double[cols];
         if (standardize) {
            stdDevs = new double[cols];
         }
      }

      double[][] centered = new double[rows][cols];

      for (int j = 0; j < cols; ++j) {
         if (inFit) {
            computeColumnStats(data, rows, j);
         }

         int i;
         for (i = 0; i < rows; ++i) {
            centered[i][j] = data[i][j] - means[j];
         }

         if (standardize) {
            for (i = 0; i < rows; ++i) {
               centered[i][j] /= stdDevs[j];
            }
         }
      }

      return MatrixUtils.createRealMatrix(centered);
   }
}
