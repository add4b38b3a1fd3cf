/*
 * Shows one row per expression in a vertical scroll list, each row being a name label followed by
 * an editable expression field, and keeps track of which row is selected. The rows are built only
 * while the panel is active. setVariables stores the list, rebuild turns it into views and
 * FieldRow entries in cells, and onDeactivate throws them away again. Selecting a row, by tap,
 * navigation keys or confirm, goes through selectField, which points the host's main and sub
 * displays at that row's field. Input values are written into the selected field and never passed
 * further up.
 */
package qualatra.display2;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;
import advanced.scientific.calculator.calc991.plus.view.scrollview.ZoomableHorizontalScrollView;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.calc4.CalcCommand.CalculationEvaluator;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.panels.VariableListDisplay;
import qualatra.result3.ExpressionResult;
import qualatra.display3.ScrollController;
import qualatra.settings3.CalculatorSettings;
import qualatra.scroll.ScrollHelper;
import qualatra.calc.value.Expression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Displays a list of rows, each row has a <i>name</i> and a numeric display.
 */
public class FieldListPage extends AbstractPanel implements VariableListDisplay {

    /**
     * Holds the views found in one inflated row together with the expression that row shows.
     */
    public static class FieldRow {
        public final TextView label;
        public final VariableExpressionView field;
        public final Expression variable;

        public FieldRow(View root, Expression variable) {
            label = (TextView) root.findViewById(R.id.wupwifciktqumpinsfmlrypmglpdvg);
            field = (VariableExpressionView) root.findViewById(R.id.myjyjr_omoaccvustznbhbtjlwkphz);
            this.variable = variable;
        }
    }

    /** The list of variables displayed. */
    public List<Expression> variables = new ArrayList<Expression>();

    /**
     * One entry per displayed row, in the same order as the variables. rebuild fills it and
     * onDeactivate empties it.
     */
    public List<FieldRow> cells;

    public Map<String, CalculationEvaluator> entryCache = new HashMap<String, CalculationEvaluator>();

    /** The scroll container. */
    public ScrollView scrollView;

    /** The header for this section. */
    public TextView titleView;

    /** The back button. */
    public TextView backButton;

    /**
     * Kept so that rebuild can apply it even when setTitle ran before the views existed.
     */
    public CharSequence title;

    /**
     * When true, rebuild shows the back button, and confirming on the last row calls
     * host.hasPendingResult instead of staying put.
     */
    public boolean backEnabled = false;
    /**
     * The field most recently passed to selectField. It can still point at a removed view after
     * onDeactivate, in which case activeIndex gives -1.
     */
    public VariableExpressionView activeField;

    /** Whether = evaluates while this list is the variables editor (see BaseCalcPresenter.isCalculationDisabled). */
    public boolean calculationEnabled = true;

    public FieldListPage(CalculatorFragment host) {
        super(host);
        cells = new ArrayList<FieldRow>();
    }

    @Override
    public void setCalculationEnabled(boolean value) {
        calculationEnabled = value;
    }

    @Override
    public void setBackEnabled(boolean enabled) {
        backEnabled = enabled;
    }

    /**
     * Drops the old views and rows first, so that cells matches the displayed rows one to one.
     * Requires scrollView from createView. Afterward the first row is selected with its cursor at
     * the end. An empty list leaves activeField unchanged.
     */
    public final void rebuild() {
        final Context context = host.getContext();

        scrollView.removeAllViews();
        cells.clear();

        if (title != null && titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }

        // A ScrollView takes a single direct child, so all rows go into this one vertical layout.
        LinearLayout area = new LinearLayout(context);
        area.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(area, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                               LinearLayout.LayoutParams.MATCH_PARENT));
        // Stretches the layout to at least the height of the viewport when the rows are shorter
        // than it.
        scrollView.setFillViewport(true);

