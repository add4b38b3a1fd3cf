/*
 * Builds a two-part table inside a calculator display: a header table and a data table, each
 * grouped with a label row, a selectable display and a scroll controller. createView must run
 * first. It inflates the layout, builds both ColumnGroups, keeps the two vertical scroll positions
 * equal and registers both tables with columnRegistry so their rows share heights. Before that,
 * both groups are null, findGroupFor returns null and isNotReady is true. Label rows are filled
 * through populateHeaders with widths from getColumnWidth, and this holder receives cell clicks
 * from both tables.
 */
package qualatra.matrixview;

import advanced.scientific.calculator.calc991.plus.R;
import qualatra.editor4.DisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.SelectableDisplayView;
import advanced.scientific.calculator.calc991.plus.view.matrix.MatrixView;
import advanced.scientific.calculator.calc991.plus.view.scrollview.ZoomableVerticalScrollView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import qualatra.display2.AbstractDisplayFragment;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Variable;
import qualatra.grid.Point;
import qualatra.grid.ViewFactory;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.calc.value.base.MathNode;
import qualatra.listener.ScrollChangeListener;
import qualatra.display3.DualScrollController;
import qualatra.display3.ScrollController;
import qualatra.scroll.ScrollHelper;
import qualatra.util2.UiHelper;

import java.util.List;

public abstract class AbstractTableHolder extends AbstractDisplayFragment implements MatrixView.OnCellClickListener {

    /**
     * Set to the parent passed to createView. getColumnWidth measures this view and uses a fixed
     * width while it is null.
     */
    public ViewGroup container;
    /**
     * titleView and footer are looked up in the inflated layout by createView.
     */
    public TextView titleView;
    public Expression renderer;
    public ColumnState state;
    public ColumnGroup headerGroup;
    public ColumnGroup dataGroup;
    public GestureDisplayView footer;

    /**
     * Shared by both tables, so a row index gets one height in header and data alike.
     */
    public final TableColumnRegistry columnRegistry = new TableColumnRegistry();

    /**
     * One table together with its label row, an optional display and the controller that scrolls
     * it.
     */
    public static class ColumnGroup {

        public final MatrixView table;

        public final SelectableDisplayView display;
        public final ViewGroup container;
        public final ScrollController scrollHelper;

        public ColumnGroup(ViewGroup viewGroup, MatrixView table, SelectableDisplayView display, ScrollController scrollHelper) {
            this.container = viewGroup;
            this.table = table;
            this.display = display;
            this.scrollHelper = scrollHelper;
        }

