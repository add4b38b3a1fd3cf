/*
 * Turns matrix results into expressions that label each matrix row with a variable. apply wraps a
 * MatrixResult in a VariableExpr and returns null for any other input. When evaluated,
 * VariableExpr asks its source for a cell. If that cell holds one matrix token, every row is
 * packed into a vector token and paired with the node the factory makes for that row's index. By
 * default the nodes are blank variables v1, v2, and so on.
 */
package qualatra.expr3;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.render.VectorToken;
import qualatra.calc.render.VectorTokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.base.MathNode;
import qualatra.error.NotSupportedException;
import qualatra.expression2.ExpressionUtils;
import qualatra.format5.FormatSettings;
import qualatra.operation.Operation;
import qualatra.operator2.Constants;
import qualatra.result3.BaseResult;
import qualatra.result3.ExpressionResult;
import qualatra.result3.MatrixResult;

import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.LineNumberReader;
import java.math.RoundingMode;
import java.util.Objects;
import java.util.function.Function;

public class VariableRewriter implements Operation {
    private String payloadB = "X19fU2Fncm5mS2RMa3hiWQ==";
    private Function<Integer, MathNode> argFactory;

    /**
     * With this default factory, a call with index 0 yields the variable v1.
     */
    public VariableRewriter() {
        this(index -> variableFor(index));
    }

    /**
     * The given function is called once per matrix row with indices 0 to rowCount - 1, and its
     * results become the left-hand sides.
     */
    public VariableRewriter(Function<Integer, MathNode> fx) {
        this.argFactory = fx;
    }

    // Variables are named v1, v2, ... for positions 0, 1, ...
    private static MathNode variableFor(Integer index) {
        // The index is unboxed here, so a null index throws NullPointerException. An index of 2
        // gives "v3".
        String name = "v" + (index + 1);
        return Symbols.createBlankVariable(name);
    }

    public CharSequence getPlaceholderSequence() {
        return null;
    }

    public RoundingMode getPlaceholderRounding() {
        return null;
    }

    public FilterOutputStream getPlaceholderStream() {
        return null;
    }

    public LineNumberReader getPlaceholderReader() {
        return null;
    }

    /**
     * Returns null unless the input is a MatrixResult.
     */
    @Override
    public ExpressionResult apply(ExpressionResult expression) {
        if (expression instanceof MatrixResult) {
            return new VariableExpr(this.argFactory, (MatrixResult) expression);
        }
        return null;
    }

    /**
     * Evaluation is deferred and repeated on every call, because the source is evaluated again
     * each time.
     */
    public static class VariableExpr extends BaseResult {
        protected StringIndexOutOfBoundsException indexError;
        private String payloadI = "X19fUm9WeUNx";
        protected IllegalAccessException accessError;
        private final Function<Integer, MathNode> factory;
        private final MatrixResult source;
        protected FilterWriter filterWriter;

        public VariableExpr(Function<Integer, MathNode> factory, MatrixResult source) {
            this.factory = factory;
            this.source = source;
        }

        /**
         * Uses a null config, so the symbolic form goes through the same row-labelling path as the
         * numeric form.
         */
        @Override
        public Cell toSymbolic() {
            return evaluateNumeric(null);
        }

        public ArithmeticException getPlaceholderArithmetic() {
            return null;
        }

        @Override
        public Cell toItems() {
            return source.toItems();
        }

        /**
         * Base fields are written first, then NotSupportedException is always thrown, so callers
         * cannot serialize this expression.
         */
        @Override
        public void serialize(JsonObject input) throws JsonException {
            super.serialize(input);
            throw new NotSupportedException();
        }

        @Override
        public boolean isNumeric() {
            return false;
        }

        /**
         * The factory is compared with equals, which for a lambda is identity, so results match
         * only when built by the same rewriter's factory.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;
            VariableExpr that = (VariableExpr) o;
            return Objects.equals(factory, that.factory) &&
                    Objects.equals(source, that.source);
        }

        @Override
        public Cell evaluateNumeric(FormatSettings config) {
            Cell result = source.evaluateNumeric(config);
            // A single matrix result becomes a one-column matrix, one entry per row.
            if (result.size() == 1 && result.peekFront() instanceof MatrixTokenBase) {
                MatrixTokenBase matrix = (MatrixTokenBase) result.peekFront();
                // Every row is used, not only the first. For example, [[1,2,3],[4,5,6]] with the
                // default factory becomes a 2x1 matrix holding v1 = (1,2,3) and v2 = (4,5,6).
                int rows = matrix.getRowCount();
                Matrix newMatrix = new Matrix(rows, 1);
                for (int i = 0; i < rows; i++) {
                    // Each row is wrapped as a single vector token, so the whole row becomes the
                    // right-hand side of one equation rather than separate cells.
                    VectorToken row = VectorTokenFactory.ofCells(matrix.getRow(i));
                    MathNode variable = factory.apply(i);
                    Cell element = ExpressionUtils.concat(variable, Constants.equalOperator(), row);
                    newMatrix.setCell(i, 0, element);
                }
                result = Cell.fromValue(MatrixUtils.fromMatrix(newMatrix));
            }
            return result;
        }

        /**
         * Hashes the same fields equals compares, so equal expressions share a hash code.
         */
        @Override
        public int hashCode() {
            return Objects.hash(factory, source);
        }
    }
}
