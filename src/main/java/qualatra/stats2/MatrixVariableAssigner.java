/*
 * Stores a matrix result row by row into a list of vector variables. onResult first turns the
 * result into a matrix token through toMatrix, then checks that its row count matches the number
 * of variables, then hands row i to variable i in the shared symbol table.
 */
package qualatra.stats2;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.eval.EvalException;
import qualatra.listener3.ResultListener;
import qualatra.calc.render.VectorToken;
import qualatra.result3.ExpressionResult;
import qualatra.result3.MatrixResult;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.SymbolTable;

import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.util.List;

public class MatrixVariableAssigner implements ResultListener {
    protected MathContext mathContext;
    private BufferOverflowException overflow;
    private List<VectorToken> variables;
    private final SymbolTable environment;


    public MatrixVariableAssigner(List<VectorToken> variables, SymbolTable environment) {
        this.variables = variables;
        this.environment = environment;
    }

    private Integer count() {
        return null;
    }

    /**
     * Accepts either a MatrixResult or a result whose items hold exactly one read-only token,
     * which is cast to a matrix. Anything else, including a multi-item result, raises a DATA_TYPE
     * error, so callers never receive null.
     */
    private static MatrixTokenBase toMatrix(ExpressionResult result) {
        final MatrixTokenBase matrixTokenBase;
        if (result instanceof MatrixResult) {
            matrixTokenBase = ((MatrixResult) result).getMatrix();
        } else {
            final Cell items = result.toItems();
            if (items.size() == 1 && items.peekFront().isReadOnly()) {
                matrixTokenBase = (MatrixTokenBase) items.peekFront();
            } else
                matrixTokenBase = null;
        }
        if (matrixTokenBase == null)
            throw new EvalException(EvalException.ErrorCode.DATA_TYPE, "Attempt to save non-matrix value to a matrix variable", 0);
        return matrixTokenBase;
    }

    public Byte byteValue() {
        return null;
    }

    @Override
    public void onResult(ExpressionResult result) {
        MatrixTokenBase matrixTokenBase = toMatrix(result);
        // Rows and variables must match one to one. For example, a 3 by 2 result needs exactly
        // three variables.
        if (matrixTokenBase.getRowCount() != variables.size())
            throw new EvalException(EvalException.ErrorCode.DIM_MISMATCH, "The number of rows of the result does not equal to the number of variables", 0);
        // Assign each row of the matrix to the corresponding variable.
        for (int i = 0; i < variables.size(); i++) {
            // Each row is wrapped in a single-row Matrix. In the 3 by 2 example, the second
            // variable receives a 1 by 2 matrix built from row 1.
            final Cell[][] cells = {matrixTokenBase.getRow(i)};
            final Matrix row = new Matrix(cells, false);
            variables.get(i).assign(row, environment);
        }
    }
}
