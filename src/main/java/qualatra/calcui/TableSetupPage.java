/*
 * Expression-list fragment for table setup that shows two editable rows, the table start and the
 * table step, built fresh by getItems. createView titles the screen, adds a hidden hint label,
 * links a tab bar to the table-config InputMode held in the host's graph state, and turns the
 * solve hint into a CALC button. setActiveView shows the hint only while the last row is active.
 * Confirming on the last row, or tapping CALC, dismisses through the host presenter; on any other
 * row, confirming falls back to the base class.
 */
package qualatra.calcui;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.SegmentedTabLayout;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.calculator.ui.DisplayFragment;
import qualatra.editor3.ExpressionListFragment;
import qualatra.calc.value.Expression;
import qualatra.view3.InputMode;
import qualatra.ti.TiVariableFactory;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;

public final class TableSetupPage extends ExpressionListFragment {
    private TextView bottomLabelView;
    public UnsupportedClassVersionError errorInfo;
    protected InterruptedIOException pendingIo;
    private String tokenA = "X19fU3hXWERXV3BzWGNrcw==";
    protected String tokenB = "X19fRlBrUlZnR3dh";
    protected Long timestamp;

    public TableSetupPage(DisplayFragment dq) {
        super(dq);
    }

    /**
     * Maps the tab position back through InputMode.fromIndex into graph state. createView selects
     * the tab by getCode(), so codes and positions must match for the stored mode to round-trip.
     */
    private void onTabChanged(SegmentedTabLayout tabs, int id, int position) {
        this.host.getGraphState().setTableConfigMode(InputMode.fromIndex(position));
    }

    /**
     * Has the same effect as confirming on the last row in onRefresh: the presenter is dismissed.
     */
    private void onCalcClicked(View view) {
        this.host.getPresenter().dismiss();
    }

    @Override
    public void setActiveView(VariableExpressionView rowView, boolean animate) {
        // The label is null until createView has run, so calls made before then skip the
        // visibility change and only reach super.
        TextView textView = this.bottomLabelView;
        if (textView != null) {
            if (isLastView(rowView)) {
                // 0 is View.VISIBLE; the 8 below is View.GONE, which also frees the label's layout
                // space.
                this.bottomLabelView.setVisibility(0);
            } else {
                textView.setVisibility(8);
            }
        }
        // Called after the label update, so the base class still handles the row change whichever
        // branch ran.
        super.setActiveView(rowView, animate);
    }

    /**
     * Ignores any list passed in; the rows shown always come from getItems.
     */
    @Override
    public void setItems(List<Expression> items) {
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup root) {
        // Runs super first; titleView and solveHintView are read after it and null-checked.
        super.createView(inflater, root);
        View view = this.titleView;
        if (view != null) {
            view.setVisibility(0);
            this.titleView.setText("TABLE SETUP");
        }
        // No null check here, so the inflated layout must contain this id; the label starts GONE
        // until setActiveView reaches the last row.
        TextView textView = (TextView) root.findViewById(R.id.x_zgjngvq_jmzwpdfzmrnhhwt__din);
        this.bottomLabelView = textView;
        textView.setVisibility(8);
        this.bottomLabelView.setText("Press [enter] to calculate table\nPress [2nd] [mode] to exit table setup");
        SegmentedTabLayout tabs = (SegmentedTabLayout) root.findViewById(R.id.nycqeewtpwqmmpg_zfkyryzuxtoqva);
        // Preselects the tab from the stored mode, so reopening the page shows the earlier choice.
        tabs.selectIndex(this.host.getGraphState().getTableConfigMode().getCode());
        tabs.setOnCheckedChangeListener((selector, id, position) -> TableSetupPage.this.onTabChanged(selector, id, position));
        // Clears the inherited solve flag before the hint view is reused as a CALC button.
        this.solveVisible = false;
        TextView textView2 = this.solveHintView;
        if (textView2 != null) {
            textView2.setText("CALC");
            this.solveHintView.setVisibility(0);
            this.solveHintView.setOnClickListener(view2 -> TableSetupPage.this.onCalcClicked(view2));
        }
    }

    /**
     * If rows holds two entries, active index 1 equals 2 - 1 and dismisses, while index 0 goes to
     * super.onRefresh.
     */
    @Override
    public void onRefresh() {
        // Confirming on the last row runs the table calculation instead of moving on
        if (getActiveIndex() == this.rows.size() - 1) {
            this.host.getPresenter().dismiss();
        } else {
            super.onRefresh();
        }
    }

    @Override
    public List<Expression> getItems() {
        // A new list is built on each call; the order decides which row counts as last: TblStart
        // comes first and DeltaTbl second.
        List<Expression> items = new ArrayList<>();
        items.add(TiVariableFactory.createTblStart());
        items.add(TiVariableFactory.createDeltaTbl());
        return items;
    }
}
