/*
 * Shows one editable row per expression inside a vertical list in a scroll view, and tracks which
 * row's input view is active. createView must run first, since it finds the scroll view, title
 * view and solve hint. rebuildRows runs on host resume, or when items change while resumed; it
 * inflates one row per item, binds each row to its expression and activates the first. Row i is
 * built from item i, so getSelected maps the active row's index straight into items. Cursor moves,
 * results from bindItem, clicks and refreshes all go through setActiveView, which updates the host
 * display, the solve hint and scrolling.
 */
package qualatra.editor3;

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

import qualatra.calculator.ui.DisplayFragment;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.view2.PlotView;
import qualatra.calc4.CalcCommand.CalculationEvaluator;
import qualatra.format5.DefaultFormatSettings;
import qualatra.calc.screen.ClickHandler;
import qualatra.numformat.FormatMode;
import qualatra.result3.BaseResult;
import qualatra.result3.ExpressionResult;
import qualatra.scroll.ScrollHelper;
import qualatra.settings3.CalculatorSettings;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Variable;
import qualatra.display3.ScrollController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressionListFragment extends BaseFragment implements PlotView {
    /**
     * Row i in rows is built from element i of this list, so the two lists line up only after
     * rebuildRows.
     */
    protected List<Expression> items = new ArrayList<>();
    /**
     * Evaluators keyed by symbol name, read by findItem and replaced as a whole by showItems.
     */
    protected Map<String, CalculationEvaluator> resultMap = new HashMap<>();
    /**
     * When false, setActiveView leaves the solve hint as it is and rebuildRows sets no click
     * listener on it.
     */
    protected boolean solveVisible = true;
    /**
     * This is null before any row has been activated, and it is not cleared when rows are dropped.
     */
    protected VariableExpressionView activeView;
    protected ScrollView scrollView;
    protected ViewGroup contentGroup;
    protected CharSequence title;
    protected TextView titleView;
    protected TextView solveHintView;
    protected List<RowHolder> rows = new ArrayList<>();



    public ExpressionListFragment(DisplayFragment host) {
        super(host);
    }

    @Override
    public List<Expression> getItems() {
        // Returns a read-only view that follows later changes to the list but rejects writes.
        return Collections.unmodifiableList(items);
    }
    public int getActiveIndex() {
        // The result is -1 when there is no active view or when it belongs to none of the current
        // rows.
        return indexOfView(activeView, rows);
    }

    /**
     * Rows are matched by compareTo returning zero, not by identity; the first matching row's
     * input view is returned, or null if none matches.
     */
    private VariableExpressionView findViewFor(Expression item) {
        for (RowHolder rh: rows) {
            if (rh.item.compareTo(item) == 0) {
                return rh.inputView;
            }
        }
        return null;
    }

    /**
     * Views are compared by reference; the result is the first position holding this exact view,
     * or -1.
     */
    private int indexOfView(VariableExpressionView view, List<RowHolder> views) {
        for (int i = 0; i < views.size(); ++i) {
            RowHolder vh = views.get(i);
            if (vh.inputView == view) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Binds one inflated row layout to its expression by keeping the label and the input view
     * found in it.
     */
    public static class RowHolder {
        final VariableExpressionView inputView;
        final Expression item;
        final TextView label;
        public RowHolder(View inflate, Expression item) {
            this.label = inflate.findViewById(R.id.wupwifciktqumpinsfmlrypmglpdvg);
            // The cast throws ClassCastException if this id resolves to a view of another type.
            this.inputView = (VariableExpressionView) inflate.findViewById(R.id.myjyjr_omoaccvustznbhbtjlwkphz);
            this.item = item;
        }
    }

    /**
     * With three rows, last is 2, so only the third row's view returns true. An unknown view gives
     * -1, which equals last only when rows is empty.
     */
    public final boolean isLastView(VariableExpressionView view) {
        int index = indexOfView(view, rows);
        int last = rows.size() - 1;
        return index == last;
    }

    /**
     * The host's display mode and buffer always follow the newly active view, even when it belongs
     * to no row.
     */
    public void setActiveView(VariableExpressionView textView, boolean blink) {
        this.activeView = textView;
        this.host.setDisplayMode(textView);
        this.host.setDisplayBuffer(textView);
        // Blinking puts the cursor after the last element of the variable's value, at an index
        // equal to its size.
        if (blink) {
            textView.setCursorIndex(textView.getVariable().getValue().size());
        }
        // The hint is shown only if resultMap holds an evaluator under the row expression's symbol
        // name; it is hidden for a view that is not among the rows.
        if (solveHintView != null && solveVisible) {
            int index = indexOfView(textView, rows);
            if (index >= 0) {
                RowHolder rh = rows.get(index);
                CalculationEvaluator result = findItem(rh.item);
                boolean hasSolve = result != null;
                solveHintView.setVisibility(hasSolve ? View.VISIBLE : View.GONE);
                if (hasSolve) {
                    String text = "SOLVE for " + ((Expression)rh.item).toDisplayString();
                    solveHintView.setText(text);
                }
            } else {
                solveHintView.setVisibility(View.GONE);
            }
        }
        // The view is scrolled into place only when the scroll view also implements
        // ScrollController.
        if (scrollView instanceof ScrollController) {
            ScrollHelper.scrollTo((ScrollController) scrollView, textView);
        }
    }
    @Override
    public void bindItem(Expression item, ExpressionResult result) {
        // A result for an expression with no row is dropped.
        VariableExpressionView target = findViewFor(item);
        if (target == null) {
            return;
        }
        FormatMode mode = host.getGraphState().getFormatMode();
        DefaultFormatSettings ds = new DefaultFormatSettings();
        // ENG_SI is shown as NORMAL here, and the precision is then read for the mode actually
        // used.
        if (mode == FormatMode.ENG_SI) mode = FormatMode.NORMAL;
        ds.setMode(mode);
        ds.setPrecision(mode, host.getGraphState().getPrecision(mode));
        // The result items are formatted with that mode and precision and written into the row,
        // and the row is then activated without moving the cursor.
        var j = BaseResult.formatResult(result.toItems(), ds);
        target.setValue(j);
        setActiveView(target, false);
    }

    @Override
    public boolean movePrevious() {
        if (isResumed()) {
            // The list moves to the previous row only when there is no active view or its cursor
            // is at position 0 or before. Returning false leaves the key to move the cursor within
            // the row.
            if (activeView == null || activeView.getCursorIndex() <= 0) {
                int index = getActiveIndex();
                int max = rows.size() - 1;
                // From row 0, 0 - 1 = -1 is clamped to 0, so the first row stays active. With no
                // active view the index is -1, -2 clamps to 0, and the first row is chosen.
                int newIndex = Math.max(0, Math.min(index - 1, max));

                // The clamp gives 0 even when rows is empty, so this check skips activation, yet
                // true is still returned.
                if (newIndex < rows.size()) {
                    RowHolder rh0 = rows.get(newIndex);
                    setActiveView(rh0.inputView, true);
                }
                return true;
            }
            return false;
        }
        // When not resumed, the base class decides.
        return super.movePrevious();
    }
    @Override
    public boolean moveNext() {
        if (isResumed()) {
            // The list moves on only when the cursor is at or past the end of the expression.
            if (activeView == null || activeView.getCursorIndex() >= activeView.getExpression().size()) {
                int index = getActiveIndex();
                int max = rows.size() - 1;
                // From the last of four rows, 3 + 1 = 4 clamps to max 3, so that row stays active.
                // With no active view, -1 + 1 = 0 selects the first row.
                int newIndex = Math.max(0, Math.min(index + 1, max));

                if (newIndex < rows.size()) {
                    RowHolder rh0 = rows.get(newIndex);
                    setActiveView(rh0.inputView, true);
                }
                return true;
            }
            return false;
        }
        return super.moveNext();
    }

    @Override
    public void setItems(List<Expression> items) {
        // The list is kept by reference; when not resumed, onHostResume rebuilds the rows later.
        this.items = items;
        if (isResumed()) {
            rebuildRows();
        }
    }

    @Override
    public Expression getSelected() {
        // Row i was built from items element i, so the active row's index selects its expression;
        // -1 gives null.
        int index = getActiveIndex();
        if (index >= 0) {
            return items.get(index);
        }
        return null;
    }

    /**
     * Sets the value on the active input row, if any.
     * @param value The value.
     * @return Always {@code true}.
     */
    @Override
    public boolean onValueEntered(ExpressionResult value) {
        if (activeView != null) {
            activeView.setValue(value);
        }

        return true;
    }

    @Override
    public void onSettingsChanged(CalculatorSettings settings) {
        super.onSettingsChanged(settings);
        // Both views take the display font size, and the label's size is read as pixels.
        for (RowHolder rh : rows) {
            rh.inputView.setTextSize(settings.getDisplayFontSize());
            rh.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.getDisplayFontSize());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The rows stay in place here; only onHostPause clears them.
        for (RowHolder rh : rows) {
            rh.inputView.invalidateDisplay();
        }
    }

    @Override
    public void onHostPause() {
        super.onHostPause();
        // activeView still refers to the removed view, so getActiveIndex returns -1 until a row is
        // activated again.
        scrollView.removeAllViews();
        rows.clear();
    }

    @Override
    public void onHostResume() {
        super.onHostResume();

        // This recreates the rows from items, which also activates the first row.
        rebuildRows();
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup contentView) {
        super.createView(inflater, contentView);
        // rebuildRows and onHostPause call this scroll view without a null check, so the layout
        // must contain one.
        scrollView = findScrollView(contentView);
        titleView = contentView.findViewById(R.id.nnwpaxzksyuwpjleotzaxyq_dlxe_x);
        solveHintView = contentView.findViewById(R.id.fwerturnhkumkqnspaatbeppvtgyqa);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title is kept so rebuildRows can apply it again; it is shown at once only while
        // resumed and the title view exists.
        this.title = title;
        if (isResumed()) {
            if (titleView != null) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showItems(Map<String, CalculationEvaluator> map) {
        // The hint is not refreshed here, so the new evaluators take effect on the next
        // setActiveView.
        this.resultMap = map;
    }

    private void onRowClick(RowHolder row, View view) {
        setActiveView(row.inputView, false);
    }

    @Override
    public boolean isEditable2() {
        return true;
    }

    @Override
    public void onRefresh() {
        if (isResumed()) {
            // Advances one row, clamped to the last: from row 1 of three, next is 2, and the last
            // row stays put.
            int next = Math.max(0, Math.min(getActiveIndex() + 1, rows.size() - 1));

            if (next < rows.size()) {
                RowHolder rh = rows.get(next);
                setActiveView(rh.inputView, true);
            }
        }
    }
    private void onSolveClick(View view) {
        // The tap is forwarded only when the input controller's presenter handles clicks;
        // otherwise it is ignored.
        ActivityCallbacks callbacks = host.getPresenter().getInputController().getPresenter();

        if (callbacks instanceof ClickHandler) {
            ((ClickHandler)callbacks).onSolveVariable(view);
        }
    }


    @Override
    public CalculationEvaluator findItem(Expression item) {
        // Lookup is by symbol name, so expressions with the same name share one evaluator; the
        // result is null when the name is absent.
        String varName = item.symbolName();
        CalculationEvaluator result = resultMap.get(varName);

        return result;
    }

    /**
     * Rebuild the row collection with the current expressions.
     */
    private void rebuildRows() {
        Context context = host.getContext();
        // Clearing first means a repeated rebuild does not duplicate rows.
        scrollView.removeAllViews();
        rows.clear();
        if (title != null && titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // -1 is MATCH_PARENT for width and height; each row below gets MATCH_PARENT width and -2,
        // WRAP_CONTENT, height.
        scrollView.addView(layout, new LinearLayout.LayoutParams(-1, -1));
        scrollView.setFillViewport(true);
        if (solveHintView != null && solveVisible) {
            solveHintView.setOnClickListener(v -> onSolveClick(v));
        }
        final List<Expression> items = getItems();
        final LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < items.size(); ++i) {
            Expression item = items.get(i);
            // The row is inflated with no parent and not attached, then added to the vertical
            // layout.
            View inflate = inflater.inflate(R.layout.n_ffdphtsnmtgarsfrtkmdefkziqspbldyolktfflplxkjknhyhrh, null, false);

            layout.addView(inflate, new LinearLayout.LayoutParams(-1, -2));

            RowHolder rh = new RowHolder(inflate, item);
            // A variable that is a function gets its parameter name in parentheses before the
            // equals sign; any other expression gets only its display string and an equals sign.
            if (item.isFunction() && item instanceof Variable) {
                var v = (Variable) item;
                rh.label.setText(item.toDisplayString() + "(" + v.getParamName() + ")=");
            } else {
                rh.label.setText(item.toDisplayString() + "=");
            }
            rh.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, host.getGraphState().getDisplayFontSize());

            rh.inputView.setVariable(item);
            rh.inputView.setCursorEnable(false);
            rh.inputView.setOnClickListener(view -> onRowClick(rh, view));
            // The content description carries the row index, for example variable0 for the first
            // row.
            rh.inputView.setContentDescription("variable" + i);

            ZoomableHorizontalScrollView scroll = inflate.findViewById(R.id.fmnmwvtbywacbljwvngk_xyn_uveie);
            rh.inputView.setScrollView(scroll);

            rows.add(rh);
        }
        // With no items nothing is activated and activeView keeps its previous value.
        if (!rows.isEmpty()) {
            RowHolder rh = rows.get(0);
            setActiveView(rh.inputView, true);
        }
    }

    /**
     * Find the first {@link ScrollView} in the view hierarchy below the parent.
     * @param parent The parent {@link ViewGroup}.
     * @return The first {@link ScrollView} found, otherwise {@code null}.
     */
    private ScrollView findScrollView(ViewGroup parent) {
        // Children are checked in order, and a group is searched fully before its next sibling, so
        // the first ScrollView found depth-first is returned.
        for (int i = 0; i < parent.getChildCount(); ++i) {
            View child = parent.getChildAt(i);
            if (child instanceof ScrollView) {
                return (ScrollView) child;
            } else if (child instanceof ViewGroup) {
                ScrollView scrollView = findScrollView((ViewGroup)child);
                if (scrollView != null) return scrollView;
            }
        }
        return null;
    }
}
