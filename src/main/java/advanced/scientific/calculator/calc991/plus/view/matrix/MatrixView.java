/*
 * Shows an editable grid of expression cells as a TableLayout that mirrors a Matrix model, and
 * moves a single selection through it. setMatrix stores the model, and reload rebuilds every
 * child. The children are an optional header (spacer, column-title row, spacer), then one TableRow
 * per matrix row, each followed by a thin spacer. Cell views are kept in a parallel array and in a
 * view-to-position map. insertRow and removeRow change the model first, then splice the array and
 * the child views, and rebuild the map. Keyboard-style moves and taps all end in selectCell, which
 * moves highlight and focus, notifies the OnCellClickListener and scrolls the container to the
 * cell.
 */
package advanced.scientific.calculator.calc991.plus.view.matrix;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.SelectableDisplayView;

import android.content.Context;
import android.content.res.TypedArray;
import qualatra.grid.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.grantland.widget.AutofitTextView;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.base.MathNode;
import qualatra.display3.ScrollController;
import qualatra.editor4.DisplayView;
import qualatra.grid.DrawableProvider;
import qualatra.result3.ExpressionResult;
import qualatra.scroll.ScrollHelper;
import qualatra.settings3.CalculatorSettings;
import qualatra.token.NumberToken;
import qualatra.util2.UiHelper;


public class MatrixView extends TableLayout implements View.OnClickListener, MatrixEditor, CellNavigator {
    /**
     * Layout params used only for the column-title row, matching the table's width and height.
     */
    public final TableLayout.LayoutParams cellLayoutParams = new TableLayout.LayoutParams(-1, -1);
    /**
     * Maps each cell view to its position, with Point.x as the row and Point.y as the column.
     * onClick uses it to turn a tapped view into a position, so it must be rebuilt whenever rows
     * shift.
     */
    public final HashMap<View, Point> viewToIndex = new HashMap<>();
    /**
     * Column-title views, held weakly so that setTextSize can resize them without keeping them
     * alive after a reload drops them. The list is cleared on each reload.
     */
    public final ArrayList<WeakReference<AutofitTextView>> weakTextViews = new ArrayList<>();
    /**
     * Optional source of row backgrounds and minimum row heights, looked up by matrix row index.
     */
    public DrawableProvider delegate;
    /**
     * Pixel width of each vertical divider, placed before the first cell of a row and after every
     * cell.
     */
    public int horizontalDividerWidth;
    /**
     * Cell views indexed [row][column], kept in the same shape as the model's cells. It stays null
     * until the first populate.
     */
    public SelectableDisplayView[][] matrix;
    public Matrix matrixData;
    /**
     * Selected position (x row, y column), or null when nothing is selected.
     */
    public Point selectedIndex;
    public CalculatorSettings textSizer;
    public ScrollController scrollView;
    public List<CharSequence> columnTitles;
    public boolean showColumnTitles;
    public int columnWidth;
    /**
     * Number of children before the first matrix row. That is spacer, title row and spacer when
     * titles are shown, plus the leading spacer that populate adds for a non-empty matrix.
     */
    public int headerViewCount;
    public OnCellClickListener onCellClickListener;

    /**
     * Field defaults are set before initAttributes because it may already reload the view, and
     * addColumnTitleRow reads columnTitles and showColumnTitles.
     */
    public MatrixView(Context context) {
        super(context);
        this.columnWidth = -1;
        this.columnTitles = new ArrayList<>();
        this.showColumnTitles = true;
        this.headerViewCount = 0;
        this.selectedIndex = null;
        this.initAttributes(context, null);
    }

    private int getHeaderViewCount() {
        return this.headerViewCount;
    }

    @Override
    public void advance() {
        this.moveNext();
    }

    public final void addDividerToRow(TableRow row, int width) {
        row.addView(createDivider(this.getContext()), new TableRow.LayoutParams(width, -1));
    }

    @Override
    public boolean hasCells() {
        // A matrix that has rows but zero columns also counts as having no cells.
        return this.getRowSize() > 0 && this.getColSize() > 0;
    }

