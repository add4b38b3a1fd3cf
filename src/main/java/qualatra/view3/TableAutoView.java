package qualatra.view3;

import advanced.scientific.calculator.calc991.plus.view.matrix.MatrixView;

import qualatra.calc.host.Ti84CalculatorPresenter;
import qualatra.calc.settings.Cell;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.editor4.DisplayView;
import qualatra.grid.Point;
import qualatra.result.TiTableResult;
import qualatra.result3.ExpressionResult;

/**
 * The TI-84 TABLE with Indpnt: Auto: rows of TblStart + k * ΔTbl and the functions' values there. Moving past the
 * first or last row asks the presenter for the table one row further up or down.
 */
public class TableAutoView extends AbstractTableView implements TableEditor {

    public TableAutoView(DisplayFragment displayFragment) {
        super(displayFragment);
    }

    @Override
    public void onCellClick(MatrixView tableView, DisplayView displayView, Cell cell, Point point, boolean selected) {
        selectCell(tableView, cell, point);
    }

    /**
     * A table computed by the presenter (TableController) replaces the one on show.
     */
    @Override
    public boolean onValueEntered(ExpressionResult result) {
        if (result instanceof TiTableResult) {
            showTable((TiTableResult) result, 0);
            return true;
        }
        return false;
    }

    private void requestRows(int startIndex) {
        Ti84CalculatorPresenter presenter = host.getPresenter();
        if (presenter != null) {
            presenter.selectTab(startIndex);
        }
    }

    /**
     * UP: the row above; from the first row the table moves one row up.
     */
    @Override
    public boolean movePrevious() {
        if (selectedGrid == null || selectedCell == null) {
            return true;
        }
        if (selectedCell.x > 0) {
            selectedGrid.setSelected(selectedCell.x - 1, selectedCell.y);
        } else if (table != null) {
            requestRows(table.getStartIndex() - 1);
        }
        return true;
    }

    /**
     * DOWN: the row below; from the last row the table moves one row down.
     */
    @Override
    public boolean moveNext() {
        if (selectedGrid == null || selectedCell == null) {
            return true;
        }
        if (selectedCell.x + 1 < selectedGrid.getRowSize()) {
            selectedGrid.setSelected(selectedCell.x + 1, selectedCell.y);
        } else if (table != null) {
            requestRows(table.getStartIndex() + 1);
        }
        return true;
    }

    /**
     * INS: a new row is added after the last one (the table moves one row on).
     */
    @Override
    public void insertRow() {
        if (table != null) {
            requestRows(table.getStartIndex() + 1);
        }
    }
}
