/*
 * Edits a set of one-row lists shown side by side. Each list is a vertical cell made of a title
 * label, a one-column MatrixView of its elements and an input line below them. The shared
 * selection pairs a ListViews with a Point whose x is -1 for the title, 0 to rowSize-1 for an
 * element, and rowSize for the input line. updateList and onHostResume build the cells, the move
 * methods, clicks and onRefresh change the selection, and onValueEntered and deleteSelection write
 * into the item's matrix and then call refreshMatrix. createView must run before the other
 * methods, because they use the views it finds.
 */
package qualatra.editor3;

import qualatra.display2.EditMode;
import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;
import advanced.scientific.calculator.calc991.plus.view.display.SelectableDisplayView;
import advanced.scientific.calculator.calc991.plus.view.matrix.MatrixView;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.display3.DualScrollController;
import qualatra.display3.ScrollController;
import qualatra.editor4.DisplayView;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.settings.Matrix;
import qualatra.calc.settings.Tuple;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.graphics.Colors;
import qualatra.grid.Point;
import qualatra.common.strings.Constants;
import qualatra.result3.ExpressionResult;
import qualatra.result3.MatrixResult;
import qualatra.settings3.CalculatorSettings;
import qualatra.ti.TiVariableFactory;
import qualatra.util2.UiHelper;
import qualatra.view2.MatrixListListener;
import qualatra.scroll.ScrollHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ListEditorControl extends BaseEditorControl implements MatrixView.OnCellClickListener, MatrixListListener {
    private final static String TAG = "TiListEditorViewControl";
    private GestureDisplayView displayView;
    private TextView promptView;
    private TextView emptyHint;
    /**
     * After updateList, every item has exactly one row and at most 99 columns, and the list is
     * never empty. Each column is one list element.
     */
    private List<MatrixTokenBase> items = new ArrayList<MatrixTokenBase>();
    /**
     * Parallel to items: cells.get(i) shows items.get(i). Index lookups rely on this, and
     * rebuildCells rebuilds it whole.
     */
    private ArrayList<ListViews> cells = new ArrayList<>();
    private LinearLayout cellContainer;
    /**
     * Stays null until the first focus call. Point.x encodes the part that is selected: -1 for the
     * title, an element index, or rowSize for the input line.
     */
    private Tuple<ListViews, Point> selection;
    /**
     * Built in createView from the horizontal and vertical scroll views, and handed to every
     * MatrixView and to scrollToView.
     */
    private ScrollController scrollHost;

    public ListEditorControl(final DisplayFragment host) {
        super(host);
    }

    /**
     * Returns early until createView has set cellContainer. Existing child views are reused by
     * position, missing ones are inflated, and any surplus is removed at the end.
     */
    private void rebuildCells() {
        if (cellContainer == null) {
            return;
        }


        final int minCellWidth = UiHelper.dpToPx(cellContainer.getContext(), 100);
        // Splits the width from host.getPageCount(), less 20dp, into thirds, with a floor of
        // 100dp. Example: 1080 less 60px gives 340, which beats a 300px floor.
        final int computedCellWidth = (host.getPageCount() - UiHelper.dpToPx(cellContainer.getContext(), 20)) / 3;
        final int cellWidth = Math.max(minCellWidth, computedCellWidth);
        final LayoutInflater inflater = LayoutInflater.from(cellContainer.getContext());

        // Cleared and refilled so that each ListViews wraps the views that are current. Listeners
        // are registered again for the same reason.
        cells.clear();
        cells.ensureCapacity(items.size());
        for (int i = 0; i < items.size(); i++) {
            final MatrixTokenBase item = items.get(i);
            final View container;
            if (i >= cellContainer.getChildCount()) {

                container = inflater.inflate(R.layout.yrlssqyqqhtslaxhnvyskrdtzujnyvhhvad_lpnhgmgzqdxshhfva, cellContainer, false);
                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                cellContainer.addView(container, params);
            } else {
            container = cellContainer.getChildAt(i);
            }

            final Random random = new Random();
            container.setBackgroundColor(Colors.argb(20, random.nextInt(256), random.nextInt(256), random.nextInt(256)));

            final TextView titleView = container.findViewById(R.id.monrtm_vtuzzrnrtokp_nejytfirh_);
            titleView.setMinimumWidth(cellWidth);
            titleView.setWidth(cellWidth);
            titleView.getLayoutParams().width = cellWidth;
            final Drawable titleBackground = titleView.getBackground();
            final Drawable highlighted = SelectableDisplayView.createSelectorBackground(host.getContext(), titleBackground);
            titleView.setBackground(highlighted);
            titleView.setText(item.symbolName());
            // The 0.7 factor matches the one used in onSettingsChanged, so the sizes stay the same
            // after a settings change.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, host.getGraphState().getDisplayFontSize() * 0.7f);
            titleView.setContentDescription("listName" + i);

            final MatrixView matrixView = container.findViewById(R.id.vlyfldiavulwkchrhtujzloxgvscoo);
            matrixView.setColumnWidth(cellWidth);
            matrixView.setOnCellClickListener(this);
            matrixView.setScrollView(scrollHost);

            final SelectableDisplayView inputView = container.findViewById(R.id.orhv_zewgmuyjvnvktklxoceislngc);
            inputView.setMinimumWidth(cellWidth);
            inputView.getLayoutParams().width = cellWidth;
            // The input line always shows a fixed placeholder token. Values typed for it appear in
            // displayView instead.
            inputView.setExpression(new qualatra.calc.settings.Cell(new MathNode[]{new StringToken("________________")}));
            inputView.setTextSize(host.getGraphState().getDisplayFontSize() * 0.7f);
            inputView.setContentDescription("lastEntry" + i);
            // Element rows are taken from the item's row 0. SingleColumnMatrix turns that one row
            // into a column, so element k is shown on row k.
            if (item.getRowCount() >= 1) {
                matrixView.setMatrix(new SingleColumnMatrix(item.getRow(0)));
            }

            final ListViews cell = new ListViews(matrixView, inputView, titleView);
            cells.add(cell);

            // Both listeners capture this cell, so a tap focuses the right list even after the
            // views have been reused.
            inputView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectInputCell(ListEditorControl.this, cell);
                }
            });
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectResultCell(ListEditorControl.this, cell);
                }
            });
        }
        // Drops children left over from a longer earlier list. Example: 5 children and 3 items
        // removes 2 views, starting at index 3.
        if (items.size() < cellContainer.getChildCount()) {
            cellContainer.removeViews(items.size(), cellContainer.getChildCount() - items.size());
        }
    }

    /**
     * Accepts null. It un-highlights all three views of the selected list, whatever part was
     * selected.
     */
    private void clearSelectionHighlight(final Tuple<ListViews, Point> selection) {
        if (selection != null) {
            ListViews.matrixOf(selection.first).setSelected(false);
            ListViews.inputOf(selection.first).setSelected(false);
            ListViews.labelOf(selection.first).setSelected(false);
        }
    }

    /**
     * This is an identity search that returns -1 when nothing matches. onCellClick indexes cells
     * with the result without checking it.
     */
    private int indexOfMatrixView(final MatrixView view) {
        for (int i = 0; i < cells.size(); i++) {
            if (ListViews.matrixOf(cells.get(i)) == view) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Callers use the result directly as an index into cells and items. The cell must therefore
     * come from the current cells list.
     */
    private int indexOfCell(final ListViews cell) {
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i) == cell) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Redraws one list from its item. An item with no rows leaves the old matrix in place.
     */
    private void refreshMatrix(final int index) {
        final MatrixTokenBase item = items.get(index);
        if (item.getRowCount() > 0) {
            ListViews.matrixOf(cells.get(index)).setMatrix(new SingleColumnMatrix(item.getRow(0)));
        }
    }
    /**
     * True on the input line. Example: with 3 elements, x = 3 is past the end.
     */
    private boolean isPastEnd(Tuple<ListViews, Point> selection) {
        return selection.second.x >= ListViews.matrixOf(selection.first).getRowSize();
    }

    private boolean isBeforeStart(Tuple<ListViews, Point> selection) {
        return selection.second.x < 0;
    }

    private void scrollToView(final View v) {
        ScrollHelper.scrollTo(scrollHost, v);
    }

    /**
     * Used when moving sideways, and keeps the same x in the new list. Example: leaving element 4
     * for a list of 2 elements lands on its input line. A null index picks the elements, or the
     * input line if the list is empty.
     */
    private void selectPosition(final ListViews cell, final Point index) {
        if (selection != null) {
            clearSelectionHighlight(selection);
        }
        if (index != null) {
            if (index.x < 0) {
                focusResultCell(cell);
            } else if (index.x < ListViews.matrixOf(cell).getRowSize()) {
                ListViews.matrixOf(cell).setSelected(index.x, 0);
            } else {
                focusInputCell(cell);
            }
        } else {
            if (ListViews.matrixOf(cell).hasCells()) {
                ListViews.matrixOf(cell).setSelected(true);
            } else {
                focusInputCell(cell);
            }
        }
    }

    private void focusInputCell(final ListViews cell) {
        clearSelectionHighlight(selection);
        ListViews.inputOf(cell).setSelected(true);


        // Setting x to rowSize makes isPastEnd true, which is how the other methods recognise the
        // input line.
        int inputIndex = ListViews.matrixOf(cell).getRowSize();
        selection = new Tuple<ListViews, Point>(cell, new Point(inputIndex, 0));
        // Shows an empty Cell, because the input line holds no value until one is entered.
        renderInput(displayView, new qualatra.calc.settings.Cell(), EditMode.VIEWING);
        scrollToView(ListViews.inputOf(cell));
        updateLabel();
    }

    /**
     * Returns false only when no cells exist yet, for example before rebuildCells has run. The
     * move methods pass this result on.
     */
    private boolean focusFirstCell() {
        if (!cells.isEmpty()) {
            final ListViews cell = cells.get(0);
            if (ListViews.matrixOf(cell).hasCells()) {
                ListViews.matrixOf(cell).setSelected(true);
            } else {
                focusInputCell(cell);
            }
            return true;
        }
        return false;
    }

    /**
     * Selecting the title stores x = -1 and shows a copy of the whole list value as one matrix
     * node.
     */
    private void focusResultCell(final ListViews cell) {
        clearSelectionHighlight(selection);
        final int cellIndex = indexOfCell(cell);

        final MatrixTokenBase item = items.get(cellIndex);
        ListViews.labelOf(cell).setSelected(true);
        final Point point = new Point(-1, 0);
        selection = new Tuple<ListViews, Point>(cell, point);

        renderInput(displayView, new qualatra.calc.settings.Cell(new MathNode[]{MatrixUtils.fromMatrix(item.getValue().copy())}), EditMode.VIEWING);
        scrollToView(ListViews.labelOf(cell));
        updateLabel();
    }

    /**
     * Shows "name(k)=" with a one-based k for an element or the input line. Example: x = 2 gives
     * "name(3)=". The title shows the name plus LABEL_SUFFIX, and only the title shows emptyHint.
     */
    private void updateLabel() {
        if (selection == null) {
            return;
        }
        final int cellIndex = indexOfCell(selection.first);

        final MatrixTokenBase item = items.get(cellIndex);
        final String label;
        if (selection.second.x < 0) {
            label = item.symbolName() + Constants.LABEL_SUFFIX;
        } else {
            label = item.symbolName() + "(" + (selection.second.x + 1) + ")=";
        }
        promptView.setText(label);
        if (selection.second.x < 0) {
            emptyHint.setVisibility(View.VISIBLE);
        } else {
            emptyHint.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * When the tap lands in the list already selected, only its input and label highlights are
     * cleared, and the MatrixView handles its own cell highlight. Otherwise the whole old
     * selection is cleared. The tapped position is then stored and a copy of the cell is shown.
     */
    @Override
    public void onCellClick(final MatrixView view, final DisplayView displayView,
                            final qualatra.calc.settings.Cell cell, final Point cellPosition,
                            final boolean openEditor) {
        if (selection != null) {
            if (ListViews.matrixOf(selection.first) == view) {
                ListViews.inputOf(selection.first).setSelected(false);
                ListViews.labelOf(selection.first).setSelected(false);
            } else {
                clearSelectionHighlight(selection);
            }
        }
        int viewIndex = indexOfMatrixView(view);
        selection = new Tuple<>(cells.get(viewIndex), cellPosition);
        final qualatra.calc.settings.Cell copy = cell.copy();
        renderInput(this.displayView, copy, EditMode.VIEWING);
        updateLabel();
    }

    /**
     * On the title, this empties the list to one row and zero columns and then focuses the input
     * line. On an element, it removes that column. On the input line, it does nothing.
     */
    public void deleteSelection() {
        if (selection == null) {
            return;
        }
        final int cellIndex = indexOfCell(selection.first);

        if (isBeforeStart(selection)) {
            // empty the whole list
            items.get(cellIndex).getValue().resize(1, 0);
            refreshMatrix(cellIndex);
            focusInputCell(selection.first);
        } else if (!isPastEnd(selection)) {
            // delete the selected row
            final Point cellPosition = selection.second;
            final MatrixTokenBase item = items.get(cellIndex);
            final int position = cellPosition.x;
            if (position < 0 || position >= item.getColumnCount()) {
                return;
            }
            item.getValue().removeColumn(cellPosition.x);
            refreshMatrix(cellIndex);
            // The same x is selected again, so the next element slides into place. Example:
            // deleting x = 2 from 3 elements leaves 2, so x = 2 now reaches the input line.
            selectPosition(selection.first, cellPosition);
        }
    }

    /**
     * Moves up within a list and wraps. From the title it goes to the input line, from the input
     * line to the last element (or the title if there are none), and from element 0 to the title.
     */
    @Override
    public boolean movePrevious() {
        if (selection == null) {
            return focusFirstCell();
        }
        final ListViews cell = selection.first;
        final MatrixView matrixView = ListViews.matrixOf(cell);
        final Point cellPosition = selection.second;
        if (isBeforeStart(selection)) {
            focusInputCell(cell);
        } else if (isPastEnd(selection)) {
            if (matrixView.hasCells()) {
                matrixView
                        .setSelected(matrixView.getRowSize() - 1, 0);
            } else {
                focusResultCell(cell);
            }
        } else {
            int i = cellPosition.x - 1;
            if (i == -1) {
                focusResultCell(cell);
            } else if (i < matrixView.getRowSize() && i >= 0) {
                matrixView.setSelected(i, 0);
            }
        }
        return true;
    }

    /**
     * Moves down within a list. From the title it goes to element 0 (or the input line), from the
     * last element to the input line, and from the input line it wraps to element 0. With no
     * elements, it stays on the input line.
     */
    @Override
    public boolean moveNext() {
        if (selection == null) {
            return focusFirstCell();
        }
        final ListViews cell = selection.first;
        final MatrixView matrixView = ListViews.matrixOf(cell);
        final Point cellPosition = selection.second;
        if (isBeforeStart(selection)) {
            if (matrixView.hasCells()) {
                matrixView.setSelected(0, 0);
            } else {
                focusInputCell(cell);
            }
        } else if (isPastEnd(selection)) {
            if (matrixView.hasCells()) {
                matrixView.setSelected(0, 0);
            }
        } else {
            int i = cellPosition.x + 1;
            if (i == matrixView.getRowSize()) {
                focusInputCell(cell);
            } else if (i < matrixView.getRowSize() && i >= 0) {
                matrixView.setSelected(i, 0);
            }
        }
        return true;
    }

    /**
     * Moves to the previous list and keeps the row. A title selection stays on the title. On the
     * first list nothing moves, but the method still returns true.
     */
    @Override
    public boolean moveLeft() {
        if (selection == null) {
            return focusFirstCell();
        }

        final Point cellPosition = selection.second;

        int i = indexOfCell(selection.first) - 1;
        if (i >= 0) {
            final ListViews previousCell = cells.get(i);
            if (isBeforeStart(selection)) {
                focusResultCell(previousCell);
            } else {
                selectPosition(previousCell, cellPosition);
            }
        }
        return true;
    }

    /**
     * Mirrors moveLeft toward the next list, and does nothing on the last list.
     */
    @Override
    public boolean moveRight() {
        if (selection == null) {
            return focusFirstCell();
        }

        final Point cellPosition = selection.second;

        int i = indexOfCell(selection.first) + 1;
        if (i < cells.size()) {
            final ListViews nextCell = cells.get(i);
            if (isBeforeStart(selection)) {
                focusResultCell(nextCell);
            } else {
                selectPosition(nextCell, cellPosition);
            }
        }
        return true;
    }

    /**
     * Changes the passed items in place, forcing each one to one row while keeping its column
     * count. Lists over 99 elements are dropped. A placeholder vector is added when none are left,
     * so at least one cell always exists. Cells are rebuilt now only when the control is resumed;
     * otherwise onHostResume does it.
     */
    @Override
    public synchronized void updateList(final List<MatrixTokenBase> items) {
        this.items.clear();
        for (MatrixTokenBase item : items) {
            if (item.getRowCount() != 1) {
                item.getValue().resize(1, item.getColumnCount());
            }
            if (item.getColumnCount() <= 99) {
                this.items.add(item);
            }
        }
        if (this.items.isEmpty()) {
            this.items.add(TiVariableFactory.createVectorVariable("PseudoList"));
        }
        if (isResumed()) {
            rebuildCells();
            focusFirstCell();
        }
    }

    @Override
    public boolean onValueEntered(final ExpressionResult result) {
        if (selection == null) {
            return true;
        }
        final int cellIndex = indexOfCell(selection.first);

        final MatrixTokenBase item = this.items.get(cellIndex);
        // The item is set to one row again before writing, because its value may have changed
        // since updateList.
        if (item.getRowCount() != 1) {
            item.getValue().resize(1, item.getColumnCount());
        }
        if (isBeforeStart(selection)) {
            // On the title, only a matrix result replaces the list, which is then cut to one row.
            // Other result types are ignored.
            if (result instanceof MatrixResult) {
                item.setValue(((MatrixResult) result).getMatrix().getValue().copy());
                item.getValue().resize(1, item.getColumnCount());
                refreshMatrix(cellIndex);
            }
        } else if (isPastEnd(selection)) {
            qualatra.calc.settings.Cell[] newColumn = new qualatra.calc.settings.Cell[]{result.toItems().copy()};
            // On the input line, the result is appended as a new last column, which adds one
            // element.
            item.getValue().insertColumn(item.getValue().getColumnCount(), newColumn);
            refreshMatrix(cellIndex);
        } else {
            final ListViews cell = selection.first;
            final Point cellPosition = selection.second;
            final MatrixView matrixView = ListViews.matrixOf(cell);
            final qualatra.calc.settings.Cell copy = result.toItems().copy();
            int itemIndex = cellPosition.x;

            // On an element, the value in that column is overwritten. The bounds check skips
            // positions that are no longer displayed.
            if (itemIndex >= 0 && itemIndex < matrixView.getRowSize()) {
                item.getValue().setCell(0, cellPosition.x, copy);
                refreshMatrix(cellIndex);
            }
        }
        return true;
    }

    @Override
    public boolean onItemSelected(qualatra.calc.settings.Cell cell) {
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (displayView != null) {
            displayView.invalidateDisplay();
        }
    }

    /**
     * Finds the views the other methods use. The scrollHost built here is passed to each
     * MatrixView in rebuildCells, so this must run first.
     */
    @Override
    public void createView(LayoutInflater inflater, ViewGroup group) {
        super.createView(inflater, group);
        cellContainer = group.findViewById(R.id.oolymjkkna_k_gpqjjzwkmpwrbcuy_);
        this.displayView = group.findViewById(R.id.kyyaje_rtbybxodstqwqmbngdcuowp);
        // displayView scrolls with its own controller, which is separate from scrollHost.
        displayView.setScrollView((ScrollController) group.findViewById(R.id.ppgwcuadczmacklpebfcisyogduoy_));
        this.promptView = group.findViewById(R.id.kbfzqaaypennvyhttvstoghgyvfffh);
        this.emptyHint = group.findViewById(R.id._lxuqqsyswx_xkonmiovjdaiucbnol);

        final HorizontalScrollView horizontalScrollView =
                group.findViewById(R.id.dram_jhtehzkybsdcrptplxvnqbukp);
        final ScrollView verticalScrollView = group.findViewById(R.id.to_gucglkrnhdhikadrlksdcqorb_s);
        this.scrollHost = new DualScrollController(horizontalScrollView, verticalScrollView);
    }

    /**
     * The prompt and the main display use the full font size. Labels and input lines use 0.7 of
     * it, as in rebuildCells.
     */
    @Override
    public void onSettingsChanged(final CalculatorSettings settings) {
        super.onSettingsChanged(settings);
        final int textSize = settings.getDisplayFontSize();
        promptView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        displayView.setTextSize(textSize);
        for (ListViews cell : cells) {
            ListViews.labelOf(cell).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.7f);
            ListViews.matrixOf(cell).setTextSize(textSize);
            ListViews.inputOf(cell).setTextSize(textSize * 0.7f);
        }
    }



    /**
     * Called from the input-line click listener set in rebuildCells.
     */
    public static void selectInputCell(ListEditorControl listEditorControl, ListViews cell) {
        listEditorControl.focusInputCell(cell);
    }

    /**
     * Called from the title click listener set in rebuildCells.
     */
    public static void selectResultCell(ListEditorControl listEditorControl, ListViews cell) {
        listEditorControl.focusResultCell(cell);
    }

    /**
     * Advances like moveNext, with two differences: the last element goes to the input line, and
     * the input line stays where it is instead of wrapping.
     */
    @Override
    public void onRefresh() {
        if (selection == null) {
            focusFirstCell();
            return;
        }
        final ListViews cell = selection.first;
        final MatrixView matrixView = ListViews.matrixOf(cell);
        if (isBeforeStart(selection)) {
            if (matrixView.hasCells()) {
                matrixView.setSelected(0, 0);
            } else {
                focusInputCell(cell);
            }
        } else if (isPastEnd(selection)) {
            focusInputCell(selection.first);
        } else {
            int index = selection.second.x + 1;
            if (index >= 0 && index < matrixView.getRowSize()) {
                matrixView.setSelected(index, 0);
            } else {
                focusInputCell(cell);
            }
        }
    }

    /**
     * Rebuilds the cells, gives the host displayView as its display, clears the host buffer and
     * then selects the first list.
     */
    @Override
    public void onHostResume() {
        super.onHostResume();
        rebuildCells();
        host.setDisplayMode(this.displayView);
        host.setDisplayBuffer(null);
        focusFirstCell();
    }

    /**
     * Holds the three views of one list. It is built only inside this class, and the views are
     * read through the static accessors.
     */
    public static class ListViews {
        private final MatrixView matrixView;
        private final GestureDisplayView inputView;
        private final TextView labelView;

        private ListViews(final MatrixView matrixView, final GestureDisplayView inputView, final TextView labelView) {
            this.matrixView = matrixView;
            this.inputView = inputView;
            this.labelView = labelView;
        }

        public static TextView labelOf(ListViews cell) {
            return cell.labelView;
        }

        public static MatrixView matrixOf(ListViews cell) {
            return cell.matrixView;
        }

        public static GestureDisplayView inputOf(ListViews cell) {
            return cell.inputView;
        }
    }

    /**
     * Shows one row of cells as a column of N rows and 1 column. getCell ignores col. Example: 3
     * cells give a 3x1 matrix, and getCell(2, any) returns cells[2].
     */
    public static class SingleColumnMatrix extends Matrix {
        private final qualatra.calc.settings.Cell[] columns2;

        public SingleColumnMatrix(final qualatra.calc.settings.Cell[] cells) {
            super(cells.length, 1);
            this.columns2 = cells;
        }

        @Override
        public qualatra.calc.settings.Cell getCell(final int row, final int col) {
            return columns2[row];
        }

        @Override
        public qualatra.calc.settings.Cell[] getRow(final int row) {
            return new qualatra.calc.settings.Cell[]{columns2[row]};
        }

        @Override
        public qualatra.calc.settings.Cell[][] getCells() {
            // Builds new outer arrays on each call, but the Cell objects inside are shared with
            // the wrapped array.
            qualatra.calc.settings.Cell[][] result = new qualatra.calc.settings.Cell[columns2.length][1];
            for (int i = 0; i < columns2.length; i++) {
                result[i] = new qualatra.calc.settings.Cell[]{columns2[i]};
            }
            return result;
        }
    }
}