    // Cells and column titles are drawn at 70% of the given size.
    @Override
    public void setTextSize(int size) {
        float scaledSize = ((float) size) * 0.7f;
        if(this.matrix != null) {
            SelectableDisplayView[][] rows = this.matrix;
            for(int rowIndex = 0; rowIndex < rows.length; ++rowIndex) {
                SelectableDisplayView[] row = rows[rowIndex];
                for(int columnIndex = 0; columnIndex < row.length; ++columnIndex) {
                    SelectableDisplayView cell = row[columnIndex];
                    if(cell != null) {
                        cell.setTextSize(scaledSize);
                    }
                }
            }
        }

        // Title views are sized in pixels (unit 0). References whose view has been collected are
        // skipped but stay in the list until the next reload.
        Iterator<WeakReference<AutofitTextView>> iterator = this.weakTextViews.iterator();
        while(iterator.hasNext()) {
            WeakReference<AutofitTextView> reference = iterator.next();
            AutofitTextView titleView = reference.get();
            if(titleView != null) {
                titleView.setTextSize(0, scaledSize);
            }
        }
    }

    @Override
    public void resetRowHeights() {
        // Clearing every row's minimum height, the title row included, lets rows shrink to their
        // content; applyRowHeights can then reapply the delegate's heights.
        int childIndex;
        for(childIndex = 0; childIndex < this.getChildCount(); ++childIndex) {
            View child = this.getChildAt(childIndex);
            if(child instanceof TableRow) {
                child.setMinimumHeight(0);
            }
        }

        this.requestLayout();
        this.invalidate();
    }

    @Override
    public void movePrevious() {
        if(this.isEmpty()) {
            return;
        }

        // With no selection, moving back starts at the bottom-right cell.
        Point current = this.selectedIndex;
        if(current == null) {
            this.setSelected(this.getRowSize() - 1, this.getColSize() - 1);
            return;
        }

        // Steps one column left, wrapping to the last column of the previous row, and from the
        // first row to the last. On a 3x3 matrix, (0,0) becomes (2,2).
        int column = current.y - 1;
        int row = current.x;
        if(column < 0) {
            column = this.getColSize() - 1;
            row -= 1;
            if(row >= 0) {
            } else {
                row = this.getRowSize() - 1;
            }
        }

        this.setSelected(row, column);
    }

    // Each matrix row is followed by a spacer view, so row i starts at child 2 * i after the header views.
    @Override
    public void removeRow(int rowIndex) {
        // The model row is removed even when no views have been built yet.
        Matrix data = this.matrixData;
        if(data == null) {
            return;
        }

        data.removeRow(rowIndex);
        if(this.matrix == null) {
            return;
        }

        // A selection below the removed row moves up one so it still names the same cell; a
        // selection above it is unchanged.
        Point selected = this.selectedIndex;
        if(selected != null && selected.x > rowIndex) {
            this.selectedIndex = new Point(selected.x - 1, selected.y);
        }

        // Copies the rows before and after rowIndex into an array one row shorter; the column
        // count is read from the old array.
        SelectableDisplayView[][] resized = (SelectableDisplayView[][]) Array.newInstance(SelectableDisplayView.class, new int[]{this.matrix.length - 1, this.getColSize()});
        System.arraycopy(this.matrix, 0, resized, 0, rowIndex);
        System.arraycopy(this.matrix, rowIndex + 1, resized, rowIndex, this.matrix.length - rowIndex - 1);
        this.matrix = resized;
        // The spacer, at the higher child index, is removed first so that the row's own child
        // index is still valid for the second removal.
        int childOffset = rowIndex * 2;
        this.removeViewAt(childOffset + 1 + this.getHeaderViewCount());
        this.removeViewAt(childOffset + this.getHeaderViewCount());
        this.rebuildCellMap();
    }

    @Override
    public void clearSelection() {
        this.setSelected(false);
    }

    @Override
    public int getRowHeight(int rowIndex) {
        // Returns -2 when no child exists at the computed index, for example before the rows are
        // added.
        int childIndex = rowIndex * 2 + this.getHeaderViewCount();
        if(this.getChildCount() > childIndex) {
            return this.getChildAt(childIndex).getHeight();
        }

        return -2;
    }

