/*
 * Lists coefficient inputs for a selected solver item and passes them to the presenter to solve.
 * onItemSelected builds one blank variable per coefficient, from P through V, based on the item's
 * degree. The title shows the item's name, or a press-enter prompt while the last input is active.
 * Clicking the SOLVE hint or refreshing on the last input sends the items to the presenter;
 * refreshes on other inputs go to the list fragment.
 */
package qualatra.editor3;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.calc.keymap.Item;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.view2.ItemListener;

import java.math.MathContext;
import java.util.ArrayList;

public final class SolveEditorControl extends ExpressionListFragment implements ItemListener {
    private Item solution;
    private String encodedKeyC = "X19fWExmcms=";
    public String encodedKeyD = "X19fRXd4X2dUbl93WUU=";
    private String encodedKeyE = "X19feGZIRWNKTXhxWHhy";
    public SolveEditorControl(DisplayFragment host) {
        super(host);
    }
    private MathContext getMathContext() {
        return null;
    }
    /**
     * Titles change only while resumed. The superclass activation runs afterwards in every case.
     */
    @Override
    public void setActiveView(VariableExpressionView v, boolean selected) {
        if(isResumed()) {
            if (isLastView(v)) {
                if(titleView != null) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(R.string.press_enter_to_solve);
                }
            } else if (titleView != null && solution != null && host.getContext() != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(solution.title(host.getContext()));
            }
        }
        super.setActiveView(v, selected);
    }
    @Override
    public void onItemSelected(Item item) {
        this.solution = item;
        if(isResumed() && titleView != null && host.getContext() != null) {
            titleView.setText(item.title(host.getContext()));
        }

        // Degree d gives d+1 variables, capped at six. For example, degree 2 gives P, Q and R, and
        // a negative degree gives an empty list.
        ArrayList<Expression> variables = new ArrayList<Expression>();
        if(item.getDegree() >= 0)
            variables.add(Symbols.blankVariableP());
        if(item.getDegree() >= 1)
            variables.add(Symbols.blankVariableQ());
        if(item.getDegree() >= 2)
            variables.add(Symbols.blankVariableR());
        if(item.getDegree() >= 3)
            variables.add(Symbols.blankVariableS());
        if(item.getDegree() >= 4)
            variables.add(Symbols.blankVariableT());
        if(item.getDegree() >= 5)
            variables.add(Symbols.blankVariableV());

        setItems(variables);
    }
    @Override
    public void createView(LayoutInflater inflater, ViewGroup parent) {
        super.createView(inflater, parent);
        // The hint view becomes a SOLVE button that sends the current items to the presenter when
        // clicked.
        solveVisible = false;
        if(solveHintView != null) {
            solveHintView.setText("SOLVE");
            solveHintView.setVisibility(View.VISIBLE);
            solveHintView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    host.getPresenter().setVariables(getItems());
                }
            });
        }
    }
    /**
     * Enter on the last input solves; on any other input the list fragment handles the refresh.
     */
    @Override
    public void onRefresh() {
        if(isLastView(activeView)) {
            host.getPresenter().setVariables(getItems());
        } else {
            super.onRefresh();
        }
    }
}
