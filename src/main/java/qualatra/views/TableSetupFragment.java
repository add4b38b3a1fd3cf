/*
 * Table-setup screen on top of the expression list fragment. It shows a visible "TABLE SETUP"
 * title, a segmented tab strip for the table configuration mode, and a fixed two-entry list built
 * from TiVariableFactory.createTblStart and createDeltaTbl. The selected tab is read from the
 * host's graph state when the view is made and written back on each tab change, which keeps the
 * strip and that state in step. setItems ignores its input, so the list always comes from
 * getItems.
 */
package qualatra.views;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.SegmentedTabLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.calc.value.Expression;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.editor3.ExpressionListFragment;
import qualatra.ti.TiVariableFactory;
import qualatra.view3.InputMode;

import java.io.Writer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class TableSetupFragment extends ExpressionListFragment {
    private String titleKey = "X19fZGlxR3BYQm8=";
    public String hint = "X19fWFNHdmJNVEJKZFJY";
    public String caption = "X19fbXVFUFllcktuc05DdA==";
    public NoSuchFieldError warning;
    private ArrayStoreException pending;

    public TableSetupFragment(DisplayFragment host) {
        super(host);
    }

    private Writer createWriter() {
        return null;
    }

    private ByteBuffer createBuffer() {
        return null;
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup group) {
        super.createView(inflater, group);
        // The title view may be absent, so it is only shown and labelled when present.
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText("TABLE SETUP");
        }
        SegmentedTabLayout tabStripView = group.findViewById(R.id.nycqeewtpwqmmpg_zfkyryzuxtoqva);
        // Tab index and mode code must line up: the strip shows the current mode's getCode, and
        // changes map back through InputMode.fromIndex.
        tabStripView.selectIndex(
                host.getGraphState().getTableConfigMode().getCode()
        );
        tabStripView.setOnCheckedChangeListener(new SegmentedTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(SegmentedTabLayout tabStripView, int previousIndex, int newIndex) {
                // Goes through hostOf, so the listener reads the fragment's host at the moment the
                // tab changes.
                hostOf(TableSetupFragment.this).getGraphState().setTableConfigMode(InputMode.fromIndex(newIndex));
            }
        });

    }

    /**
     * Static accessor for the fragment's host field, used by the anonymous tab listener.
     */
    public static DisplayFragment hostOf(TableSetupFragment tableSetupFragment) {
        return tableSetupFragment.host;
    }

    /**
     * The given list is discarded, so items cannot be replaced from outside.
     */
    @Override
    public void setItems(List<Expression> list) {

    }

    public CloneNotSupportedException buildMessage() {
        return null;
    }

    public java.io.OutputStreamWriter createStreamWriter() {
        return null;
    }

    @Override
    public List<Expression> getItems() {
        // A new list is built on every call, so callers may change it without affecting later
        // calls.
        List<Expression> expressions = new ArrayList<>();
        expressions.add(
                TiVariableFactory.createTblStart()
        );
        expressions.add(
                TiVariableFactory.createDeltaTbl()
        );
        return expressions;
    }
}