        public void setTextSize(int i) {
            this.table.setTextSize(i);
            DisplayView displayView = this.display;
            if (displayView != null) {
                // The display and label texts use 70% of the table size; for example, 40 gives 28.
                displayView.setTextSize(i * 0.7f);
            }
            int childCount = this.container.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt = this.container.getChildAt(i2);
                // Only TextView children are resized, in pixels, because unit 0 is
                // COMPLEX_UNIT_PX. Other children keep their size.
                if (childAt instanceof TextView) {
                    ((TextView) childAt).setTextSize(0, i * 0.7f);
                }
            }
        }
    }

    public static class ColumnState {

        public final ColumnGroup group;
        public final Point point;

        public ColumnState(ColumnGroup columnGroup, Point point) {
            this.group = columnGroup;
            this.point = point;
        }
    }

    public AbstractTableHolder(CalculatorFragment fragment) {
        super(fragment);
    }

    public ColumnGroup findGroupFor(MatrixView table) {
        ColumnGroup columnGroup = this.dataGroup;
        if (columnGroup != null) {
            // Any table other than the data table maps to headerGroup, even one that belongs to
            // neither group.
            return table != columnGroup.table ? this.headerGroup : this.dataGroup;
        }
        return null;
    }

    public final int getColumnGap(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.ti84_table_column_gap);
    }

    // Spreads the free width over the columns, never going below the default column width.
    public final int getColumnWidth(Context context, int i) {
        // Returns 100 px before createView has set container.
        if (this.container == null) {
            return 100;
        }
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.ti84_table_column_width);
        int width = this.container.getWidth();
        ViewGroup viewGroup = this.container;
        // For example, width 1000, no padding, gap 10, 4 columns, extra 0 and edge 24 give 1000 -
        // 40 - 0 - 24 = 936.
        int availableWidth = ((((width - viewGroup.getPaddingLeft()) - viewGroup.getPaddingRight()) - (getColumnGap(context) * i)) - getExtraPadding(context)) - getEdgePadding(context);
        // The width is divided by i only when i > 0, which avoids division by zero. Here 936 / 4 =
        // 234 is kept only if it exceeds the default width. A count of zero or less returns the
        // default.
        return (i <= 0 || (availableWidth = availableWidth / i) <= dimensionPixelSize) ? dimensionPixelSize : availableWidth;
    }

    /**
     * Width reserved by getColumnWidth: 8 dp converted to pixels. Subclasses may override it.
     */
    public int getEdgePadding(Context context) {
        return UiHelper.dpToPx(context, 8.0f);
    }

    /**
     * Extra reserved width, zero here. Subclasses override it to narrow the columns.
     */
    public int getExtraPadding(Context context) {
        return 0;
    }

    /**
     * An overriding layout must provide every id that createView looks up.
     */
    public int getLayoutId() {
        return R.layout.table_holder;
    }

    /**
     * True until createView has created both groups.
     */
    public final boolean isNotReady() {
        return this.dataGroup == null || this.headerGroup == null;
    }

    /**
     * Rebuilds the group's label row, where i is each cell's width and i2 each divider's width.
     * Dividers bound every cell, so 3 nodes give divider, cell, divider, cell, divider, cell,
     * divider: 7 views. Without a host context the old row stays untouched.
     */
    public void populateHeaders(ColumnGroup columnGroup, List<MathNode> list, int i, int i2) {
        if (this.host.getContext() == null) {
            return;
        }
        ViewGroup viewGroup = columnGroup.container;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        viewGroup.removeAllViews();
        int size = list.size();
        // An empty list leaves the row cleared, with no divider.
        if (size > 0) {
            viewGroup.addView(ViewFactory.createDividerView(viewGroup.getContext()), new LinearLayout.LayoutParams(i2, -1));
        }
        for (int i3 = 0; i3 < size; i3++) {
            MathNode node = list.get(i3);
            TextView textView = (TextView) inflater.inflate(R.layout.table_header_cell, viewGroup, false);
            viewGroup.addView(textView, new LinearLayout.LayoutParams(i, -2));
            // Header text follows the stored display font size at 70%, in pixels, matching
            // ColumnGroup.setTextSize.
            textView.setTextSize(0, this.host.getVariableStore().getDisplayFontSize() * 0.7f);
            // Cells are tagged HeaderColumn0, HeaderColumn1 and so on by position.
            textView.setContentDescription("HeaderColumn" + i3);
            String label = node.getDisplayText();
            // A Variable with a non-empty parameter name shows it in brackets; for example, text X
            // and parameter t give X(t).
            if ((node instanceof Variable) && ((Variable) node).getParamName() != null && !((Variable) node).getParamName().isEmpty()) {
                label = label + "(" + ((Variable) node).getParamName() + ")";
            }
            textView.setText(label);
            viewGroup.addView(ViewFactory.createDividerView(viewGroup.getContext()), new LinearLayout.LayoutParams(i2, -1));
        }
    }

    /**
     * Defers ScrollHelper.scrollTo by 300 ms through the target view's message queue, so it never
     * runs within this call.
     */
    public final void scrollLater(final ScrollController scrollHelper, final View target) {
        target.postDelayed(new Runnable() {
            @Override
            public void run() {
                ScrollHelper.scrollTo(scrollHelper, target);
            }
        }, 300L);
    }

    @Override
    public void createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Parent setup runs first. The given parent's old children are then replaced by the new
        // root, which fills it, so repeated calls do not stack layouts.
        super.createView(layoutInflater, viewGroup);
        this.container = viewGroup;
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutId(), viewGroup, false);
        viewGroup.removeAllViews();
        viewGroup.addView(root, new FrameLayout.LayoutParams(-1, -1));
        final ZoomableVerticalScrollView dataScrollView = (ZoomableVerticalScrollView) root.findViewById(R.id.data_scroll_view);
        ViewGroup dataLabelRow = (ViewGroup) root.findViewById(R.id.data_label_row);
        dataLabelRow.removeAllViews();
        // The data label row starts empty and loses its top and bottom padding. Left and right
        // padding are kept.
        dataLabelRow.setPadding(dataLabelRow.getPaddingLeft(), 0, dataLabelRow.getPaddingRight(), 0);
        MatrixView dataTable = (MatrixView) root.findViewById(R.id.data_table);
        dataTable.setPadding(dataTable.getPaddingLeft(), 0, dataTable.getPaddingRight(), dataTable.getPaddingBottom());
        // The data table scrolls both ways through one controller that wraps both scroll views.
        // The header table gets only its vertical scroll view.
        DualScrollController dualScrollController = new DualScrollController((HorizontalScrollView) root.findViewById(R.id.data_horizontal_scroll_view), dataScrollView);
        dataTable.setScrollView(dualScrollController);
        dataTable.setOnCellClickListener(this);
        SelectableDisplayView dataDisplay = (SelectableDisplayView) root.findViewById(R.id.data_display);
        ColumnGroup columnGroup = new ColumnGroup(dataLabelRow, dataTable, dataDisplay, dualScrollController);
        this.dataGroup = columnGroup;
        ViewGroup headerLabelRow = (ViewGroup) root.findViewById(R.id.header_label_row);
        final ZoomableVerticalScrollView headerScrollView = (ZoomableVerticalScrollView) root.findViewById(R.id.header_scroll_view);
        MatrixView headerTable = (MatrixView) root.findViewById(R.id.header_table);
        headerTable.setScrollView(headerScrollView);
        headerTable.setOnCellClickListener(this);
        // The two scroll views mirror each other's position.
        dataScrollView.setScrollChangeListener(new ScrollChangeListener() {
            @Override
            public void onScrollChanged(int i, int i2, int i3, int i4) {
                // The listener relays a scroll only when the new position (i, i2) differs from the
                // old one (i3, i4). No-op events are therefore not bounced between the two
                // mirroring listeners.
                if (i != i3 || i2 != i4) {
                    headerScrollView.scrollTo(i, i2);
                }
            }
        });
        // After a relayout the data view's position is copied to the header view, since the scroll
        // listeners fire only on scroll changes.
        dataScrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                headerScrollView.scrollTo(dataScrollView.getScrollX(), dataScrollView.getScrollY());
            }
        });
        headerScrollView.setScrollChangeListener(new ScrollChangeListener() {
            @Override
            public void onScrollChanged(int i, int i2, int i3, int i4) {
                if (i != i3 || i2 != i4) {
                    dataScrollView.scrollTo(i, i2);
                }
            }
        });
        headerScrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                // The same rule applies in the other direction: whichever view lays out pushes its
                // position to the other.
                dataScrollView.scrollTo(headerScrollView.getScrollX(), headerScrollView.getScrollY());
            }
        });
        SelectableDisplayView headerDisplay = (SelectableDisplayView) root.findViewById(R.id.header_display);
        ColumnGroup columnGroup2 = new ColumnGroup(headerLabelRow, headerTable, headerDisplay, headerScrollView);
        this.headerGroup = columnGroup2;
        // Registering also makes the registry each table's delegate for row backgrounds and
        // minimum row heights.
        this.columnRegistry.register(columnGroup2.table);
        this.columnRegistry.register(this.dataGroup.table);
        this.titleView = (TextView) root.findViewById(R.id.table_title);
        this.footer = (GestureDisplayView) root.findViewById(R.id.table_footer);
    }

}
