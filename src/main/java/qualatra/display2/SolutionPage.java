/*
 * Shows the result of a solver step as a list of blank input rows, one for each level of the
 * result's degree, and solves once the user has filled them in. showResult keeps the result, sets
 * the title from it and hands the new variable list to FieldListPage. Solving starts from the
 * repurposed back button or from confirming on the last row, and goes to solveAndShowList when the
 * result is a SolverEquation and to solveAndShowResults otherwise. Every selection also refreshes
 * the title from the stored result.
 */
package qualatra.display2;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.calc.keymap.Item;
import qualatra.calc.keymap.SolverEquation;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.panels.ResultDisplay;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the result of a multi-variable equation.  The result is a set of expressions.
 */
public final class SolutionPage extends FieldListPage implements ResultDisplay {

    public String token = "X19fVFhQQkRBdXFw";
    /**
     * The Item most recently passed to showResult. It decides both the title and which presenter
     * call solves.
     */
    public Item result;

    /**
     * @param host The calculator, this is used for callbacks and resource lookups.
     */
    public SolutionPage(CalculatorFragment host) {
        super(host);
    }

    @Override
    public void selectField(VariableExpressionView field, boolean ensureVisible) {
        // Set the title for the field from the result.
        if (isStarted() && titleView != null && result != null && host.getContext() != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(result.title(host.getContext()));
        }
        super.selectField(field, ensureVisible);
    }

    @Override
    public void showResult(Item result) {
        this.result = result;


        // Set the title for the field from the result.
        if (isStarted() && titleView != null && host.getContext() != null) {
            titleView.setText(result.title(host.getContext()));
        }

        // Set the variables from the result.
        List<Expression> variables = new ArrayList<Expression>();
        // Degree d gives min(d + 1, 6) blank variables in the order P, Q, R, S, T, V. For example,
        // degree 2 gives P, Q and R, and a negative degree gives an empty list.
        if (result.getDegree() >= 0) {
            variables.add(Symbols.blankVariableP());
        }
        if (result.getDegree() >= 1) {
            variables.add(Symbols.blankVariableQ());
        }
        if (result.getDegree() >= 2) {
            variables.add(Symbols.blankVariableR());
        }
        if (result.getDegree() >= 3) {
            variables.add(Symbols.blankVariableS());
        }
        if (result.getDegree() >= 4) {
            variables.add(Symbols.blankVariableT());
        }
        if (result.getDegree() >= 5) {
            variables.add(Symbols.blankVariableV());
        }

        // Rows are rebuilt now only if the panel is started; otherwise onActivate builds them.
        setVariables(variables);
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container) {
        super.createView(inflater, container);
        // The back button is relabelled as a solve button and runs the same branch as confirming
        // on the last row.
        if (backButton != null) {
            backButton.setText(backButton.getContext().getString(
                    R.string.cw880_display_button_solve));
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (result instanceof SolverEquation) {
                        host.getPresenter().solveAndShowList((SolverEquation) result, getVariables());
                    } else {
                        host.getPresenter().solveAndShowResults(getVariables());
                    }
                }
            });
        }
    }

    @Override
    public void onConfirm() {
        // With no rows and no active field, isLastField is true, so confirm solves at once. Other
        // rows go on to the next row through FieldListPage.
        if (isLastField(activeField)) {
            if (result instanceof SolverEquation) {
                host.getPresenter().solveAndShowList((SolverEquation) result, getVariables());
            } else {
                host.getPresenter().solveAndShowResults(getVariables());
            }
        } else {
            super.onConfirm();
        }
    }
}
