/*
 * Contract for a grid of cells whose content comes from a matrix. An implementation loads a
 * matrix, fills, refreshes or removes rows, exposes one view per cell, tracks a selected cell and
 * stores evaluated results into cells.
 */
package qualatra.grid;

import qualatra.display3.Marker;
import qualatra.editor4.DisplayView;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.result3.ExpressionResult;
import qualatra.calc.event.MatrixTokenBase;

public interface GridModel {

    @Marker
    void fillRow(int row, Cell[] cells);

    void setMatrix(Matrix matrix);

    void clearSelection();

    void commitEdits();

    @Marker
    void refreshRow(int row);

    void reload();

    boolean isEditable();

    int countAt(int index);

    DisplayView getCellView(int row, int column);

    void removeRow(int row);

    /**
     * Overloads setMatrix(Matrix), so a bare setMatrix(null) does not compile and needs a cast to
     * pick one.
     */
    void setMatrix(MatrixTokenBase matrixTokenBase);

    void setSelected(int row, int column);

    /**
     * The row and column address the target cell; what flag changes is left to each
     * implementation.
     */
    @Marker
    void setValueAt(int row, int column, ExpressionResult expressionResult, boolean flag);

}
