/*
 * Declares what a matrix grid offers its callers: setting the matrix from a model or a token
 * holder, inserting and removing rows of cell expressions, reading cell views and row heights,
 * writing a result into a cell and selecting one.
 */
package advanced.scientific.calculator.calc991.plus.view.matrix;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.editor4.DisplayView;
import qualatra.grid.DrawableProvider;
import qualatra.result3.ExpressionResult;

import java.util.List;

/**
 * A grid that shows and edits the cells of a matrix.
 */
public interface MatrixEditor {
    boolean hasCells();

    void setTextSize(int size);

    void resetRowHeights();

    void removeRow(int rowIndex);

    int getRowHeight(int rowIndex);

    DisplayView getCell(int row, int column);

    void insertRow(int rowIndex, Cell[] expressions);

    void applyRowHeights();

    void setMatrix(MatrixTokenBase holder);

    void setSelected(int row, int column);

    void setValueAt(int row, int column, ExpressionResult value, boolean select);

    void setMatrix(Matrix model);
}
