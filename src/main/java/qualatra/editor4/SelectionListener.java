/*
 * Callbacks for a Cell being added or removed and for a FormulaDisplayView being attached or
 * detached; none returns a value.
 */
package qualatra.editor4;

import advanced.scientific.calculator.calc991.plus.view.display.FormulaDisplayView;
import qualatra.calc.settings.Cell;

public interface SelectionListener {
    void onExpressionAdded(Cell paramCell);

    void onExpressionRemoved(Cell paramCell);

    void onViewAttached(FormulaDisplayView paramFormulaDisplayView);

    void onViewDetached(FormulaDisplayView paramFormulaDisplayView);
}
