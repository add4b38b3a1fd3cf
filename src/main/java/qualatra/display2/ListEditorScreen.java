package qualatra.display2;

import qualatra.grid.Point;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import advanced.scientific.calculator.calc991.plus.view.matrix.MatrixView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.render.VectorToken;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;

/**
 * The list editor page of the multi-app display (LIST_EDITOR, and through DefaultPage the
 * statistics data editor): the lists side by side as the columns of a grid, one entry per row, with
 * an empty row below the longest list for appending. An evaluated entry goes into the selected
 * cell, and Enter moves down a row.
 */
public class ListEditorScreen extends AbstractPanel {
    public MatrixView matrixView;
    public final List<VectorToken> columns = new ArrayList<>();
    /** Whether the x, y and frequency columns (in that order) take entries. */
    public boolean xEnabled = true;
    public boolean yEnabled = true;
    public boolean frequencyEnabled = true;
    /** The value a cell gets when a shorter list is padded; null pads with an empty cell. */
    public Function<MatrixTokenBase, Cell> valueProvider;

    public ListEditorScreen(CalculatorFragment host) {
        super(host);
    }

    public void setXEnabled(boolean enabled) {
        xEnabled = enabled;
    }

    public void setYEnabled(boolean enabled) {
        yEnabled = enabled;
    }

    public void setFrequencyEnabled(boolean enabled) {
        frequencyEnabled = enabled;
    }

    public void setValueProvider(Function<MatrixTokenBase, Cell> valueProvider) {
        this.valueProvider = valueProvider;
    }

    public void setColumns(List<VectorToken> lists) {
        columns.clear();
        columns.addAll(lists);
        rebuild(0, 0);
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container) {
        super.createView(inflater, container);
        if (container != null) {
            matrixView = new MatrixView(container.getContext());
            container.addView(matrixView);
        }
    }

    @Override
    public void applySettings(CalculatorSettings settings) {
        super.applySettings(settings);
        if (matrixView != null) {
            matrixView.setTextSize(settings.getDisplayFontSize());
        }
    }

    @Override
    public void onActivate() {
        super.onActivate();
        rebuild(0, 0);
    }

    /**
     * The number of entries of a list (a 1 x n vector).
     */
    public static int lengthOf(VectorToken list) {
        return list.getValue().getColumnCount();
    }

    public final int rowCount() {
        int rows = 0;
        for (VectorToken list : columns) {
            rows = Math.max(rows, lengthOf(list));
        }
        return rows + 1;
    }

    /**
     * Lays the lists out as the grid's columns and selects the given cell (clamped to the grid).
     */
    public final void rebuild(int row, int column) {
        if (matrixView == null || columns.isEmpty()) {
            return;
        }
        int rows = rowCount();
        Matrix grid = new Matrix(rows, columns.size());
        List<CharSequence> titles = new ArrayList<>();
        for (int c = 0; c < columns.size(); c++) {
            VectorToken list = columns.get(c);
            titles.add(list.symbolName());
            Matrix values = list.getValue();
            for (int r = 0; r < rows; r++) {
                grid.setCell(r, c, r < values.getColumnCount() ? values.getCell(0, r).copy() : new Cell());
            }
        }
        matrixView.setColumnTitles(titles);
        matrixView.setMatrix(grid);
        matrixView.setSelected(Math.max(0, Math.min(row, rows - 1)), Math.max(0, Math.min(column, columns.size() - 1)));
    }

    public final boolean isColumnEnabled(int column) {
        switch (column) {
            case 0:
                return xEnabled;
            case 1:
                return yEnabled;
            case 2:
                return frequencyEnabled;
            default:
                return true;
        }
    }

    public final Cell padValue(VectorToken list) {
        Cell value = valueProvider != null ? valueProvider.apply(list) : null;
        return value != null ? value.copy() : new Cell();
    }

    @Override
    public boolean setInputValue(ExpressionResult result) {
        Point selected = matrixView != null ? matrixView.getSelectedIndex() : null;
        if (!isStarted() || selected == null || selected.y >= columns.size()) {
            return super.setInputValue(result);
        }
        if (!isColumnEnabled(selected.y)) {
            return true;
        }
        // Entering below the end of the lists extends every list to that row, padding the cells between.
        for (VectorToken list : columns) {
            Matrix values = list.getValue();
            while (values.getColumnCount() <= selected.x) {
                values.insertColumn(values.getColumnCount(), new Cell[]{padValue(list)});
            }
        }
        columns.get(selected.y).getValue().setCell(0, selected.x, result.toItems().copy());
        // The selection stays on the entered cell: the = that evaluated it moves down (onConfirm).
        rebuild(selected.x, selected.y);
        return true;
    }

    /**
     * Enter moves to the next row.
     */
    @Override
    public void onConfirm() {
        if (matrixView != null) {
            matrixView.moveDown();
        }
    }

    /**
     * Leaves the editor for the screen it was opened from.
     */
    public void onBack() {
        host.hasPendingResult();
    }

    @Override
    public boolean onPrevious() {
        if (matrixView == null) {
            return false;
        }
        matrixView.moveUp();
        return true;
    }

    @Override
    public boolean onNext() {
        if (matrixView == null) {
            return false;
        }
        matrixView.moveDown();
        return true;
    }

    @Override
    public boolean onLeft() {
        if (matrixView == null) {
            return false;
        }
        matrixView.movePrevious();
        return true;
    }

    @Override
    public boolean onRight() {
        if (matrixView == null) {
            return false;
        }
        matrixView.moveNext();
        return true;
    }

    /**
     * Empties every list.
     */
    public void clearAll() {
        for (VectorToken list : columns) {
            Matrix values = list.getValue();
            while (values.getColumnCount() > 0) {
                values.removeColumn(values.getColumnCount() - 1);
            }
        }
        rebuild(0, 0);
    }

    /**
     * Inserts a row at the selection: every list that reaches it gets a padding value there.
     */
    @Override
    public void reset() {
        Point selected = matrixView != null ? matrixView.getSelectedIndex() : null;
        if (selected == null) {
            return;
        }
        for (VectorToken list : columns) {
            Matrix values = list.getValue();
            if (selected.x <= values.getColumnCount() && values.getColumnCount() > 0) {
                values.insertColumn(Math.min(selected.x, values.getColumnCount()), new Cell[]{padValue(list)});
            }
        }
        rebuild(selected.x, selected.y);
    }

    /**
     * Deletes the selected row from every list that has it.
     */
    public void onEquationChanged() {
        Point selected = matrixView != null ? matrixView.getSelectedIndex() : null;
        if (selected == null) {
            return;
        }
        for (VectorToken list : columns) {
            Matrix values = list.getValue();
            if (selected.x < values.getColumnCount()) {
                values.removeColumn(selected.x);
            }
        }
        rebuild(selected.x, selected.y);
    }
}
