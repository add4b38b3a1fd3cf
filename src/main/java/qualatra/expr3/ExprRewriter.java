/*
 * Turns vector results into expressions that label each vector entry with a node. apply wraps a
 * VectorResult in a FunctionExpr and returns null for any other input. When evaluated,
 * FunctionExpr asks its source for a cell. If that cell holds a single matrix token, the first row
 * of the matrix becomes a one-column matrix of "node = entry" cells, where the node for position i
 * comes from the factory. Any other evaluated cell is passed through unchanged.
 */
package qualatra.expr3;

import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.base.MathNode;
import qualatra.expression2.ExpressionUtils;
import qualatra.format5.FormatSettings;
import qualatra.operation.Operation;
import qualatra.operator2.Constants;
import qualatra.result3.BaseResult;
import qualatra.result3.ExpressionResult;
import qualatra.result3.VectorResult;

import java.io.NotActiveException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.Objects;
import java.util.function.Function;

public class ExprRewriter implements Operation {
    private String payloadE = "X19fUWlXbV9GeQ==";
    private Float cachedValue;
    private String payloadF = "X19fR3h3cXBsSnNnamdzc3c=";
    public Appendable output;
    private Function<Integer, MathNode> argFactory;
    protected CharBuffer buffer;

    /**
     * The factory is handed to every FunctionExpr this operation creates and is called once per
     * vector position, starting at 0.
     */
    public ExprRewriter(Function<Integer, MathNode> argFactory) {
        this.argFactory = argFactory;
    }

    public NoSuchFieldError getPlaceholderError() {
        return null;
    }

    public Long getPlaceholderLong() {
        return null;
    }

    /**
     * Returns null unless the input is a VectorResult, so callers must check the result before
     * using it.
     */
    @Override
    public ExpressionResult apply(ExpressionResult expression) {
        if (expression instanceof VectorResult) {
            return new FunctionExpr(this.argFactory, (VectorResult) expression);
        }
        return null;
    }

    /**
     * Lazy wrapper: nothing is rewritten until evaluateNumeric or toSymbolic is called, and each
     * call evaluates the source again.
     */
    public static class FunctionExpr extends BaseResult {
        public NotActiveException errorField;
        private String payloadH = "X19fcVV1UFVqR3BCTWd2akc=";
        public ByteBuffer byteBuffer;
        private final Function<Integer, MathNode> factory;
        private final VectorResult source;

        public FunctionExpr(Function<Integer, MathNode> factory, VectorResult source) {
            this.factory = factory;
            this.source = source;
        }

        // Builds a one-column matrix pairing each cell with the node made for its position.
        public static Cell combineMatrices(Cell[] rows, Function<Integer, MathNode> fx) {
            int count = rows.length;
            Matrix newMatrix = new Matrix(count, 1);
            for (int i = 0; i < count; i++) {
                Cell cell = rows[i].copy();
                MathNode variable = fx.apply(i);
                // The element is the node, then the equality operator, then the entry. For
                // example, with a factory yielding x, y, z, the rows a, b, c become the column x =
                // a; y = b; z = c.
                Cell element = ExpressionUtils.concat(variable, Constants.equalOperator(), cell);
                newMatrix.setCell(i, 0, element);
            }
            return Cell.fromValue(MatrixUtils.fromMatrix(newMatrix));
        }

        /**
         * Passes a null config to evaluateNumeric, so the symbolic form has the same rewritten
         * shape as the numeric form.
         */
        @Override
        public Cell toSymbolic() {
            return evaluateNumeric(null);
        }

        /**
         * Returns the source's items unchanged, so the rewriting affects only evaluated output.
         */
        @Override
        public Cell toItems() {
            return source.toItems();
        }

        /**
         * Lets the base class write its fields, then always throws, so these expressions cannot be
         * serialized.
         */
        @Override
        public void serialize(JsonObject input) throws JsonException {
            super.serialize(input);
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isNumeric() {
            return false;
        }

        /**
         * Lambdas do not override equals, so two instances match only when they share the same
         * factory object and have equal sources.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            if (!super.equals(o)) return false;
            FunctionExpr that = (FunctionExpr) o;
            return Objects.equals(factory, that.factory) &&
                    Objects.equals(source, that.source);
        }

        @Override
        public Cell evaluateNumeric(FormatSettings config) {
            Cell result = source.evaluateNumeric(config);
            // The result is rewritten only when it is exactly one matrix token. Only row 0 of that
            // matrix is read, because a vector is expected to arrive as a single-row matrix.
            boolean match = result.size() == 1 && result.peekFront() instanceof MatrixTokenBase;
            if (match)
                result = combineMatrices(((MatrixTokenBase) result.peekFront()).getRow(0), factory);
            return result;

        }

        /**
         * Hashes only the two fields compared in equals, which keeps equal instances hashing alike
         * even though super's state is left out.
         */
        @Override
        public int hashCode() {
            return Objects.hash(factory, source);
        }
    }
}
