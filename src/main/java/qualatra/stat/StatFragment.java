/*
 * Statistics data editor built on the matrix display fragment. Each row holds x, an optional y and
 * an optional frequency column. Column counts come from the controller's current stat mode and the
 * document's frequency flag. onEnter fills blank cells of the selected row with defaults and
 * appends a new row after the last one. refreshSelection, deleteRow and resetMatrix keep at least
 * one editable row and a valid selection. setMatrix titles the columns of the two statistics
 * variables.
 */
package qualatra.stat;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.matrix.MatrixView;

import android.os.Bundle;
import android.view.View;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.base.MathNode;
import qualatra.token.TokenType;
import qualatra.grid.Point;
import qualatra.matrix.MatrixDisplayFragment;
import qualatra.result3.SimpleResult;
import qualatra.statistics.Controller;
import qualatra.token.TokenFactory;
import qualatra.statistics2.StatMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

/**
 * Fragment for stat statistics.
 */
public class StatFragment extends MatrixDisplayFragment
        implements ViewBase.StatViewListener, MatrixView.OnCellClickListener {
    private String tagU = "X19fZ1NMVWpGZUZq";
    public static final String TAG10 = "StatDisplayFragment";

    protected File cacheFile;
    public ByteArrayOutputStream outputStream;


    /**
     * The row width is taken from the current matrix; when there is no matrix or it has zero
     * columns, getColumnCount supplies it. Each cell is a fresh instance, so rows never share
     * cells.
     */
    private Cell[] createMatrixCells() {
        Matrix matrixData = matrixView.getMatrixData();
        int cellCount = matrixData != null ? matrixData.getColumnCount() : 0;
        if (cellCount == 0) {
            cellCount = getColumnCount();
        }
        Cell[] matrixCells = new Cell[cellCount];
        for (int i = 0; i < matrixCells.length; i++) {
            matrixCells[i] = new Cell();
        }
        return matrixCells;
    }

    /**
     * Inserts one row of new cells at index resetRow, and does nothing when the view is absent.
     */
    private void resetRows(int resetRow) {
        if (matrixView == null) {
            return;
        }
        matrixView.insertRow(resetRow, createMatrixCells());
    }

    /**
     * Starts from two columns. Single-variable data: 1 column (x) without frequency, 2 columns (x,
     * freq) with it. Paired data: 2 columns (x, y) without frequency, 3 columns (x, y, freq) with
     * it.
     */
    private int getColumnCount() {
        int columnCount = 2;
        Controller controller = (Controller) presenter.getInputController().getPresenter();
        boolean columnVisible = presenter.getDocumentHolder().isStatFrequency();
        if (controller.currentItem().isSingleVariable()) {
            if (!columnVisible) {
                columnCount--;
            }
        } else {
            if (columnVisible) {
                columnCount++;
            }
        }
        return columnCount;
    }

    public static StatFragment newInstance() {
        return new StatFragment();
    }

    @Override
    public void onEnter() {
        // rc.x is the selected row index. Defaults are only written when the row already has at
        // least one non-empty cell. The outer loop stops after the first such cell.
        Point rc = matrixView != null ? matrixView.getSelectedIndex() : null;
        if (rc != null && matrixView.getMatrixData() != null) {
            Matrix matrixData = matrixView.getMatrixData();
            Cell[] row = matrixData.getRow(rc.x);
            boolean hasValue = false;
            for (Cell cell : row) {
                if (!cell.isEmpty()) {
                    hasValue = true;
                    StatMode statMode = ((Controller) presenter.getInputController().getPresenter()).currentItem();
                    int columnCount = getColumnCount();
                    for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
                        Cell columnCell = row[columnIndex];
                        if (columnCell == null || columnCell.isEmpty()) {
                            // Column 0 defaults to 0. Column 1 is frequency in SINGLE_VAR mode and
                            // defaults to 1, otherwise it is y and defaults to 0. Column 2 is
                            // always frequency and defaults to 1. For example, paired data with
                            // frequency and a row of [5, blank, blank] becomes [5, 0, 1].
                            if (columnIndex == 0) {
                                matrixView.setValueAt(rc.x, columnIndex, new SimpleResult(new Cell(new MathNode[]{TokenFactory.digit0()})), false);
                            } else if (columnIndex == 1) {
                                if (statMode == StatMode.SINGLE_VAR) {
                                    matrixView.setValueAt(rc.x, columnIndex, new SimpleResult(new Cell(new MathNode[]{TokenFactory.digit1()})), false);
                                } else {
                                    matrixView.setValueAt(rc.x, columnIndex, new SimpleResult(new Cell(new MathNode[]{TokenFactory.digit0()})), false);
                                }
                            } else if (columnIndex == 2) {
                                matrixView.setValueAt(rc.x, columnIndex, new SimpleResult(new Cell(new MathNode[]{TokenFactory.digit1()})), false);
                            }
                        }
                    }
                    // When the filled row is the last one, a blank row is appended at index
                    // getRowsFromSize(), so there is always an empty row to type into next.
                    if (rc.x == matrixData.getRowsFromSize() - 1) {
                        resetRows(matrixData.getRowsFromSize());
                    }
                    break;
                }
            }
            // A row without any value keeps the cursor where it is
            if (!hasValue) {
                return;
            }
        }
        // Reached after a row is completed, or when there is no selection or no matrix data.
        onMoveRight();
    }

    @Override
    public void refreshSelection() {
        if (matrixView == null) {
            return;
        }
        // Only in the editor: the selection is cleared first, a blank row is inserted at the
        // selected row, and the same coordinates are selected again. The cursor then sits on the
        // new blank row. Without a selection, the blank row goes to the top and (0, 0) is
        // selected.
        if (isInEditor()) {
            Point selectedIndex = matrixView.getSelectedIndex();
            if (matrixView.getMatrixData() != null) {
                if (selectedIndex != null) {
                    matrixView.setSelected(-1, -1);
                    resetRows(selectedIndex.x);
                    matrixView.setSelected(selectedIndex.x, selectedIndex.y);
                } else {
                    resetRows(0);
                    matrixView.setSelected(0, 0);
                }
            }
        }
    }


    public UnsatisfiedLinkError getLinkError() {
        return null;
    }

    @Override
    public void deleteRow() {
        if (matrixView == null) {
            return;
        }
        // After the removal the selection moves up one row, clamped at 0. For example, deleting
        // row 0 of three selects row 0. Deleting the only row recreates a blank row, so the editor
        // is never left empty.
        if (isInEditor()) {
            Point selectedIndex = matrixView.getSelectedIndex();
            if (matrixView.getMatrixData() != null && selectedIndex != null) {
                matrixView.removeRow(selectedIndex.x);

                final int rowSize = matrixView.getRowSize();
                if (rowSize == 0) {
                    resetRows(0);
                    matrixView.setSelected(0, 0);
                } else {
                    matrixView.setSelected(Math.max(0, selectedIndex.x - 1), selectedIndex.y);
                }
            }
        }
    }

    @Override
    public boolean attachHistoryViews() {
        // In the editor, no history entry is made.
        if (isInEditor()) {
            return false;
        }
        return super.attachHistoryViews();
    }

    @Override
    public void resetMatrix() {
        if (matrixView == null) {
            return;
        }
        if (isInEditor()) {
            Matrix matrixData = matrixView.getMatrixData();
            if (matrixData != null) {
                // The resize happens first so that createMatrixCells reads the new column count;
                // the single remaining row is then refilled with fresh cells and selected.
                matrixData.resize(1, getColumnCount());
                Cell[] matrixCells = createMatrixCells();
                for (int columnIndex = 0; columnIndex < matrixCells.length; columnIndex++) {
                    matrixData.setCell(0, columnIndex, matrixCells[columnIndex]);
                }
                matrixView.setMatrix(matrixData);
                matrixView.setSelected(0, 0);
            }
        } else {
            // Outside the editor the whole display is cleared instead.
            onClear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views are inherited and may be null, so each is checked before it is hidden.
        if (tapView != null) {
            tapView.setVisibility(View.GONE);
        }
        if (expressionView2 != null) {
            expressionView2.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMatrix(MatrixTokenBase data) {
        // A fragment with no context cannot resolve the frequency title string, so nothing is
        // shown.
        if (getContext() == null) {
            return;
        }
        if (data.symbolName().equals("Single-Variable(X, Freq)")
                || data.symbolName().equals("Paired-variable(X, Y)")) {

            // dimensions[1] is the column count. Paired data gets titles x, y, then frequency when
            // there are more than two columns. Any other type matching these names gets x, then
            // frequency when there is more than one column.
            int[] dimensions = data.getDimensions();
            if (data.getType() == TokenType.VAR_STAT_PAIRED) {
                int columnCount = dimensions[1];
                ArrayList<CharSequence> titles = new ArrayList<>();
                titles.add("x");
                titles.add("y");
                if (columnCount > 2) {
                    titles.add(getString(R.string.frequency));
                }
                if (matrixView != null) {
                    matrixView.setColumnTitles(titles);
                }
            } else {
                int columnCount = dimensions[1];
                ArrayList<CharSequence> titles = new ArrayList<>();
                titles.add("x");
                if (columnCount > 1) {
                    titles.add(getString(R.string.frequency));
                }
                if (matrixView != null) {
                    matrixView.setColumnTitles(titles);
                }
            }
            super.setMatrix(data);

            // The name view is hidden only for the two statistics variables; any other matrix goes
            // straight to the parent.
            if (nameView != null) {
                nameView.setVisibility(View.GONE);
            }
        } else {
            super.setMatrix(data);
        }
    }

}
