/*
 * An Operation that wraps a VectorResult in DelegatingValue so it is shown in a different layout.
 * DelegatingValue evaluates the delegate's answer as a matrix. When the first cell holds one
 * vector and the second one matrix, it builds a single column of named entries: λ1, λ2, … set to
 * the vector's values, then v1, v2, … set to the matrix rows. Any other shape, and the toItems
 * output, come straight from the delegate. Equality and hashing rest on the wrapped delegate, and
 * serialization is refused.
 */
package qualatra.solver3;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.render.VectorToken;
import qualatra.calc.render.VectorTokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.Scope;
import qualatra.calc.value.Symbols;
import qualatra.error.NotSupportedException;
import qualatra.expression2.ExpressionUtils;
import qualatra.format5.FormatSettings;
import qualatra.operation.Operation;
import qualatra.operator2.Constants;
import qualatra.result3.BaseResult;
import qualatra.result3.ExpressionResult;
import qualatra.result3.VectorResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.util.Objects;

public class WrappingProvider implements Operation {
   protected ArithmeticException arithmeticError;

   protected String encodedText = "X19feVVodmRDSmxhRWhjU2w=";
   protected IllegalArgumentException argumentError;

   private String lookupName() {
      return null;
   }

   private FilterInputStream openStream() {
      return null;
   }

   @Override
    public ExpressionResult apply(ExpressionResult result) {
      // Any other result, including null, yields null rather than a wrapper.
      if (result instanceof VectorResult) {
        return new DelegatingValue((VectorResult) result);
      }
      return null;
    }

   public ByteArrayOutputStream buffer() {
      return null;
   }

   public static class DelegatingValue extends BaseResult {
      private InputStreamReader reader;
      private final VectorResult delegate;

      private String firstEncoded = "X19fRGN2aldZVU1rZW5pb3k=";

      public File cacheFile;
      public ClassFormatError error;
      protected StackOverflowError overflow;
      protected String secondEncoded = "X19fd0xxQWZPbUlKcA==";

      public DelegatingValue(VectorResult delegate) {
         this.delegate = delegate;
      }

      @Override
      public Cell toSymbolic() {
         // Reuses the numeric layout, passing no format settings.
         return evaluateNumeric(null);
      }

      @Override
      public Cell toItems() {
         return delegate.toItems();
      }

      @Override
      public void serialize(JsonObject out) throws JsonException {
         // Fields written by the base class reach out before the exception is thrown, so out can
         // be left partly filled.
         super.serialize(out);
         throw new NotSupportedException();
      }

      @Override
      public boolean isNumeric() {
         return false;
      }


      @Override
      public boolean equals(Object o) {
         if (this == o) return true;
         if (o == null || getClass() != o.getClass()) return false;
         if (!super.equals(o)) return false;
         WrappingProvider.DelegatingValue that = (WrappingProvider.DelegatingValue) o;
         return Objects.equals(delegate, that.delegate);
      }

      /**
       * When the first cell holds a vector and the second a matrix token, builds a
       * column of "λi = ..." and "vi = ..." entries; otherwise defers to the delegate.
       */
      @Override
      public Cell evaluateNumeric(FormatSettings settings) {
         // Evaluates the delegate's answer as an anonymous matrix and inspects its first row: cell
         // (0,0) must hold exactly one VectorToken and cell (0,1) exactly one MatrixTokenBase for
         // the column layout to be used.
         final MatrixTokenBase base = delegate.getAnswer();
         final Matrix matrix = base.evaluate(Scope.ANONYMOUS_MATRIX);
         final Cell firstRow = matrix.getCell(0, 0);
         if (firstRow.size() == 1 && firstRow.peekFront() instanceof VectorToken) {
            final VectorToken v = (VectorToken) firstRow.peekFront();
            final Cell secondRow = matrix.getCell(0, 1);
            if ( secondRow.size() == 1 && secondRow.peekFront() instanceof MatrixTokenBase) {
               final MatrixTokenBase m = (MatrixTokenBase) secondRow.peekFront();
               final int lambdaCount = v.getColumnCount();
               final int vectorCount = m.getRowCount();
               // For example, a vector with 2 columns and a matrix with 3 rows give a 5x1 matrix:
               // rows 0 and 1 hold λ1 and λ2, and rows 2 to 4 hold v1 to v3.
               final Matrix wrapped = new Matrix(lambdaCount+vectorCount, 1);
               // Only row 0 of the evaluated vector is read, and its first lambdaCount cells are
               // used.
               final Cell[] lambdas = v.evaluate(Scope.ANONYMOUS_MATRIX).getRow(0);
               for (int i = 0; i < lambdaCount; i++) {
                  final Cell lambda = lambdas[i];
                  // Names are 1-based, so index 0 becomes λ1; each entry is the name, an equals
                  // operator and the value, formatted with the given settings.
                  wrapped.setCell(i, 0, BaseResult.formatResult(ExpressionUtils.concat(
                        Symbols.createBlankVariable("\u03bb" + (1+i)), Constants.equalOperator(), lambda), settings));
               }
               for (int i = 0; i < vectorCount; i++) {
                  // Each row of m becomes one vector token, and its row index places it after all
                  // the lambda rows.
                  final Cell[] vector = m.getRow(i);
                  wrapped.setCell(lambdaCount+i, 0, BaseResult.formatResult(ExpressionUtils.concat(
                        Symbols.createBlankVariable("v" + (1+i)), Constants.equalOperator(), VectorTokenFactory.ofCells(vector)), settings));
               }
               return Cell.fromValue(MatrixUtils.fromMatrix(wrapped));
            } else {
               return delegate.evaluateNumeric(settings);
            }
         }
         return delegate.evaluateNumeric(settings);
      }

      @Override
      public int hashCode() {
         // Hashes only the delegate; equals also requires equal delegates, so equal objects always
         // hash alike.
         return Objects.hash(delegate);
      }

      public InterruptedIOException interruptedError() {
         return null;
      }
   }
}