    public int getColSize() {
        // The column count comes from the first row; a null or zero-row array reports 0 columns.
        if(this.matrix != null && this.matrix.length == 0) {
            return 0;
        }

        if(this.matrix != null) {
            return this.matrix[0].length;
        }

        return 0;
    }

    public Matrix getMatrixData() {
        return this.matrixData;
    }

    public int getRowSize() {
        // Unlike getColSize, this returns -1 rather than 0 when no views exist, so callers test it
        // with > 0.
        if(this.matrix == null) {
            return -1;
        }

        return this.matrix.length;
    }

    public Point getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public DisplayView getCell(int row, int column) {
        // An out-of-range position throws ArrayIndexOutOfBoundsException rather than returning
        // null.
        if(this.matrix != null) {
            return this.matrix[row][column];
        }

        return null;
    }

    @Override
    public void insertRow(int rowIndex, Cell[] expressions) {
        if(this.matrixData == null) {
            return;
        }

        // The model changes first so that getCells, read below, already holds the new row for
        // addRow.
        this.matrixData.insertRow(rowIndex, expressions);
        if(this.matrix == null) {
            return;
        }

        // When the view has no rows yet, the column count is taken from the inserted row.
        int columnCount = this.matrix.length == 0 ? expressions.length : this.getColSize();
        SelectableDisplayView[][] resized = (SelectableDisplayView[][]) Array.newInstance(SelectableDisplayView.class, new int[]{this.matrix.length + 1, columnCount});
        System.arraycopy(this.matrix, 0, resized, 0, rowIndex);
        // Rows from rowIndex onward shift down by one, leaving the slot at rowIndex empty for
        // addRow to fill.
        System.arraycopy(this.matrix, rowIndex, resized, rowIndex + 1, this.matrix.length - rowIndex);
        this.matrix = resized;
        // New cells take 70% of the settings' display font size, not a size passed earlier to
        // setTextSize.
        float textSize = this.textSizer.getDisplayFontSize() * 0.7f;
        int childIndex = rowIndex * 2 + this.getHeaderViewCount();
        SelectableDisplayView[][] cells = this.matrix;
        Cell[][] rows = this.matrixData.getCells();
        this.addRow(rowIndex, childIndex, cells, rows, textSize);
        // Map entries of the shifted rows still hold their old row numbers until the map is
        // rebuilt.
        this.rebuildCellMap();
    }

    @Override
    public void applyRowHeights() {
        int childIndex;
        // isSet records whether any minimum height changed, so that layout is requested only when
        // needed.
        boolean isSet = false;
        int rowIndex = 0;
        // rowIndex counts TableRow children in child order. The title row, also a TableRow, is a
        // header view and is skipped, so only matrix rows are counted.
        for(childIndex = 0; childIndex < this.getChildCount(); ++childIndex) {
            View child = this.getChildAt(childIndex);
            if(child instanceof TableRow && childIndex >= this.getHeaderViewCount()) {
                if(this.delegate != null) {
                    Integer minimumHeight = this.delegate.getRowMinHeight(rowIndex);
                    if(minimumHeight != null && minimumHeight.intValue() != child.getMinimumHeight()) {
                        child.setMinimumHeight(minimumHeight.intValue());
                        isSet = true;
                    }
                }

                ++rowIndex;
            }
        }

        if(isSet) {
            this.requestLayout();
        }
    }

