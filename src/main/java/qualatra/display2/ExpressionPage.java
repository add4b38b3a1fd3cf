/*
 * Edits the two sides of an equation in two expression rows that are bound to the solver's left
 * and right variables, then asks the presenter to solve. createView must run first, because it
 * finds both rows and the label and wires each tap to setActiveField. onActivate loads the rows
 * from their variables and focuses the top row. After that, onPrevious, onNext and onConfirm move
 * focus between the rows, and confirming on the bottom row starts the solve.
 */
package qualatra.display2;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.mainscreen.CalculatorFragment;
import qualatra.result3.ExpressionResult;
import qualatra.display3.ScrollController;
import qualatra.calc.settings.Cell;
import qualatra.settings3.CalculatorSettings;
import qualatra.ti.TiVariableFactory;

/**
 * A page that lets the user fill in the two sides of an equation for the solver.
 */
public final class ExpressionPage extends AbstractPanel {

    /** The top row of this view. */
    public VariableExpressionView firstField;

    /** The bottom row of this view. */
    public VariableExpressionView secondField;

    /** The label from the view. */
    public TextView label;

    /** The row that is selected. */
    public VariableExpressionView activeField;

    public ExpressionPage(CalculatorFragment host) {
        super(host);
    }

    /**
     * Records the row and makes it the host's main display. The sub display is cleared only when
     * the main display actually changes, so reselecting the row already shown leaves both displays
     * alone.
     */
    public final void setActiveField(VariableExpressionView field) {
        activeField = field;
        if (host.getMainDisplay() != activeField) {
            host.setMainDisplay(activeField);
            host.setSubDisplay(null);
        }
    }

    @Override
    public boolean onPrevious() {
        // The key is handled here only at the start of the row or with no active row. In that case
        // the bottom row passes focus up and the top row keeps it, and true marks the key as used.
        // Otherwise false is returned.
        if (activeField == null || activeField.getCursorIndex() <= 0) {
            if (activeField == secondField) {
                setActiveField(firstField);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Mirrors onPrevious. At the end of the top row, focus moves to the bottom row. At the end
     * of the bottom row the key is still used up without moving anywhere.
     */
    @Override
    public boolean onNext() {
        // A row is at its end once the cursor index reaches the expression size, e.g. index 3 in
        // an expression of 3 items.
        if (activeField == null || activeField.getCursorIndex() >= activeField.getExpression().size()) {
            if (activeField == firstField) {
                setActiveField(secondField);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setInputValue(ExpressionResult value) {
        // Once started, the value goes into the active row, or is dropped if there is none, and
        // true is returned in both cases. Before start, AbstractPanel decides.
        if (isStarted()) {
            if (activeField != null) {
                activeField.setValue(value);
            }
            return true;
        } else {
            return super.setInputValue(value);
        }
    }

    @Override
    public boolean acceptsKey(Cell key) {
        return true;
    }

    @Override
    public void refresh() {
        super.refresh();

        // Both rows are found in createView, so refresh cannot run before it.
        firstField.invalidateDisplay();
        secondField.invalidateDisplay();
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container) {
        super.createView(inflater, container);

        // Both rows use the same scroll controller id and start with the cursor off.
        firstField = (VariableExpressionView) container.findViewById(R.id.x_earsvkkqqjhwhzaazsujdoqjjocr);
        firstField.setVariable(TiVariableFactory.createNumSolveLhs());
        firstField.setScrollView((ScrollController) container.findViewById(R.id.eezworxjvq__nyckmztcjrz_kuhdrk));
        firstField.setCursorEnable(false);
        firstField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActiveField(firstField);
            }
        });

        secondField = (VariableExpressionView) container.findViewById(R.id.xujpqhemuiguchoanxmt_flfcktyej);
        secondField.setVariable(TiVariableFactory.createNumSolveRhs());
        secondField.setScrollView((ScrollController) container.findViewById(R.id.eezworxjvq__nyckmztcjrz_kuhdrk));
        secondField.setCursorEnable(false);
        secondField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setActiveField(secondField);
            }
        });

        label = (TextView) container.findViewById(R.id.ldbqerdszbdrxoqgdt_jsjuagthpmz);
    }

    @Override
    public void applySettings(CalculatorSettings settings) {
        super.applySettings(settings);

        int px = settings.getDisplayFontSize();
        firstField.setTextSize(px);
        secondField.setTextSize(px);
        // The label needs COMPLEX_UNIT_PX because TextView's one-argument setTextSize reads the
        // number as scaled pixels.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    @Override
    public void onConfirm() {
        // The top row hands focus to the bottom row, and the bottom row triggers the solve. With
        // no active row nothing happens.
        if (activeField == firstField) {
            setActiveField(secondField);
        } else if (activeField == secondField) {
            host.getPresenter().solveForVariable();
        }
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // Both rows are reloaded from their variables' stored values before focus moves, so they
        // show the current equation sides.
        firstField.showExpression(firstField.getVariable().getValue());
        secondField.showExpression(secondField.getVariable().getValue());
        setActiveField(firstField);
    }
}
