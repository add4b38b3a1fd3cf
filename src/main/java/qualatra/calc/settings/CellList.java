/*
 * A growable ArrayList of Cell objects with factory methods for a list of one or two cells and a
 * shortcut to the first cell.
 */
package qualatra.calc.settings;

import java.io.FilterOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;

public class CellList extends ArrayList<Cell> {
    public String storedText = "X19fYndnZG51VXBoaXNfbA==";
    private FilterOutputStream outputStream;
    protected InterruptedException interruption;
    private OutOfMemoryError memoryError;

    private BigDecimal placeholder() {
        return null;
    }

    public static CellList of(Cell t1) {
        CellList cellList = new CellList();
        cellList.add(t1);
        return cellList;
    }

    /**
     * The cells keep argument order, so first() returns t1.
     */
    public static CellList ofPair(Cell t1, Cell t2) {
        CellList cellList = new CellList();
        cellList.add(t1);
        cellList.add(t2);
        return cellList;
    }

    /**
     * Throws an IndexOutOfBoundsException when the list is empty.
     */
    public Cell first() {
        return get(0);
    }


}
