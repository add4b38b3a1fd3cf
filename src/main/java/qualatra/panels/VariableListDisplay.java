package qualatra.panels;

import java.util.List;

import qualatra.calc.value.Expression;

/**
 * A display page listing variables, one editable row each (display2.FieldListPage): the solver and
 * distribution screens hand it the variables to edit.
 */
public interface VariableListDisplay {
    void setCalculationEnabled(boolean value);

    void setBackEnabled(boolean enabled);

    void setVariables(List<Expression> variables);

    void setTitle(CharSequence title);

    boolean isCalculationEnabled();
}
