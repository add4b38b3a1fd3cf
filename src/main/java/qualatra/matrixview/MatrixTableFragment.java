/*
 * Shows an editable table of values: a header column holding the independent variable's entries
 * (kept in matrixVar) beside a data grid with one column per dependent expression in values. Key
 * handlers move a ColumnState cursor across the header and data groups, and one slot past the last
 * header row acts as the input cell for appending. Edits change matrixVar, and refreshTable then
 * redraws the header. showMatrix fills the data grid from a TiTableResult once matchesData accepts
 * it. Most updates end with columnRegistry.onAttach, and setInputValue calls
 * columnRegistry.onDetach before changing anything.
 */
package qualatra.matrixview;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.matrix.MatrixView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.calc.value.base.MathNode;
import qualatra.editor4.DisplayView;
import qualatra.display2.EditMode;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.event.MatrixUtils;
import qualatra.grid.Point;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.calc.render.VectorToken;
import qualatra.calc.render.VectorTokenFactory;
import qualatra.result.TiTableResult;
import qualatra.result3.ExpressionResult;
import qualatra.result3.SimpleResult;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.settings3.CalculatorSettings;
import qualatra.calc.value.Constants;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.view3.InputMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MatrixTableFragment extends AbstractTableHolder {

    /**
     * Independent variable whose name labels header cells in updateCellLabel and must match any
     * TiTableResult passed to showMatrix.
     */
    public Expression variable = Symbols.blankVariableG();
    /**
     * Header entries are kept at first index 0 and second index equal to the row, as setCell(0,
     * point.x) and resize(1, 0) show, while getRowCount gives how many entries exist.
     */
    public VectorToken matrixVar = VectorTokenFactory.ofSymbol("VarManualTable");
    /**
     * Dependent expressions, one per data column; order matters because matchesData compares them
     * position by position.
     */
    public List<Expression> values = new ArrayList<>();
    public InputMode inputMode = InputMode.ASK;
    /**
     * When false, onActivate leaves the presenter's input mode as it is instead of reapplying
     * inputMode.
     */
    public boolean restoreOnResume = true;

    public MatrixTableFragment(CalculatorFragment calculatorFragment) {
        super(calculatorFragment);
    }


    /**
     * Placeholder for a data cell that has not been computed yet, used by rebuildMatrix to fill
     * blank grids.
     */
    public static Cell createInitialState() {
        return new Cell(new MathNode[]{Constants.indeterminate()});
    }


    /**
     * Builds the "name[index]=" prefix: a header cursor at point.x 2 with variable x gives
     * "x[3]=", a data cursor with point.y 1 uses values[1], and anything else gives "?=".
     */
    private void updateCellLabel() {
        if (state == null) return;

        if (titleView != null) {
            Point point = state.point;
            String xy = "?";
            ColumnGroup group = state.group;
            if (group == headerGroup) {
                xy = variable.toDisplayString() + "[" + (point.x + 1) + "]";
            } else if (group == dataGroup && values.size() > point.y) {
                xy = values.get(point.y).toDisplayString() + "[" + (point.x + 1) + "]";
            }
            titleView.setText(xy + "=");
        }

    }

    @Override
    public void onCellClick(MatrixView matrixView, DisplayView dispalyView, Cell data, Point row, boolean column) {
        // A click in the table already holding the cursor only clears that group's display
        // highlight; a click in another table clears the previous cell entirely.
        if (this.state!=null && this.state.group.table == matrixView) {
            if (this.state.group.display != null) {
                this.state.group.display.setSelected(false);
            }
        } else {
            deselectCell(this.state);
        }

        ColumnGroup g = findGroupFor(matrixView);
        if (g!=null) {
            // If the clicked view belongs to neither group, the old state is kept even though the
            // previous cell was deselected.
            this.state = new ColumnState(g, row);
        }

        // update footer to show selected point value
        if (footer!=null) {
            renderer = null;

            // The footer gets a copy, so editing in the footer cannot change the table's cell.
            Cell cell = data.copy();
            showValue(footer, cell, EditMode.VIEWING);

        }

        updateCellLabel();
    }



    public void applyInputMode(InputMode mode) {
        host.getPresenter().onSetModel(mode);
    }

    /**
     * Accepts a result only when its independent variable and every dependent expression compare
     * equal, in the same order and with the same count.
     */
    public final boolean matchesData(TiTableResult result) {
        if (result.getIndependentVariable().compareTo(variable) != 0) {
            return false;
        }

        List<Expression> expressions = result.getDependentVariables();

        if (expressions.size() != values.size()) {
            return false;
        }

        for(int i = 0; i < expressions.size(); ++i) {
            if (expressions.get(i).compareTo(values.get(i)) != 0) {
                return false;
            }
        }

        return true;
    }

    public final void deselectCell(ColumnState columnState) {
        if (columnState == null) {
            return;
        }

        columnState.group.table.setSelected(false);
        if (columnState.group.display!=null) {
            columnState.group.display.setSelected(false);
        }
    }

    public final void showMatrix(TiTableResult result) {
        int gap;
        int width;
        // A result for other variables or expressions is refused with an error dialog rather than
        // shown under mismatched headers.
        if (!this.matchesData(result)) {
            if (host.getActivity() != null) {
                new AutoClosableDialogHandler(host.getActivity()).showMessage(this.host.getString(R.string.error),
                        host.getString(R.string.error_unable_to_display_table_of_values_data_is_broken));
            }

            return;
        }

        Context context = this.host.getContext();
        if(context != null && this.headerGroup != null && this.dataGroup != null) {
            gap = getColumnGap(context);
            int size = this.values.size();
            // One column for the variable plus one per dependent expression, so 3 expressions lay
            // out as 4 columns.
            width = getColumnWidth(context, size + 1);
        }
        else {
            return;
        }

        MatrixView matrixView = this.dataGroup.table;
        // Dependent expressions are evaluated against the host's variable store before display.
        MatrixTokenBase value = result.substituteDependent(this.host.getVariableStore());
        List<MathNode> dependentVariables = new ArrayList<>(result.getDependentVariables());
        populateHeaders(this.dataGroup, dependentVariables, width, gap);
        matrixView.setColumnWidth(width);
        matrixView.setHorizontalDividerWidth(gap);
        Matrix matrix = matrixView.getMatrixData();
        // A missing grid or changed dimensions replaces the whole matrix; otherwise cells are
        // updated in place, which keeps the view's existing matrix object.
        if (matrix == null
                || matrix.getColumnCount()!=value.getRowCount()
                || matrix.getRowsFromSize()!=value.getColumnCount()) {
            matrixView.setMatrix(value);
        } else {
            for(int ri=0; ri<value.getColumnCount(); ri++) {
                for(int ci=0; ci<value.getRowCount(); ci++) {
                    Cell node = value.getValue().getCell(ri,ci);
                    ExpressionResult cell = new SimpleResult(node);
                    matrixView.setValueAt(ri, ci, cell, false);
                }
            }
        }

        this.columnRegistry.onAttach();
    }

    /**
     * Creates a blank grid of placeholder cells sized by header entries times dependent
     * expressions and passes it through showMatrix. The result is built from this fragment's own
     * fields, so the match check compares those fields against themselves.
     */
    public final void rebuildMatrix() {
        int cols = this.matrixVar.getRowCount();
        int size = this.values.size();
        Matrix matrix = new Matrix(cols, size);
        matrix.fillEmpty(()->createInitialState());
        MatrixTokenBase value = MatrixUtils.fromMatrix(matrix);
        TiTableResult resultTable = new TiTableResult(this.variable, this.values, this.matrixVar, value);
        this.showMatrix(resultTable);
    }

    public final void handleInput(ExpressionResult input) {
        VectorToken matrix;
        // With the cursor on the input slot, the evaluated value is appended after the last entry;
        // with it on a header row, that entry is replaced. Data-grid cells are never edited here.
        if (this.isCursorPastLastRow()) {
            Cell newCell = input.evaluateSymbolic(host.getVariableStore()).copy();
            matrix = this.matrixVar;
            Cell[] column = new Cell[]{newCell};
            int rows = this.matrixVar.getRowCount();
            matrix.getValue().insertColumn(rows, column);
            this.refreshTable();
            this.applyInputMode(InputMode.ASK);
        } else if (!isReadOnlyCell(this.state) && this.state != null && this.state.group == this.headerGroup) {
            Cell newCell = input.evaluateSymbolic(host.getVariableStore()).copy();
            Point point = this.state.point;
            MatrixView tableView = this.headerGroup.table;
            matrix = this.matrixVar;
            int rowIndex = point.x;
            // Guards against a cursor left over from a larger table, for example after rows were
            // removed.
            if (rowIndex < 0 || rowIndex >= tableView.getRowSize()) {
                return;
            }

            matrix.getValue().setCell(0, point.x, newCell);
            this.refreshTable();
            this.applyInputMode(InputMode.ASK);
        }
    }

    /**
     * Redraws only the header column from matrixVar, using the same width as showMatrix so that
     * the header and data rows line up.
     */
    public final void refreshTable() {
        Context context = this.host.getContext();
        if(this.headerGroup != null && context != null) {
            int gap = getColumnGap(context);
            int width = getColumnWidth(context, this.values.size() + 1);
            populateHeaders(this.headerGroup, Collections.singletonList(this.variable), width, gap);
            this.headerGroup.table.setColumnWidth(width);
            this.headerGroup.table.setHorizontalDividerWidth(gap);
            this.headerGroup.table.setMatrix(MatrixUtils.fromMatrix(this.matrixVar.getValue()));
            if(this.headerGroup.display != null) {
                ViewGroup.LayoutParams layoutParams = this.headerGroup.display.getLayoutParams();
                layoutParams.width = width;
                this.headerGroup.display.setLayoutParams(layoutParams);
            }
        }

        this.columnRegistry.onAttach();
    }

    /**
     * True on the input slot that moveToInputCell creates at row index equal to the row count.
     */
    public final boolean isCursorPastLastRow() {
        return this.state != null && this.state.point.x >= this.state.group.table.getRowSize();
    }

    @Override
    public boolean onPrevious() {
        // Each navigation handler returns true even when it does nothing, so the key is always
        // treated as handled.
        if(this.isNotReady()) {
            return true;
        }

        if(this.state == null) {
            this.focusInputCell();
            return true;
        }

        MatrixView tableView = this.state.group.table;
        if(this.isCursorPastLastRow()) {
            // From the input slot, moving up selects the last header row, or clears the selection
            // when the table is empty.
            if(tableView.hasCells()) {
                tableView.setSelected(tableView.getRowSize() - 1, 0);
            }
            else {
                this.clearSelection(this.state.group);
            }
        }
        else if(this.state.point.x != 0) {
            tableView.moveUp();
            return true;
        }

        return true;
    }

    public final boolean isReadOnlyCell(ColumnState columnState) {
        return false;
    }

    @Override
    public boolean onNext() {
        if(this.isNotReady()) {
            return true;
        }

        if(this.state == null) {
            this.focusInputCell();
            return true;
        }

        Point point = this.state.point;
        MatrixView tableView = this.state.group.table;
        if(this.isCursorPastLastRow()) {
            return true;
        }

        // Moving down from the last row goes to the input slot.
        if(point.x != tableView.getRowSize() - 1) {
            tableView.moveDown();
            return true;
        }

        this.moveToInputCell();
        return true;
    }

    /**
     * Clear the manually entered data
     */
    public void clearAll() {
        // Empties the header to zero entries and shows a data grid with zero rows but the current
        // column count, then puts the cursor on the input slot.
        this.matrixVar.getValue().resize(1, 0);
        MatrixTokenBase matrix =
                MatrixUtils.fromMatrix(new Matrix(0, values.size()));
        TiTableResult table = new TiTableResult(this.variable, this.values, this.matrixVar, matrix);
        this.refreshTable();
        this.showMatrix(table);
        this.focusInputCell();
    }

    /**
     * Scheduled by setInputValue 300 ms after a table result arrives, after the view has had time
     * to lay out.
     */
    public final void refreshDelayed() {
        this.columnRegistry.onAttach();
    }

    @Override
    public boolean onLeft() {
        if(this.isNotReady()) {
            return true;
        }

        if(this.state == null) {
            this.focusInputCell();
            return true;
        }

        if(this.isCursorPastLastRow()) {
            return true;
        }

        // The header column is the leftmost one, so Left does nothing there; from the first data
        // column it crosses into the header at the same point.
        if(this.state.group == this.headerGroup) {
            return true;
        }

        if(this.state.point.y == 0) {
            this.selectCell(this.headerGroup, this.state.point);
        }
        else {
            this.state.group.table.movePrevious();
        }

        return true;
    }

    public final void onAddRowClick(View view) {
        this.moveToInputCell();
    }

    @Override
    public boolean onRight() {
        if(this.isNotReady()) {
            return true;
        }

        if(this.state == null) {
            this.focusInputCell();
            return true;
        }

        if(this.isCursorPastLastRow()) {
            return true;
        }

        // From the header, Right enters the data group at the same point; inside the data group it
        // stops at the last column.
        if(this.state.group==this.headerGroup) {
            this.selectCell(this.dataGroup, this.state.point);
            return true;
        }

        if(this.state.point.y + 1 < this.state.group.table.getColSize()) {
            this.state.group.table.moveNext();
        }

        return true;
    }

    public final void onRemoveRowClick(View view) {
        this.moveToInputCell();
    }

    public void reapplyInputMode() {
        applyInputMode(inputMode);
    }

    /**
     * A null point selects the group's default cell, or moves to the input slot when the group is
     * empty. A negative row only calls clearSelection, and a row past the end moves to the input
     * slot.
     */
    public final void selectCell(ColumnGroup group, Point point) {
        if(this.state != null) {
            this.deselectCell(this.state);
        }

        if(point == null) {
            if(group.table.hasCells()) {
                group.table.setSelected(true);
            }
            else {
                this.moveToInputCell();
            }

            return;
        }

        MatrixView tableView = group.table;
        if(point.x < 0) {
            this.clearSelection(group);
            return;
        }

        if(point.x < tableView.getRowSize()) {
            tableView.setSelected(point.x, 0);
            return;
        }

        this.moveToInputCell();
    }

    /**
     * Needs both headerGroup and footer; without them the old cell is deselected but the cursor
     * stays where it was.
     */
    public final void moveToInputCell() {
        this.deselectCell(this.state);
        if(this.headerGroup == null) {
            return;
        }

        if(this.footer == null) {
            return;
        }

        if(this.headerGroup.display != null) {
            this.headerGroup.display.setSelected(true);
            this.headerGroup.display.setFocusable(true);
            this.headerGroup.display.requestFocus();
        }

        int row = this.headerGroup.table.getRowSize();
        // Row index equal to the row count marks the input slot that isCursorPastLastRow and
        // handleInput use.
        this.state = new ColumnState(this.headerGroup, new Point(row, 0));
        Cell cell = new Cell();
        showValue(footer, cell, EditMode.VIEWING);
        this.scrollLater(this.headerGroup.scrollHelper, this.headerGroup.display);
        this.updateCellLabel();
    }

    /**
     * Prefers the table's own default selection and only falls back to the input slot when the
     * header has no entries.
     */
    public final void focusInputCell() {
        if(this.headerGroup == null) {
            return;
        }

        if(this.headerGroup.table.hasCells()) {
            this.headerGroup.table.setSelected(true);
            return;
        }

        this.moveToInputCell();
    }

    public final void clearSelection(ColumnGroup group) {

    }

    @Override
    public boolean setInputValue(ExpressionResult node) {
        if (!isStarted() || isNotReady() || host.getContext() == null) return false;

        // Input is refused, and nothing is changed, whenever PackageVerifier reports true for the
        // running package name.
        if (new PackageVerifier().isPackageValid(host.getContext().getPackageName())) return false;

        columnRegistry.onDetach();

        if(node instanceof TiTableResult) {
            TiTableResult table = (TiTableResult)node;
            this.showMatrix(table);
            MatrixTokenBase values_mat = table.getIndependentValues();
            // A table result carrying other independent values replaces matrixVar, then the header
            // is redrawn and the cursor is reset.
            if(values_mat.compareTo(this.matrixVar) != 0) {
                this.matrixVar.setValue(values_mat.getValue());
                this.refreshTable();
                this.focusInputCell();
            }

            View view = this.container;
            if(view != null) {
                view.postDelayed(() -> this.refreshDelayed(), 300);
            }
        }
        else {
            this.handleInput(node);
        }

        return true;
    }

    public void setInputMode(InputMode mode) {
        this.inputMode = mode;
    }


    /**
     * Setting data before the view has started only stores it; onActivate later draws it.
     * refreshTable runs before rebuildMatrix, so the header exists when the data grid is sized
     * from matrixVar.
     */
    public void setData(Expression independantNode, VectorToken dependantVar, List<Expression> dependantNodes) {
        variable = independantNode;
        matrixVar = dependantVar;
        values = dependantNodes;
        if (isStarted()) {
            refreshTable();
            focusInputCell();
            rebuildMatrix();
            applyInputMode(InputMode.ASK);
        }
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup parent) {
        super.createView(inflater, parent);
        if(this.headerGroup != null && this.headerGroup.display != null) {
            // 0 is View.VISIBLE; clicking either display puts the cursor on the input slot.
            this.headerGroup.display.setVisibility(0);
            this.headerGroup.display.setOnClickListener(v->MatrixTableFragment.this.onAddRowClick(v));
        }

        if(this.dataGroup!=null && this.dataGroup.display!=null) {
            this.dataGroup.display.setVisibility(0);
            this.dataGroup.display.setOnClickListener(v->MatrixTableFragment.this.onRemoveRowClick(v));
        }
    }

    @Override
    public void applySettings(CalculatorSettings settings) {
        super.applySettings(settings);
        int textSize = settings.getDisplayFontSize();
        if(this.dataGroup != null && this.headerGroup != null) {
            this.dataGroup.setTextSize(textSize);
            this.headerGroup.setTextSize(textSize);
            this.columnRegistry.onDetach();
        }

        if (this.footer!=null) {
            this.footer.setTextSize(textSize);
        }

        if(this.titleView != null) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the title size is in pixels.
            this.titleView.setTextSize(0, textSize);
        }
    }

    @Override
    public void onConfirm() {
        if(this.state == null) {
            this.focusInputCell();
        } else {
            MatrixView table = this.state.group.table;
            if (isReadOnlyCell(this.state)) {
                if (table.hasCells()) {
                    table.setSelected(0, 0);
                } else {
                    moveToInputCell();
                }
            } else {
                // Confirm moves to the next header row, and from the last row or the input slot it
                // goes to the input slot.
                if (isCursorPastLastRow() || this.state.point.x +1 >= table.getRowSize() || this.state.point.x +1 < 0) {
                    moveToInputCell();
                } else {
                    table.setSelected(this.state.point.x +1, 0);
                }
            }
        }
    }

    @Override
    public void onActivate() {
        super.onActivate();

        if (footer != null) {
            // The footer becomes the main display while this table is active, and no sub display
            // is shown.
            host.setMainDisplay(footer);
            host.setSubDisplay(null);
        }

        refreshTable();
        focusInputCell();
        rebuildMatrix();

        if(restoreOnResume) {
            applyInputMode(inputMode);
        }

    }

    public void deleteRow() {
        if(this.dataGroup != null && this.headerGroup != null) {
            if(this.state == null) {
                return;
            }

            if(!this.isReadOnlyCell(state) && !this.isCursorPastLastRow()) {
                Point point = this.state.point;
                if(point.x < 0 || point.x >= this.matrixVar.getRowCount()) {
                    return;
                }

                // Deletion requires the header entry count to match the data row count, otherwise
                // header and data rows would become misaligned.
                if(this.matrixVar.getRowCount() != this.dataGroup.table.getRowSize()) {
                    if(this.host.getActivity() != null) {
                        new AutoClosableDialogHandler(this.host.getActivity()).showMessage(host.getString(R.string.error),
                                this.host.getString(R.string.error_unable_to_delete_a_table_row_data_is_broken));
                    }

                    return;
                }

                this.matrixVar.getValue().removeColumn(point.x);
                this.refreshTable();
                this.dataGroup.table.removeRow(point.x);
                // Reselecting the same point lands on the row that moved up into it, or on the
                // input slot if the last row was deleted.
                this.selectCell(this.state.group, point);
                return;
            }
        }
    }


}
