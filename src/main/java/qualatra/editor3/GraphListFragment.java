package qualatra.editor3;

import android.view.View;

import qualatra.calc.mode.ButtonType;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.settings3.CalculatorSettings;

/**
 * The TI-84 Y= editor: one row per function of the graph mode (Y1..Y0, X1T/Y1T.., r1.., u/v/w), edited in place.
 * A row's name is highlighted while its function is selected for graphing and tables; a click on the name
 * selects or deselects it (for parametric curves, the pair together).
 */
public class GraphListFragment extends ExpressionListFragment {

    public GraphListFragment(DisplayFragment host) {
        super(host);
        solveVisible = false;
    }

    @Override
    public void onHostResume() {
        // The rows follow the graph mode chosen in MODE.
        setItems(host.getGraphState().getGraphMode().getFunctionVariables());
        super.onHostResume();
        if (solveHintView != null) {
            solveHintView.setVisibility(View.GONE);
        }
        CalculatorSettings state = host.getGraphState();
        ButtonType mode = state.getGraphMode();
        for (int i = 0; i < rows.size(); i++) {
            RowHolder row = rows.get(i);
            final int group = i / mode.getFunctionsPerGroup();
            row.label.setText(row.item.toDisplayString() + "=");
            row.label.setSelected(state.isSlotVisible(mode, group));
            row.label.setOnClickListener(v -> toggle(mode, group));
        }
    }

    private void toggle(ButtonType mode, int group) {
        CalculatorSettings state = host.getGraphState();
        state.setButtonVisible(mode, group, !state.isSlotVisible(mode, group));
        for (int i = 0; i < rows.size(); i++) {
            if (i / mode.getFunctionsPerGroup() == group) {
                rows.get(i).label.setSelected(state.isSlotVisible(mode, group));
            }
        }
    }
}
