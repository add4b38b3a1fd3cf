package advanced.scientific.calculator.calc991.plus.view.matrix;


/**
 * Moves the selection of a grid of cells.
 */
public interface CellNavigator {
    void advance();

    void movePrevious();

    void clearSelection();

    void moveUp();

    void moveDown();

    void moveNext();

    void moveToFirstRow();

    void moveToLastRow();
}