    public final void addRow(int rowIndex, int childIndex, SelectableDisplayView[][] cells, Cell[][] rows, float textSize) {
        // A row with no cells adds no children at all, neither a TableRow nor its spacer.
        if(rows[rowIndex].length == 0) {
            return;
        }

        TableRow tableRow = this.createRow();
        this.addDividerToRow(tableRow, this.horizontalDividerWidth);
        if(this.delegate != null) {
            tableRow.setBackground(this.delegate.getRowBackground(rowIndex));
        }

        int columnIndex;
        for(columnIndex = 0; columnIndex < rows[rowIndex].length; ++columnIndex) {
            // Each cell is inflated from a layout, shows its model expression and routes taps to
            // this view's onClick.
            SelectableDisplayView cell = (SelectableDisplayView) LayoutInflater.from(this.getContext()).inflate(R.layout.instantiator_distributor_finalizer_homogenizer_motion, null);
            cell.setFocusable(true);
            cell.setClickable(true);
            cell.showExpression(rows[rowIndex][columnIndex]);
            cell.setOnClickListener(this);
            cell.setTextSize(textSize);
            tableRow.addView(cell, this.createCellLayoutParams());
            this.addDividerToRow(tableRow, this.horizontalDividerWidth);
            // Fills the array slot and the map entry. The tag for row 1, column 2 is "[1;2]".
            cells[rowIndex][columnIndex] = cell;
            this.viewToIndex.put(cell, new Point(rowIndex, columnIndex));
            cell.setTag("[" + rowIndex + ";" + columnIndex + "]");
        }

        TableLayout.LayoutParams rowParams = new TableLayout.LayoutParams(-1, -2);
        if(this.delegate != null) {
            Integer minimumHeight = this.delegate.getRowMinHeight(rowIndex);
            if(minimumHeight != null) {
                tableRow.setMinimumHeight(minimumHeight.intValue());
            }
        }

        // The row goes at the given child index and its spacer directly after it, keeping two
        // children per matrix row.
        this.addView(tableRow, childIndex, rowParams);
        this.addSpacer(childIndex + 1, 1f);
    }

    public final void addSpacer(int childIndex, float heightDp) {
        // Unit 1 is dip, so the height is converted from dp to pixels and truncated; 1dp at a
        // density of 2.0 gives 2 pixels.
        int height = ((int) TypedValue.applyDimension(1, heightDp, this.getResources().getDisplayMetrics()));
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(-1, height);
        this.addView(createDivider(this.getContext()), childIndex, params);
    }

    public final boolean isEmpty() {
        // Empty means no views, no rows, or rows with zero columns.
        if(this.matrix != null && this.matrix.length > 0 && this.matrix[0].length > 0) {
            return false;
        }

        return true;
    }

    public final void populate(Cell[][] rows) {
        // The column count is taken from the first row and the array is rectangular, so every row
        // is read as having that many cells.
        int rowCount = rows.length;
        int columnCount = rows.length > 0 ? rows[0].length : 0;
        float textSize = this.textSizer.getDisplayFontSize() * 0.7f;
        this.matrix = (SelectableDisplayView[][]) Array.newInstance(SelectableDisplayView.class, new int[]{rowCount, columnCount});
        if(rowCount > 0 && columnCount > 0) {
            // The spacer before the first row is added only for a non-empty matrix and is counted
            // as a header view, so row indexing starts after it.
            this.addSpacer(this.headerViewCount, 1f);
            ++this.headerViewCount;
        }

        int rowIndex;
        for(rowIndex = 0; rowIndex < rowCount; ++rowIndex) {
            this.addRow(rowIndex, rowIndex * 2 + this.getHeaderViewCount(), this.matrix, rows, textSize);
        }
    }

    @Override
    public void moveUp() {
        if(this.isEmpty()) {
            return;
        }

        // With no selection, starts at the top-left cell.
        Point current = this.selectedIndex;
        if(current == null) {
            this.setSelected(0, 0);
            return;
        }

        // Steps up one row, wrapping from the first row to the last; the column is kept.
        int row = current.x - 1;
        int column = current.y;
        if(row < 0) {
            row = this.getRowSize() - 1;
        }

        this.setSelected(row, column);
    }

    @Override
    public void moveDown() {
        if(this.isEmpty()) {
            return;
        }

        Point current = this.selectedIndex;
        if(current == null) {
            this.setSelected(0, 0);
            return;
        }

        // Steps down one row, wrapping from the last row back to row 0; the column is kept.
        int row = 0;
        int nextRow = current.x + 1;
        int column = current.y;
        if(nextRow < this.getRowSize()) {
            row = nextRow;
        }

        this.setSelected(row, column);
    }