        // Create and show the back button if we should.
        if (backButton != null && backEnabled) {
            backButton.setVisibility(View.VISIBLE);

            // Both the button text and the click listener are set only when a context is
            // available.
            if (context != null) {
                backButton.setText(context.getString(R.string.cw880_display_button_back));
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        host.hasPendingResult();
                    }
                });
            }
        }
        List<Expression> variables = getVariables();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < variables.size(); i++) {
            final Expression variable = variables.get(i);
            // Each row is inflated with no parent, so its layout params are supplied by addView
            // instead.
            final View section = inflater.inflate(R.layout.n_ffdphtsnmtgarsfrtkmdefkziqspbldyolktfflplxkjknhyhrh, null, false);
            area.addView(section, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                                LinearLayout.LayoutParams.WRAP_CONTENT));

            final FieldRow row = new FieldRow(section, variable);
            // For example, a variable showing "A" gets the label "A=".
            row.label.setText(variable.getDisplayText() + "=");
            row.label.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                  host.getVariableStore().getDisplayFontSize());
            row.field.setVariable(variable);
            row.field.setCursorEnable(false);
            row.field.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Select this row.
                    selectField(row.field, false);
                }
            });
            // Gives the rows descriptions "variable0", "variable1" and so on, by list position.
            row.field.setContentDescription("variable" + i);
            // This local is the row's own horizontal scroller, not the panel's vertical scrollView
            // field.
            ZoomableHorizontalScrollView scrollView = (ZoomableHorizontalScrollView) section.findViewById(R.id.fmnmwvtbywacbljwvngk_xyn_uveie);
            row.field.setScrollView(scrollView);
            cells.add(row);
        }
        if (!cells.isEmpty()) {
            selectField(cells.get(0).field, true);
        }
    }


    /**
     * Searches the children of the container depth-first for a ScrollView and returns it.
     */
    public final ScrollView findScrollView(ViewGroup container) {
        // Children are checked in order and the first match wins, including matches nested deeper
        // in an earlier child. The container itself is never tested, and null is returned when
        // nothing matches.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof ScrollView) {
                return (ScrollView) child;
            } else if (child instanceof ViewGroup) {
                ScrollView scrollView = findScrollView((ViewGroup) child);
                if (scrollView != null) {
                    return scrollView;
                }
            }
        }
        return null;
    }

    public int activeIndex() {
        // Gives -1 when there is no active field or it is not in cells.
        return indexOfField(activeField, cells);
    }

    public List<Expression> getVariables() {
        return Collections.unmodifiableList(variables);
    }

    public final int indexOfField(VariableExpressionView field, List<FieldRow> cells) {
        for (int i = 0; i < cells.size(); i++) {
            // Fields are compared by identity, not by equals.
            if (cells.get(i).field == field) {
                return i;
            }
        }
        return -1;
    }

    public final boolean isLastField(VariableExpressionView field) {
        // With empty cells both sides are -1, so any field, including null, counts as the last
        // one.
        return indexOfField(field, cells) == cells.size() - 1;
    }

    public void selectField(VariableExpressionView field, boolean selectLast) {
        activeField = field;

        // The same field serves as both the main and the sub display.
        host.setMainDisplay(field);
        host.setSubDisplay(field);

        if (selectLast) {
            // With selectLast set, the cursor goes to the end, at the size of the variable's
            // stored value.
            field.setCursorIndex(field.getVariable().getValue().size());
        }
        if (scrollView instanceof ScrollController) {
            ScrollHelper.scrollTo((ScrollController) scrollView, field);
        }
    }

    @Override
    public boolean onPrevious() {
        if (isStarted()) {
            if (activeField == null || activeField.getCursorIndex() <= 0) {
                // The index is clamped to the list. For example, with 3 rows, moving back from row
                // 0 stays on row 0, and a field not in cells (-1) selects row 0. With no rows the
                // result is 0, which fails the next check, so nothing is selected but the key is
                // still used.
                int changeIndex = Math.max(0, Math.min(activeIndex() - 1, cells.size() - 1));
                if (changeIndex < cells.size()) {
                    selectField(cells.get(changeIndex).field, true);
                }
                return true;
            } else {
                return false;
            }
        } else {
            return super.onPrevious();
        }
    }

    @Override
    public boolean onNext() {
        if (isStarted()) {
            if (activeField == null || activeField.getCursorIndex() >= activeField.getExpression().size()) {
                // With 3 rows, moving on from row 2 clamps to 2, so the last row stays selected.
                int changeIndex = Math.max(0, Math.min(activeIndex() + 1, cells.size() - 1));
                if (changeIndex < cells.size()) {
                    selectField(cells.get(changeIndex).field, true);
                }
                return true;
            } else {
                return false;
            }
        } else {
            return super.onNext();
        }
    }

    /**
     * The list is kept by reference, not copied. Rows are rebuilt only once started; before that,
     * onActivate builds them.
     */
    @Override
    public void setVariables(List<Expression> variables) {
        this.variables = variables;
        if (isStarted()) {
            rebuild();
        }
    }

    @Override
    public boolean setInputValue(ExpressionResult value) {
        // Do not propagate value.
        if (activeField != null) {
            activeField.setValue(value);
        }
        // True is always returned. When no field is active the value is simply dropped.
        return true;
    }

    @Override
    public void refresh() {
        super.refresh();

        for (FieldRow row : cells) {
            row.field.invalidateDisplay();
        }
    }

    @Override
    public void onDeactivate() {
        super.onDeactivate();

        // Requires createView to have found a scroll view.
        scrollView.removeAllViews();
        cells.clear();
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container) {
        super.createView(inflater, container);

        // Read the scrollView.
        scrollView = findScrollView(container);

        titleView = (TextView) container.findViewById(R.id.nnwpaxzksyuwpjleotzaxyq_dlxe_x);
        backButton = (TextView) container.findViewById(R.id.fwerturnhkumkqnspaatbeppvtgyqa);
    }

    /**
     * Only rows that already exist are resized. rebuild sets label sizes for new rows itself.
     */
    @Override
    public void applySettings(CalculatorSettings settings) {
        super.applySettings(settings);

        for (FieldRow row : cells) {
            row.field.setTextSize(settings.getDisplayFontSize());
            row.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.getDisplayFontSize());
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;

        // Set the text of the title text view.
        if (isStarted() && titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onConfirm() {
        if (isStarted()) {
            int index = activeIndex();
            // For example, with 3 rows: row 1 moves to row 2, and row 2 calls
            // host.hasPendingResult if backEnabled and otherwise stays on row 2. Nothing happens
            // before start.
            if (backEnabled && index == cells.size() - 1) {
                host.hasPendingResult();
            } else {
                int changeIndex = Math.max(0, Math.min(index + 1, cells.size() - 1));
                if (changeIndex < cells.size()) {
                    selectField(cells.get(changeIndex).field, true);
                }
            }
        }
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // rebuild runs after super.onActivate, so that rows built now are treated as started and
        // the first one is selected.
        rebuild();
    }

    @Override
    public boolean isCalculationEnabled() {
        return calculationEnabled;
    }
}
