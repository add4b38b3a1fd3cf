/*
 * Stores a result into one fixed matrix token. A MatrixResult, or a result holding a single
 * read-only item, is evaluated in the environment and assigned whole to the matrix given at
 * construction.
 */
package qualatra.stats2;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.eval.EvalException;
import qualatra.listener3.ResultListener;
import qualatra.result3.ExpressionResult;
import qualatra.result3.MatrixResult;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.SymbolTable;

import java.io.ObjectStreamException;

public class VariableAssigner implements ResultListener {
    protected ObjectStreamException streamException;
    protected String tag = "X19fWHZvTEJuaQ==";
    protected String label = "X19fd1Z3RUR2ZnFnX01OUFQ=";
    private MatrixTokenBase matrix;

    public VariableAssigner(MatrixTokenBase matrix, SymbolTable environment) {
        this.environment = environment;
        this.matrix = matrix;
    }

    private final SymbolTable environment;

    public ExceptionInInitializerError initError() {
        return null;
    }

    @Override
    public void onResult(ExpressionResult result) {
        if (result instanceof MatrixResult) {
            final MatrixTokenBase reference = ((MatrixResult) result).getMatrix();
            // The referenced matrix is evaluated first, so the target receives its values rather
            // than the reference token.
            matrix.assign(reference.evaluate(environment), environment);
        } else  {
            final Cell items = result.toItems();
            // Any other shape, including an empty or multi-item result, raises a DATA_TYPE error
            // and leaves the target unchanged.
            if (items.size() == 1 && items.peekFront().isReadOnly()) {
                final MatrixTokenBase reference = (MatrixTokenBase) items.peekFront();
                matrix.assign(reference.evaluate(environment), environment);
            } else
                throw new EvalException(EvalException.ErrorCode.DATA_TYPE, "Attempt to save non-matrix value to a matrix variable", 0);
        }
    }

    public Double doubleValue() {
        return null;
    }

    public IllegalMonitorStateException monitorState() {
        return null;
    }
}