    @Override
    public void moveNext() {
        if(this.isEmpty()) {
            return;
        }

        Point current = this.selectedIndex;
        if(current == null) {
            this.setSelected(0, 0);
            return;
        }

        // Moves right. Past the last column it goes to column 0 of the next row, and past the last
        // row to row 0. On a 2x3 matrix, (1,2) becomes (0,0).
        int row = 0;
        int currentRow = current.x;
        int column = current.y + 1;
        if(column >= this.getColSize()) {
            ++currentRow;
            if(currentRow < this.getRowSize()) {
                row = currentRow;
            }

            column = 0;
        }
        else {
            row = currentRow;
        }

        this.setSelected(row, column);
    }

    @Override
    public void moveToFirstRow() {
        if(this.isEmpty()) {
            return;
        }

        Point current = this.selectedIndex;
        if(current == null) {
            this.setSelected(0, 0);
            return;
        }

        // Keeps the current column and jumps to row 0.
        this.setSelected(0, current.y);
    }

    @Override
    public void moveToLastRow() {
        if(this.isEmpty()) {
            return;
        }

        if(this.selectedIndex == null) {
            this.setSelected(0, 0);
            return;
        }

        // Keeps the current column and jumps to the last row.
        this.setSelected(this.getRowSize() - 1, this.selectedIndex.y);
    }

    public final void reload(Cell[][] rows) {
        // Children, map, title references and selection are all dropped, so child indices start
        // from zero again; addColumnTitleRow then resets headerViewCount.
        this.removeAllViews();
        this.viewToIndex.clear();
        this.weakTextViews.clear();
        this.selectedIndex = null;
        this.addColumnTitleRow();
        this.populate(rows);
        this.requestLayout();
        this.invalidate();
    }

    @Override
    public void onClick(View view) {
        if(view instanceof SelectableDisplayView) {
            // DisplayView views that are not in the map are ignored.
            Point index = this.viewToIndex.get(view);
            if(index == null) {
                return;
            }

            // Taps pass fromClick as true so the listener can tell them from programmatic moves.
            this.selectCell(index.x, index.y, true);
        }
    }

    public final TableRow.LayoutParams createCellLayoutParams() {
        TableRow.LayoutParams params = new TableRow.LayoutParams(-1, -2);
        // A positive columnWidth fixes every cell to that many pixels. Otherwise the width stays
        // MATCH_PARENT with weight 1, so cells spread across the row by weight.
        if(this.columnWidth > 0) {
            params.width = this.columnWidth;
        }
        else {
            params.weight = 1f;
        }

        return params;
    }

    // Adds a spacer, the title row and another spacer; each counts as a header view.
    public final void addColumnTitleRow() {
        // The header count is reset even when no titles are shown, so populate's indices then
        // start at child 0.
        this.headerViewCount = 0;
        float textSize = this.textSizer.getDisplayFontSize() * 0.7f;
        if(!this.showColumnTitles || this.columnTitles.isEmpty()) {
            return;
        }

        this.weakTextViews.clear();
        this.addSpacer(0, 1f);
        ++this.headerViewCount;
        TableRow titleRow = this.createRow();
        this.addDividerToRow(titleRow, this.horizontalDividerWidth);
        Iterator<CharSequence> iterator = this.columnTitles.iterator();
        while(iterator.hasNext()) {
            CharSequence title = iterator.next();
            AutofitTextView titleView = (AutofitTextView) LayoutInflater.from(this.getContext()).inflate(R.layout.beacon_statekeeper_pattern_controller_bandwidth_status, null);
            titleView.setText(title);
            titleView.setTextSize(0, textSize);
            titleRow.addView(titleView, this.createCellLayoutParams());
            this.addDividerToRow(titleRow, this.horizontalDividerWidth);
            this.weakTextViews.add(new WeakReference<>(titleView));
        }

        // The title row is appended at child 1, after the first spacer. The second spacer goes at
        // child 2 and the count ends at 3.
        this.addView(titleRow, this.cellLayoutParams);
        this.addSpacer(++this.headerViewCount, 1f);
        ++this.headerViewCount;
    }

    public final TableRow createRow() {
        TableRow row = new TableRow(this.getContext());
        row.setLayoutParams(new TableRow.LayoutParams(-1, -2));
        return row;
    }

    public final void scrollToView(View view) {
        if(this.scrollView != null) {
            ScrollHelper.scrollTo(this.scrollView, view);
        }
    }

