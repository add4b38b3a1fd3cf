package qualatra.table;

import qualatra.calc.render.VectorToken;
import qualatra.calc.value.Expression;

import java.util.List;

/**
 * The TI-84 manual table (TABLE with Indpnt: Ask): the values of the variable are the ones the user enters.
 */
public interface TableEditorControl {
    /**
     * Shows the table of the functions over the entered values of the variable.
     */
    void showTable(Expression variable, VectorToken values, List<Expression> functions);

    /**
     * The DEL key: removes the selected entered value (its row).
     */
    void pauseEditing();
}
