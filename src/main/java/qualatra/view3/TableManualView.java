package qualatra.view3;

import advanced.scientific.calculator.calc991.plus.view.matrix.MatrixView;

import qualatra.calc.host.Ti84CalculatorPresenter;
import qualatra.calc.render.VectorToken;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.Expression;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.editor4.DisplayView;
import qualatra.grid.Point;
import qualatra.result.TiTableResult;
import qualatra.result3.ExpressionResult;
import qualatra.table.TableEditorControl;

import java.util.List;

/**
 * The TI-84 TABLE with Indpnt: Ask: the variable takes the values entered in its column (the manual table list),
 * the row after the last takes a new one, and DEL removes the selected one. Each change recomputes the functions'
 * values through the presenter.
 */
public class TableManualView extends AbstractTableView implements TableEditorControl {
    private VectorToken values;

    public TableManualView(DisplayFragment displayFragment) {
        super(displayFragment);
    }

    @Override
    public void onCellClick(MatrixView tableView, DisplayView displayView, Cell cell, Point point, boolean selected) {
        selectCell(tableView, cell, point);
    }

    @Override
    public void showTable(Expression variable, VectorToken values, List<Expression> functions) {
        this.values = values;
        recompute();
    }

    private void recompute() {
        Ti84CalculatorPresenter presenter = host.getPresenter();
        if (presenter != null) {
            presenter.selectTab(0);
        }
    }

    /**
     * The entered values as one row of cells (the list's form).
     */
    private Matrix valueRow() {
        Matrix matrix = values.getValue();
        if (matrix.getRowCount() != 1) {
            matrix.resize(1, matrix.getColumnCount());
        }
        return matrix;
    }

    private boolean isValueCellSelected() {
        return values != null && selectedGrid == leftColumn.scroller && selectedCell != null;
    }

    /**
     * A computed table is shown with an empty entry row; a value entered on the variable's column replaces the
     * selected value, or is added after the last from the entry row.
     */
    @Override
    public boolean onValueEntered(ExpressionResult result) {
        if (result instanceof TiTableResult) {
            showTable((TiTableResult) result, 1);
            return true;
        }
        if (!isValueCellSelected()) {
            return false;
        }
        Matrix row = valueRow();
        Cell value = result.toItems().copy();
        if (selectedCell.x < row.getColumnCount()) {
            row.setCell(0, selectedCell.x, value);
        } else {
            row.insertColumn(row.getColumnCount(), new Cell[]{value});
            selectedCell = new Point(selectedCell.x + 1, selectedCell.y);
        }
        values.setValue(row);
        recompute();
        return true;
    }

    @Override
    public void pauseEditing() {
        if (!isValueCellSelected()) {
            return;
        }
        Matrix row = valueRow();
        if (selectedCell.x < row.getColumnCount()) {
            row.removeColumn(selectedCell.x);
            values.setValue(row);
            recompute();
        }
    }

    @Override
    public boolean movePrevious() {
        if (selectedGrid != null && selectedCell != null && selectedCell.x > 0) {
            selectedGrid.setSelected(selectedCell.x - 1, selectedCell.y);
        }
        return true;
    }

    @Override
    public boolean moveNext() {
        if (selectedGrid != null && selectedCell != null && selectedCell.x + 1 < selectedGrid.getRowSize()) {
            selectedGrid.setSelected(selectedCell.x + 1, selectedCell.y);
        }
        return true;
    }
}