    public void setColumnTitles(List<CharSequence> titles) {
        // The view is rebuilt only when a model is already set; otherwise the titles take effect
        // on the next setMatrix.
        this.columnTitles = titles;
        if(this.matrixData != null) {
            this.reload(this.matrixData.getCells());
        }
    }

    public void setColumnWidth(int width) {
        // DisplayView layout params are reapplied only when the width really changed.
        boolean changed = this.columnWidth != width;
        this.columnWidth = width;
        if(changed) {
            this.updateColumnWidths();
        }
    }

    public void setDelegate(DrawableProvider rowStyler) {
        this.delegate = rowStyler;
    }

    public void setHorizontalDividerWidth(int width) {
        this.horizontalDividerWidth = width;
    }

    @Override
    public void setMatrix(MatrixTokenBase holder) {
        // Delegates to the Matrix overload with the holder's value.
        this.setMatrix(holder.getValue());
    }

    public void setOnCellClickListener(OnCellClickListener listener) {
        this.onCellClickListener = listener;
    }

    public void setScrollView(ScrollController container) {
        this.scrollView = container;
    }

    @Override
    public void setSelected(int row, int column) {
        // Programmatic selection passes fromClick as false.
        this.selectCell(row, column, false);
    }

    @Override
    public void setValueAt(int row, int column, ExpressionResult value, boolean select) {
        if(this.matrix != null && this.matrixData != null) {
            // The model cell is updated first, then the cell view redraws the same items;
            // selecting it is optional.
            this.matrixData.setCell(row, column, value.toItems());
            SelectableDisplayView cell = this.matrix[row][column];
            cell.showExpression(value.toItems());
            cell.requestLayout();
            if(select) {
                this.setSelected(row, column);
            }

            this.requestLayout();
            this.invalidate();
        }
    }

