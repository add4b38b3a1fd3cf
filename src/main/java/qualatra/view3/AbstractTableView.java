/*
 * Lays out a two-part value table: the left grid holds the independent variable's values and the
 * right grid one column per dependent function, each with a header row and a formula display.
 * createView builds both column groups and links their vertical scrolling; until it has run,
 * hasMissingColumns is true and showTable only records the result. showTable fills the grids and
 * restores the last selection, and selectCell shows the chosen cell's value with its column name.
 * moveLeft and moveRight step the selection across the two grids.
 */
package qualatra.view3;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.FormulaDisplayView;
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

import qualatra.display3.DualScrollController;
import qualatra.display3.ScrollController;
import qualatra.editor4.DisplayView;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Variable;
import qualatra.calc.value.base.MathNode;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.editor3.BaseEditorControl;
import qualatra.grid.Point;
import qualatra.grid.ViewFactory;
import qualatra.util2.UiHelper;
import qualatra.scroll.ScrollHelper;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.render.VectorToken;
import qualatra.calc.settings.Matrix;
import qualatra.display2.EditMode;
import qualatra.result.TiTableResult;
import qualatra.settings3.CalculatorSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractTableView
        extends BaseEditorControl
        implements MatrixView.OnCellClickListener {
    /**
     * Set by createView; while it is null getColumnWidth returns a fixed 100.
     */
    protected ViewGroup container;
    protected ColumnGroup rightColumn;
    protected TextView titleView;
    protected GestureDisplayView displayView;
    protected Expression model;

    protected ColumnGroup leftColumn;
    protected ColumnBinding binding;

    /**
     * One side of the table: the header row container, its grid, its formula display and the
     * controller that scrolls it.
     */
    public static class ColumnGroup {
        final ViewGroup container;
        final MatrixView scroller;
        final SelectableDisplayView headerView;
        final ScrollController scrollHelper;

        public ColumnGroup(ViewGroup viewGroup, MatrixView scroller, SelectableDisplayView headerView, ScrollController scrollHelper) {
            this.container = viewGroup;
            this.scroller = scroller;
            this.headerView = headerView;
            this.scrollHelper = scrollHelper;
        }

        /**
         * The grid gets the full size; the header display and every TextView in the header row get
         * 70% of it, so 40 gives 28.
         */
        public void applyTextSize(int textSize) {
            scroller.setTextSize(textSize);
            FormulaDisplayView displayView = headerView;
            if (displayView != null) {
                displayView.setTextSize(((float) textSize) * 0.7f);
            }
            int count = container.getChildCount();
            for (int i = 0; i < count; i++) {
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the header labels are sized in raw
                // pixels.
                View view = container.getChildAt(i);
                if (view instanceof TextView) {
                    ((TextView) view).setTextSize(0, ((float) textSize) * 0.7f);
                }
            }
        }
    }

    public static class ColumnBinding {
        final ColumnGroup column;
        final Point cellScroller;

        public ColumnBinding(ColumnGroup column, Point cellScroller) {
            this.column = column;
            this.cellScroller = cellScroller;
        }
    }

    @Override
    public abstract void onCellClick(MatrixView tableView, DisplayView displayView, Cell cell,
                                     Point point, boolean selected);

    public AbstractTableView(DisplayFragment displayFragment) {
        super(displayFragment);
    }

    /**
     * The two scroll listeners call each other through these helpers. A scroll is passed on only
     * when the reported position differs from the previous one, and both x and y are copied.
     */
    private static void scrollTableIfMoved(ZoomableVerticalScrollView scrollViewRight, int scrollX,
                                           int scrollY, int previousX, int previousY) {
        if (scrollX != previousX || scrollY != previousY) {
            scrollViewRight.scrollTo(scrollX, scrollY);
        }
    }

    private static void scrollHeaderIfMoved(ZoomableVerticalScrollView scrollViewLeft, int scrollX,
                                            int scrollY, int previousX, int previousY) {
        if (scrollX != previousX || scrollY != previousY) {
            scrollViewLeft.scrollTo(scrollX, scrollY);
        }
    }

    /**
     * The left grid maps to leftColumn and any other grid to rightColumn; before createView has
     * run the result is null.
     */
    public ColumnGroup findColumn(MatrixView tableView) {
        ColumnGroup columnGroup = this.leftColumn;
        if (columnGroup != null) {
            return tableView != columnGroup.scroller ? this.rightColumn : columnGroup;
        }
        return null;
    }

    public final int getColumnGap(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.ti84_table_column_gap);
    }

    /**
     * Splits the container's width evenly over the columns after taking off both paddings, one gap
     * per column and 16dp, never going below the ti84_table_column_width dimension. Example: width
     * 1000px, no padding, gap 10px, 3 columns and 16dp = 48px give (1000 - 30 - 48) / 3 = 307. A
     * container not yet laid out has width 0, so the minimum is returned, as it is for zero
     * columns.
     */
    public final int getColumnWidth(Context context, int totalColumns) {
        if (this.container == null) {
            return 100;
        }
        int minWidth = context.getResources().getDimensionPixelSize(
                R.dimen.ti84_table_column_width);
        int containerWidth = this.container.getWidth();
        int containerWidth2 = (((containerWidth - this.container.getPaddingLeft()) -
        this.container.getPaddingRight()) - (getColumnGap(context) * totalColumns)) -
        UiHelper.dpToPx(context, 16.0f);
        if (totalColumns > 0) {
            int width = containerWidth2 / totalColumns;
            if (width > minWidth) {
                return width;
            }
        }
        return minWidth;
    }

    /**
     * True until createView has assigned both column groups; showTable and onSettingsChanged skip
     * their grid work while it holds.
     */
    public final boolean hasMissingColumns() {
        return this.leftColumn == null || this.rightColumn == null;
    }

    /**
     * Rebuilds a header row from scratch: a divider leads, then each header is followed by one, so
     * n headers give n + 1 dividers and an empty list gives none. Sizes -1 and -2 are MATCH_PARENT
     * and WRAP_CONTENT.
     */
    public void populateHeaders(
            ColumnGroup columnGroup, List<MathNode> headers, int headerWidth, int gap)
    {
        if (host.getContext() == null) {
            return;
        }
        ViewGroup containerView = columnGroup.container;
        LayoutInflater from = LayoutInflater.from(containerView.getContext());
        containerView.removeAllViews();
        int headerCount = headers.size();
        if (headerCount > 0) {
            View dividerStart = ViewFactory.createDividerView(containerView.getContext());
            containerView.addView(dividerStart, new LinearLayout.LayoutParams(gap, -1));
        }
        for (int index = 0; index < headerCount; index++) {
            MathNode headerNode = headers.get(index);
            TextView headerView = (TextView) from.inflate(R.layout.xwrfcrmjinmddgswcpdrnhdeimwnehbovscjtjibrplgkdjnvwvaf,
                    containerView, false);
            containerView.addView(headerView, new LinearLayout.LayoutParams(headerWidth, -2));
            headerView.setTextSize(0, host.getGraphState().getDisplayFontSize() * 0.7f);
            headerView.setContentDescription("HeaderColumn" + index);
            String headerText = headerNode.getDisplayText();
            // A function variable shows its parameter, so f with parameter x reads f(x).
            if (headerNode instanceof Variable) {
                Variable variable = (Variable) headerNode;
                if (variable.isFunction()) {
                    headerText = headerText + "(" + variable.getParamName() + ")";
                }
            }
            headerView.setText(headerText);
            View divider = ViewFactory.createDividerView(containerView.getContext());
            containerView.addView(divider, new LinearLayout.LayoutParams(gap, -1));
        }
    }

    public final void bindDisplay(ScrollController scrollHelper, SelectableDisplayView displayView) {
        ScrollHelper.attach(scrollHelper, displayView);
    }

    /**
     * Replaces whatever the container held with the inflated table layout. leftColumn is set
     * before rightColumn, so hasMissingColumns turns false only once the whole view is built.
     */
    @Override
    public void createView(LayoutInflater inflater, ViewGroup container) {
        super.createView(inflater, container);

        this.container = container;

        View addView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.olf__admniyvofrssmelmdkbukbmhbdyqzuqrdffmfe_uoqixrfyd, container, false);
        container.removeAllViews();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        container.addView(addView, layoutParams);

        final ZoomableVerticalScrollView leftScroll = (ZoomableVerticalScrollView)
                addView.findViewById(R.id.zjqwrpceykpxzoapwstdbqgahwgghn);
        final ViewGroup leftHeader = addView.findViewById(R.id.nhannfzzofacpsaqjecacrkytvvlia);
        leftHeader.removeAllViews();
        leftHeader.setPadding(leftHeader.getPaddingLeft(), 0, leftHeader.getPaddingRight(), 0);
        final MatrixView leftTable = addView.findViewById(R.id.owvzdrtbwvpgrmhbdmzukpnbgjo_dw);
        leftTable.setPadding(leftTable.getPaddingLeft(), 0, leftTable.getPaddingRight(),
                leftTable.getPaddingBottom());
        final HorizontalScrollView displayScrollView = addView.findViewById(R.id.jawydxaeebgzgsahouhtlruesapctb);
        // The left grid's scroll controller is built from the horizontal display scroller and the
        // left vertical scroller, while the right grid is given its vertical scroller directly.
        DualScrollController controller = new DualScrollController(displayScrollView, leftScroll);
        leftTable.setScrollView(controller);
        leftTable.setOnCellClickListener(this);
        SelectableDisplayView leftDisplay = addView.findViewById(R.id.ifpxfhrwzidkqiyhddatbnynumpsyr);
        leftColumn = new ColumnGroup(leftHeader, leftTable, leftDisplay, controller);

        ViewGroup rightHeader = addView.findViewById(R.id.qqlbgyvtzwserfokztkyafxewbwf_h);
        final ZoomableVerticalScrollView rightScroll = addView.findViewById(R.id.innjejnumrvcfmfrixobtvhufubgsx);
        final MatrixView rightTable = addView.findViewById(R.id.gaptukgtmqwsjuztmkxcnywkifcxxl);
        rightTable.setScrollView(rightScroll);
        rightTable.setOnCellClickListener(this);

        // Each vertical scroller passes its position to the other, so the value rows and the
        // function rows stay level.
        leftScroll.setScrollChangeListener((scrollX, scrollY, oldX, oldY) -> {
            scrollTableIfMoved(rightScroll, scrollX, scrollY, oldX, oldY);
        });
        rightScroll.setScrollChangeListener((scrollX, scrollY, oldX, oldY) -> {
            scrollHeaderIfMoved(leftScroll, scrollX, scrollY, oldX, oldY);
        });

        SelectableDisplayView rightDisplay = addView.findViewById(R.id.orhv_zewgmuyjvnvktklxoceislngc);
        rightColumn = new ColumnGroup(rightHeader, rightTable, rightDisplay, rightScroll);

        ScrollSync sync = new ScrollSync();
        sync.register(rightColumn.scroller);
        sync.register(leftColumn.scroller);

        titleView = addView.findViewById(R.id.kbfzqaaypennvyhttvstoghgyvfffh);
        displayView = addView.findViewById(R.id.nmpktfzaknoknzmbjpvh__gwoznsjr);
    }

    /** The table on show; null until the first one arrives. */
    protected TiTableResult table;
    /** The selected grid and cell (row x, column y), kept over a reload of the table. */
    protected MatrixView selectedGrid;
    protected Point selectedCell;

    /**
     * The cells of the variable's values, in order (a list is one row of cells).
     */
    protected static List<Cell> valuesOf(MatrixTokenBase values) {
        // Null gives an empty list; rows are flattened in order, so a 1×n and an n×1 matrix both
        // give n cells.
        List<Cell> cells = new ArrayList<>();
        if (values != null) {
            for (Cell[] row : values.getValue().getCells()) {
                Collections.addAll(cells, row);
            }
        }
        return cells;
    }

    /**
     * Shows the table: the variable's values down the left grid, one column per function in the right grid, each
     * column under its name; extraRows empty rows follow (the manual table's entry row). The selection is kept.
     */
    protected void showTable(TiTableResult result, int extraRows) {
        // Stored before the readiness check, so selectCell can name columns even when the grids
        // were not filled.
        this.table = result;
        if (hasMissingColumns() || host.getContext() == null) {
            return;
        }
        CalculatorSettings state = host.getGraphState();
        List<Cell> xs = valuesOf(result.substituteIndependent(state));
        Matrix ys = result.substituteDependent(state).getValue();
        // Example: 3 values, extraRows 1 and 2 functions give a 4×1 left grid and a 4×2 right grid
        // whose last row holds only empty cells.
        int rows = xs.size() + extraRows;
        int functions = result.getDependentVariables().size();
        Cell[][] left = new Cell[rows][1];
        Cell[][] right = new Cell[rows][functions];
        for (int i = 0; i < rows; i++) {
            left[i][0] = i < xs.size() ? xs.get(i) : new Cell();
            for (int j = 0; j < functions; j++) {
                // A function cell is taken only where its value row exists and the function matrix
                // has a non-null cell at that row and column; a short or ragged matrix leaves
                // empty cells.
                right[i][j] = i < xs.size() && i < ys.getRowsFromSize() && j < ys.getRow(i).length
                        && ys.getCell(i, j) != null ? ys.getCell(i, j) : new Cell();
            }
        }
        Context context = host.getContext();
        // One width, counted over functions + 1 columns to include the variable column, is used by
        // both grids.
        int width = getColumnWidth(context, functions + 1);
        int gap = getColumnGap(context);
        leftColumn.scroller.setColumnWidth(width);
        rightColumn.scroller.setColumnWidth(width);
        leftColumn.scroller.setMatrix(new Matrix(left, false));
        rightColumn.scroller.setMatrix(new Matrix(right, false));
        populateHeaders(leftColumn, Collections.singletonList(result.getIndependentVariable()), width, gap);
        populateHeaders(rightColumn, new ArrayList<MathNode>(result.getDependentVariables()), width, gap);
        int textSize = state.getDisplayFontSize();
        leftColumn.applyTextSize(textSize);
        rightColumn.applyTextSize(textSize);
        // The kept row is clamped to the new last row, so row 7 in a 5-row table becomes row 4;
        // the column is not clamped. With no kept selection the first value cell is selected.
        if (selectedGrid != null && selectedCell != null) {
            selectedGrid.setSelected(Math.min(selectedCell.x, rows - 1), selectedCell.y);
        } else {
            leftColumn.scroller.setSelected(0, 0);
        }
    }

    /**
     * A click (or a key move) on a cell: the other grid's selection goes, and the cell's value shows under the
     * table with its column's name.
     */
    protected void selectCell(MatrixView grid, Cell cell, Point point) {
        // The other grid's selection is cleared so only one cell is selected across both grids.
        MatrixView other = grid == leftColumn.scroller ? rightColumn.scroller : leftColumn.scroller;
        if (other.getSelectedIndex() != null) {
            other.setSelected(-1, -1);
        }
        // Kept for showTable, which restores this cell after a reload.
        selectedGrid = grid;
        selectedCell = point;
        if (table != null && titleView != null) {
            // In the left grid the name is the independent variable. In the right grid it is the
            // function of the clicked column, or no name when the column lies beyond the function
            // list.
            MathNode name = grid == leftColumn.scroller ? table.getIndependentVariable()
                    : point.y < table.getDependentVariables().size() ? table.getDependentVariables().get(point.y) : null;
            titleView.setText(name == null ? "" : name.getDisplayText() + "=");
        }
        // A null cell shows as an empty Cell, and the display only views the value.
        renderInput(displayView, cell == null ? new Cell() : cell.copy(), EditMode.VIEWING);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * LEFT: from a function column to the one before it, from the first to the variable's column.
     */
    @Override
    public boolean moveLeft() {
        // Only a selection in the right grid moves, on the same row; true is returned even when
        // nothing moved.
        if (selectedGrid == rightColumn.scroller && selectedCell != null) {
            if (selectedCell.y > 0) {
                rightColumn.scroller.setSelected(selectedCell.x, selectedCell.y - 1);
            } else {
                leftColumn.scroller.setSelected(selectedCell.x, 0);
            }
        }
        return true;
    }

    /**
     * RIGHT: from the variable's column to the first function, then on to the last.
     */
    @Override
    public boolean moveRight() {
        // With no selection nothing moves, yet the key still counts as handled.
        if (selectedCell == null) {
            return true;
        }
        if (selectedGrid == leftColumn.scroller) {
            // Skipped when the right grid is empty, as there is no column 0 to land on.
            if (rightColumn.scroller.hasCells()) {
                rightColumn.scroller.setSelected(selectedCell.x, 0);
            }
        } else if (selectedCell.y + 1 < rightColumn.scroller.getColSize()) {
            rightColumn.scroller.setSelected(selectedCell.x, selectedCell.y + 1);
        }
        return true;
    }

    @Override
    public void onSettingsChanged(CalculatorSettings settings) {
        super.onSettingsChanged(settings);
        // Grid text sizes are updated only after createView has built both columns; the value
        // display gets the full font size, not 70%.
        if (!hasMissingColumns()) {
            leftColumn.applyTextSize(settings.getDisplayFontSize());
            rightColumn.applyTextSize(settings.getDisplayFontSize());
        }
        if (displayView != null) {
            displayView.setTextSize(settings.getDisplayFontSize());
        }
    }

    @Override
    public void onHostResume() {
        super.onHostResume();
        // Hands this table's display view to the host and clears the host's display buffer.
        host.setDisplayMode(displayView);
        host.setDisplayBuffer(null);
    }
}
