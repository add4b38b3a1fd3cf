/*
 * Specialises the expression list for solving, adding a segmented mode switch that picks the
 * variable to solve for and a hint line. The hint tells whether pressing enter on the current row
 * solves. Rows come from the base class; this class relabels the switch buttons from the items
 * when items change while resumed and on each host resume. onRefresh on the last row sends the
 * numeric-solve left and right cells and the chosen variable to the presenter, and on other rows
 * it advances as the base does.
 */
package qualatra.editor3;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.calculator.ui.DisplayFragment;
import qualatra.color.ColorUtils;
import qualatra.ti.TiVariableFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.util2.BitmapHelper;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.nio.BufferOverflowException;
import java.util.List;

public final class SolveFragment extends ExpressionListFragment {

    private String encodedTagQ = "X19fZ3R0V2R1QmVldkVwZQ==";
    private String encodedTagR = "X19fRGFmZkJ5UkdXTEE=";
    private SegmentedGroup modeSwitch;
    private TextView hintView;
    public SolveFragment(DisplayFragment host) {
        super(host);
    }
    public InternalError getInternalError() {
        return null;
    }
    public BufferOverflowException getBufferOverflowError() {
        return null;
    }
    public StringBuilder getStringBuilderCache() {
        return null;
    }
    public IllegalMonitorStateException getMonitorStateError() {
        return null;
    }
    private static final String SOLVE_HINT = "ENTER AND SOLVE";

    @Override
    public void setActiveView(VariableExpressionView textView, boolean blink) {
        // The hint changes only while resumed: the last row gets the press-enter string resource
        // and every other row gets SOLVE_HINT. The base class then does the activation.
        if (isResumed()) {
            if (isLastView(textView)) {
                if (hintView != null) {
                    hintView.setText(R.string.press_enter_to_solve);
                }
            } else if (hintView != null) {
                hintView.setText(SOLVE_HINT);
            }
        }
        super.setActiveView(textView, blink);
    }

    @Override
    public void setItems(List<Expression> items) {
        // The base class rebuilds the rows first, and the switch labels are then refreshed for the
        // new items.
        super.setItems(items);
        if (isResumed()) {
            updateVariableViews();
        }
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup contentView) {
        super.createView(inflater, contentView);
        modeSwitch = contentView.findViewById(R.id.zffussbdjznhv_sfjvqnbr_ygezzpj);
        int normal = BitmapHelper.getDefaultTextColor(contentView.getContext());
        // Second tint colour contrasts with the default text colour: white when that colour is
        // dark, black otherwise.
        int inverse = ColorUtils.isLight(normal) ? Color.BLACK : Color.WHITE;
        if (modeSwitch != null) {
            modeSwitch.setTintColor(normal, inverse);
        }
        hintView = contentView.findViewById(R.id.frkzulqnnutidhxndajdkwsuqsqwda);
    }

    public String encodedTagS = "X19fUFVYQmdSX2lyb2JU";

    /**
     * Child i gets the label of item i, but only for i below childCount: with 5 items and 4
     * children, children 0 to 3 are labelled.
     */
    private void updateVariableViews() {
        if (modeSwitch == null) {
            return;
        }
        // Keeps the checked button's position, not its id. With nothing checked the id is -1,
        // findViewById returns null and indexOfChild gives -1.
        int checkedId = modeSwitch.indexOfChild(modeSwitch.findViewById(modeSwitch.getCheckedRadioButtonId()));
        List<Expression> items = getItems();
        for (int i = 0; i < items.size() && modeSwitch.getChildCount() > i; i++) {
            Expression item = items.get(i);
            View view = modeSwitch.getChildAt(i);
            if (view instanceof TextView tv) {
                tv.setText(item.toDisplayString());
                tv.setVisibility(View.VISIBLE);
            }
        }
        // Buttons beyond the item count are hidden: with 2 items and 4 buttons, buttons 2 and 3 go
        // GONE.
        if (items.size() < modeSwitch.getChildCount()) {
            for (int i = items.size(); i < modeSwitch.getChildCount(); i++) {
                modeSwitch.getChildAt(i).setVisibility(View.GONE);
            }
        }
        // The non-short-circuit & evaluates both sides. A remembered position still within the new
        // items stays checked; otherwise the first button is checked when there are items.
        boolean validIndex = checkedId >= 0 & checkedId < items.size();
        if (validIndex) {
            modeSwitch.check(modeSwitch.getChildAt(checkedId).getId());
        } else if (!items.isEmpty()) {
            modeSwitch.check(modeSwitch.getChildAt(0).getId());
        }
    }
    @Override
    public void onRefresh() {
        // On the last row, solving replaces the base behaviour of moving to the next row.
        if (isLastView(activeView)) {
            Cell lhs = TiVariableFactory.createNumSolveLhs().getValue();
            Cell rhs = TiVariableFactory.createNumSolveRhs().getValue();
            List<Expression> variables = getItems();
            // The first item is the default, or a blank variable when there are no items; the
            // checked button then overrides it by position.
            Expression selected = variables.isEmpty() ? Symbols.blankVariableG() : variables.get(0);
            if (modeSwitch != null) {
                int id = modeSwitch.getCheckedRadioButtonId();
                for (int i = 0; i < modeSwitch.getChildCount(); i++) {
                    View view = modeSwitch.getChildAt(i);
                    if (view.getId() == id) {
                        // Button i maps to item i, matching how updateVariableViews labels the
                        // buttons.
                        selected = variables.get(i);
                        break;
                    }
                }
            }
            this.host.getPresenter().applyValues(lhs, rhs, selected);
        } else {
            // On any row but the last, the base class advances to the next row.
            super.onRefresh();
        }
    }

    @Override
    public void onHostResume() {
        // The base rebuild runs first, so resetting the hint to SOLVE_HINT afterwards overwrites
        // any text set while the first row was activated.
        super.onHostResume();
        if (hintView != null) {
            hintView.setText(SOLVE_HINT);
        }
        updateVariableViews();
    }


}