    public final void selectCell(int row, int column, boolean fromClick) {
        if(this.matrix != null) {
            if(this.matrixData != null) {
                // The previously selected cell's view is unhighlighted before the new position is
                // checked.
                Point previous = this.selectedIndex;
                if(previous != null && (previous.x < this.getRowSize() && (this.selectedIndex.y <= this.getColSize()))) {
                    SelectableDisplayView previousCell = this.matrix[this.selectedIndex.x][this.selectedIndex.y];
                    previousCell.setSelected(false);
                }

                // An out-of-range position, such as the (-1, -1) used to clear, leaves nothing
                // selected. Nothing at all happens when either the views or the model are missing.
                if(row >= 0 && (row < this.getRowSize()) && (column >= 0) && (column < this.getColSize())) {
                    this.selectedIndex = new Point(row, column);
                    SelectableDisplayView cell = this.matrix[row][column];
                    cell.setSelected(true);
                    cell.setFocusable(true);
                    cell.setFocusableInTouchMode(true);
                    cell.requestFocus();
                    Cell expression = this.matrixData.getCell(row, column);
                    if(this.onCellClickListener != null) {
                        // The listener runs after focus moves, and the container scrolls to the
                        // cell afterwards.
                        this.onCellClickListener.onCellClick(this, cell, expression, this.selectedIndex, fromClick);
                    }

                    this.scrollToView(cell);
                }
                else {
                    this.selectedIndex = null;
                }
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // Selecting picks the top-left cell only when nothing is selected yet, so an existing
        // selection is kept. Deselecting, or selecting in an empty matrix, clears the selection
        // through an out-of-range position.
        if(selected) {
            if(this.selectedIndex == null) {
                if(this.getRowSize() > 0 && (this.getColSize() > 0)) {
                    this.setSelected(0, 0);
                }
                else {
                    this.setSelected(-1, -1);
                }
            }
        }
        else {
            this.setSelected(-1, -1);
        }
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        int rowCount;
        // Settings are read first because any reload below sizes its text from them.
        this.textSizer = CalculatorSettings.from(context);
        // Without attributes the column count defaults to 3 but the row count to -1, so outside
        // edit mode no matrix is built.
        int columnCount = 3;
        if(attrs != null) {
            // Attributes are read by styleable index. The divider width defaults to 1dp in pixels,
            // and titles are shown by default.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MatrixView);
            columnCount = array.getInt(3, -1);
            rowCount = array.getInt(4, -1);
            this.columnWidth = array.getDimensionPixelSize(1, -1);
            this.horizontalDividerWidth = array.getDimensionPixelSize(2, UiHelper.dpToPx(context, 1f));
            this.showColumnTitles = array.getBoolean(0, true);
            array.recycle();
        }
        else {
            rowCount = -1;
        }

        // In the layout editor a sample matrix is shown. Rows default to 1 and columns to 3 when
        // unset, every cell holds the same number, and titles read "Col0", "Col1" and so on.
        if(this.isInEditMode()) {
            Matrix preview = new Matrix(rowCount > 0 ? rowCount : 1, columnCount > 0 ? columnCount : 3);
            MathNode[] terms = new MathNode[1];
            terms[0] = new NumberToken("123.41232");
            preview.fillAll(new Cell(terms));
            ArrayList<CharSequence> titles = new ArrayList<>();
            int columnIndex;
            for(columnIndex = 0; columnIndex < preview.getColumnCount(); ++columnIndex) {
                titles.add("Col" + columnIndex);
            }

            // Titles are set before the model; with no model yet, setColumnTitles does not reload,
            // so setMatrix builds everything once.
            this.setColumnTitles(titles);
            this.setMatrix(preview);
            this.setSelected(0, 0);
        }
        else {
            // At runtime a zero-filled matrix is built only when both counts are positive.
            if(rowCount <= 0) {
                return;
            }

            if(columnCount <= 0) {
                return;
            }

            Matrix model = new Matrix(rowCount, columnCount);
            model.zeroAll();
            this.setMatrix(model);
        }
    }

    public final void updateColumnWidths() {
        // Reapplies fresh layout params to each cell so that a changed columnWidth takes effect.
        if(this.matrix == null) {
            return;
        }

        SelectableDisplayView[][] rows = this.matrix;
        int rowIndex;
        for(rowIndex = 0; rowIndex < rows.length; ++rowIndex) {
            SelectableDisplayView[] row = rows[rowIndex];
            for(int columnIndex = 0; columnIndex < row.length; ++columnIndex) {
                View cell = row[columnIndex];
                if(cell != null) {
                    cell.setLayoutParams(this.createCellLayoutParams());
                }
            }
        }
    }

    public final void rebuildCellMap() {
        // Positions are rebuilt from the array, so keys match each cell's current row after an
        // insertion or removal.
        this.viewToIndex.clear();
        if(this.matrix == null) {
            return;
        }

        int rowIndex;
        for(rowIndex = 0; rowIndex < this.getRowSize(); ++rowIndex) {
            int columnIndex;
            for(columnIndex = 0; columnIndex < this.getColSize(); ++columnIndex) {
                this.viewToIndex.put(this.matrix[rowIndex][columnIndex], new Point(rowIndex, columnIndex));
            }
        }
    }

    public MatrixView(Context context, AttributeSet attrs) {
        // Same defaults as the one-argument constructor, with XML attributes passed on to
        // initAttributes.
        super(context, attrs);
        this.columnWidth = -1;
        this.columnTitles = new ArrayList<>();
        this.showColumnTitles = true;
        this.headerViewCount = 0;
        this.selectedIndex = null;
        this.initAttributes(context, attrs);
    }

    @Override
    public void setMatrix(Matrix model) {
        // Stores the model and rebuilds all children, which also clears the selection.
        this.matrixData = model;
        this.reload(model.getCells());
    }

    /**
     * A one-pixel-wide view drawn in the divider colour between cells.
     */
    private static View createDivider(Context context) {
        View divider = new View(context);
        TypedValue value = new TypedValue();
        // If the theme does not resolve listDivider, the divider has no background.
        if (context.getTheme().resolveAttribute(android.R.attr.listDivider, value, true)) {
            divider.setBackgroundResource(value.resourceId);
        }
        return divider;
    }

    public interface OnCellClickListener {
        /**
         * Called after each successful selection with the cell view, its model cell, the position
         * (x row, y column) and whether a tap caused it.
         */
        void onCellClick(MatrixView view, DisplayView cell, Cell expression, Point index, boolean fromClick);
    }
}
