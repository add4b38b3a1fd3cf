package qualatra.varstore;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Tuple;
import qualatra.calc.value.Expression;
import qualatra.config2.EvaluationConfig;
import qualatra.listener3.ResultListener;
import qualatra.token.TokenType;
import qualatra.transform.ResultTransformer;

/**
 * The store operator: "expr → A" evaluates expr and the result is stored in A.
 */
public final class VarStoreFactory {
    private VarStoreFactory() {
    }

    /**
     * A listener that stores the result in the variable the cell ends with after the store
     * operator, or null when the cell stores nothing.
     */
    public static Tuple<ResultListener, ResultTransformer> create(Cell cell, EvaluationConfig config) {
        if (cell.size() < 3 || !(cell.peekBack() instanceof Expression)
                || cell.get(cell.size() - 2).getType() != TokenType.OPERATOR_STORE) {
            return null;
        }
        final Expression variable = (Expression) cell.peekBack();
        ResultListener listener = result -> variable.setValueCopy(result.toItems());
        return new Tuple<>(listener, null);
    }
}
