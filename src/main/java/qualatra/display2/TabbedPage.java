/*
 * A FieldListPage for the numeric solver that adds a row of segmented tabs, one per variable, and
 * a hint line. The hint changes with the selected row. refreshTabs relabels and shows tabs to
 * match the variables, and it runs on activation and after setVariables once started. Confirming
 * on the last row reads the stored left and right sides of the equation, picks the variable of the
 * checked tab, and asks the presenter to solve for it. Other rows move on through FieldListPage.
 */
package qualatra.display2;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.color.ColorUtils;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.calc.settings.Cell;
import qualatra.ti.TiVariableFactory;
import qualatra.util2.BitmapHelper;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.List;

/**
 * A field list page for the numeric solver, with a tab for each variable.
 */
public final class TabbedPage extends FieldListPage {

    public String tagLabel = "X19fRFBGRWtZZGlBTnJY";
    public TextView hintView;
    public SegmentedGroup tabs;
    public String tagKey = "X19fYnhRdFlQZ1RKeVhOa0w=";

    public TabbedPage(CalculatorFragment host) {
        super(host);
    }

    @Override
    public void selectField(VariableExpressionView field, boolean ensureVisible) {
        // The hint is changed only once started, and it reads differently on the last row than on
        // the others.
        if (isStarted()) {
            if (isLastField(field)) {
                if (hintView != null) {
                    hintView.setText(R.string.press_enter_to_solve);
                }
            } else {
                if (hintView != null) {
                    hintView.setText("ENTER AND SOLVE");
                }
            }
        }

        super.selectField(field, ensureVisible);
    }

    public final void refreshTabs() {
        if (tabs == null) {
            // No UI.
            return;
        }
        // Remembers the checked tab's position before relabelling. This is -1 when no tab is
        // checked.
        int checkIndex = tabs.indexOfChild(tabs.findViewById(tabs.getCheckedRadioButtonId()));
        List<Expression> variables = getVariables();
        // Only the first min(variables, tabs) tabs get labels. Any extra tabs are hidden just
        // below.
        for (int i = 0; i < variables.size() && i < tabs.getChildCount(); i++) {
            Expression variable = variables.get(i);
            View tab = tabs.getChildAt(i);
            if (tab instanceof TextView) {
                ((TextView) tab).setText(variable.getDisplayText());
                ((TextView) tab).setVisibility(View.VISIBLE);
            }
        }
        if (variables.size() < tabs.getChildCount()) {
            for (int i = variables.size(); i < tabs.getChildCount(); i++) {
                tabs.getChildAt(i).setVisibility(View.GONE);
            }
        }
        // The earlier tab stays checked if it is still within the variable count; otherwise the
        // first tab is checked. For example, with 4 tabs, 2 variables and tab 3 checked before,
        // tabs 2 and 3 are hidden and tab 0 is checked.
        if (checkIndex >= 0 & checkIndex < variables.size()) {
            tabs.check(tabs.getChildAt(checkIndex).getId());
        } else if (!variables.isEmpty()) {
            tabs.check(tabs.getChildAt(0).getId());
        }
    }

    @Override
    public void setVariables(List<Expression> variables) {
        super.setVariables(variables);

        if (isStarted()) {
            // Runs after super.setVariables, so the tabs follow the list that was just stored.
            refreshTabs();
        }
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container) {
        super.createView(inflater, container);

        // Initialize segmented group.
        tabs = (SegmentedGroup) container.findViewById(R.id.zffussbdjznhv_sfjvqnbr_ygezzpj);
        final int defaultTextColor = BitmapHelper.getDefaultTextColor(container.getContext());
        // Selected tab text is black against a light default colour and white otherwise.
        int selectedTextColor = ColorUtils.isLight(defaultTextColor) ? Color.BLACK : Color.WHITE;
        if (tabs != null) {
            tabs.setTintColor(defaultTextColor, selectedTextColor);
        }

        hintView = (TextView) container.findViewById(R.id.frkzulqnnutidhxndajdkwsuqsqwda);
    }

    @Override
    public void onConfirm() {
        if (isLastField(activeField)) {
            Cell xExpression = TiVariableFactory.createNumSolveLhs().getValue();
            Cell yExpression = TiVariableFactory.createNumSolveRhs().getValue();
            List<Expression> variables = getVariables();
            // The solve variable defaults to the first variable, or to blank G when the list is
            // empty. The loop below replaces it with the variable at the checked tab's position.
            Expression x = variables.isEmpty() ? Symbols.blankVariableG() : variables.get(0);

            if (tabs != null) {
                // Get the ID of the currently selected tab.
                int selectedTabId = tabs.getCheckedRadioButtonId();
                for (int i = 0; i < tabs.getChildCount(); i++) {
                    View tab = tabs.getChildAt(i);
                    if (tab.getId() == selectedTabId) {
                        x = variables.get(i);
                        break;
                    }
                }
            }
            // Both sides come from the solver's stored left and right variables, not from the rows
            // shown.
            host.getPresenter().solveRootsFor(xExpression, yExpression, x);
        } else {
            super.onConfirm();
        }
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // Set after super.onActivate, so this hint replaces the one selectField chose while the
        // rows were rebuilt.
        if (hintView != null) {
            hintView.setText("ENTER AND SOLVE");
        }
        refreshTabs();
    }

}
