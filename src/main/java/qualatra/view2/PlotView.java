package qualatra.view2;

import qualatra.calc4.CalcCommand.CalculationEvaluator;
import qualatra.calc.value.Expression;
import qualatra.result3.ExpressionResult;

import java.util.List;
import java.util.Map;

/**
 * Contract for a view holding a list of expressions: items are set and read back, shown alongside
 * evaluators keyed by string, and bound to results one by one, and one of them may be selected.
 */
public interface PlotView {

    void setItems(List<Expression> items);

    List<Expression> getItems();

    void showItems(Map<String, CalculationEvaluator> map);

    void bindItem(Expression expression, ExpressionResult result);

    CalculationEvaluator findItem(Expression expression);

    void setTitle(CharSequence dialogTitle);

    Expression getSelected();

}
