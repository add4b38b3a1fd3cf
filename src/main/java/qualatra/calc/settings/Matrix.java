/*
 * A grid of Cell objects stored as an array of row arrays. The dimensions come from that array:
 * the row count is its length and the column count is the length of row 0. Matrices are built from
 * dimensions, an Element2 tree, numeric arrays or an existing array, and row and column edits
 * rebuild the affected arrays. writeTo and the Element2 constructor use the same "row", "col" and
 * "value" layout. Some operations share Cell objects (getCell, setCell, transpose, clone,
 * copyFrom, shareFrom), while copy, setCellValue, fillAll and fillEmptyWith store copies made with
 * Cell.copy.
 */
package qualatra.calc.settings;

import qualatra.error.PlotDataException;
import qualatra.errors2.ErrorHolder;
import qualatra.json.Element2;
import qualatra.json2.JsonFormatException;
import qualatra.json2.JsonParser;
import qualatra.json2.JsonSerializer;
import qualatra.calc.value.base.MathNode;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Class for representing a matrix of expressions.
 */
public class Matrix implements Serializable, Cloneable, Comparable<Matrix> {
    /**
     * 2D array storing all cells
     */
    private Cell[][] cells;
    /**
     * Only the (rows, columns) constructor sets these. setRow and every size getter read the
     * cells array.
     */
    private int rows, columns;

    /**
     * Creates a new empty multi-dimension expression matrix.
     */
    public Matrix(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.cells = new Cell[rows][columns];
        // Each slot gets its own Cell, so the in-place fills (fillEmpty, fillWith) change one
        // position and not several aliased ones.
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < columns; j++) {
                cells[i][j] = new Cell();
            }
    }

    /**
     * "value" must be a list of row lists, each holding one Element2 per cell, and each cell is
     * parsed by JsonParser.parseTokens. A row that is not a List, or a cell that is not an
     * Element2, raises JsonFormatException. Entries past row or col are ignored, and too few
     * entries make List.get throw.
     */
    public Matrix(Element2 tag) {
        tag.requireKeys("row", "col", "value");
        int row = tag.getInt("row");
        int column = tag.getInt("col");
        List<?> cellTag = tag.getArray("value");
        Cell[][] cells = new Cell[row][column];
        for (int i = 0; i < row; i++) {
            if (!(cellTag.get(i) instanceof List)) {
                throw new JsonFormatException(tag);
            }
            List<?> children = (List<?>) cellTag.get(i);

            for (int j = 0; j < column; j++) {
                if (!(children.get(j) instanceof Element2)) {
                    throw new JsonFormatException(tag);
                }
                cells[i][j] = JsonParser.parseTokens((Element2) children.get(j));
            }
        }
        this.cells = cells;
    }

    /**
     * The width comes from array[0], so at least one row is needed, and every row must be at least
     * that long.
     */
    public Matrix(double[][] array) {
        this.cells = new Cell[array.length][array[0].length];
        for (int i = 0; i < array.length; i++)
            for (int j = 0; j < array[0].length; j++)
                cells[i][j] = new Cell(new NumberToken(array[i][j]));
    }

    /**
     * An empty outer array gives a 0x0 matrix. Otherwise the width comes from the first row, as in
     * the double[][] constructor.
     */
    public Matrix(int[][] array) {
        if (array.length == 0) {
            this.cells = new Cell[0][0];
        } else {
            this.cells = new Cell[array.length][array[0].length];
            for (int i = 0; i < array.length; i++)
                for (int j = 0; j < array[0].length; j++)
                    cells[i][j] = new Cell(new NumberToken(array[i][j]));
        }
    }

    /**
     * Array clone copies only the outer array. With clone set, replacing a whole row in the
     * caller's array is not seen here, but row contents and the Cells are still shared.
     */
    public Matrix(Cell[][] newContainer, boolean clone) {
        this.cells = clone ? newContainer.clone() : newContainer;
    }

    /**
     * The supplier runs once for each empty cell, and its contents are copied into the existing
     * Cell, so anything holding that Cell sees the new value.
     */
    public void fillEmpty(Supplier<Cell> supplier) {
        for (Cell[] row : cells) {
            for (Cell value : row) {
                if (value.isEmpty())
                    value.setAll(supplier.get());
            }
        }
    }

    public void zeroAll() {
        for (Cell[] row : cells) {
            for (Cell column : row) {
                column.replaceWith(TokenFactory.digit0());
            }
        }
    }

    /**
     * Visits the cells in row-major order: all columns of row 0, then row 1, and so on.
     */
    public void forEachCell(Consumer<Cell> consumer) {
        for (int row = 0; row < getRowsFromSize(); row++) {
            for (int column = 0; column < getColumnCount(); column++) {
                Cell cell = getCell(row, column);
                consumer.accept(cell);
            }
        }
    }

    public void setCells(Cell[][] cells) {
        this.cells = cells;
    }

    /**
     * Returns the stored Cell itself; changes to it change the matrix.
     */
    public Cell getCell(int row, int column) {
        return cells[row][column];
    }

    public Cell[] getRow(int row) {
        return cells[row];
    }

    public Cell[][] getCells() {
        return cells;
    }

    /**
     * Taken from row 0's length, so it is 0 when there are no rows.
     */
    public int getColumnCount() {
        return getSize()[1];
    }

    public int getRowCount() {
        return cells.length;
    }

    public int getRowsFromSize() {
        return getSize()[0];
    }

    public void setCellFromList(int row, int column, List<MathNode> elements) {
        this.cells[row][column] = new Cell(elements);
    }

    /**
     * Returns {rows, width of row 0}, or {0, 0} when there are no rows.
     */
    public int[] getSize() {
        int rows = getRowCount();
        if (rows > 0)
            return new int[]{rows, getRow(0).length};
        return new int[]{0, 0};
    }

    public boolean anyCell(Predicate<Cell> predicate) {
        for (int i = 0; i < getRowsFromSize(); i++) {
            for (int i1 = 0; i1 < getColumnCount(); i1++) {
                Cell m = getCell(i, i1);
                if (predicate.test(m))
                    return true;
            }
        }
        return false;
    }

    /**
     * Each row is replaced by an array one shorter. For a row [a,b,c] and index 1, the cells
     * before 1 and after 1 are copied, giving [a,c].
     */
    public void removeColumn(int index) {
        if (index < 0 || index >= getColumnCount()) {
            throw new IndexOutOfBoundsException("index=" + index + ";" + "length=" + getColumnCount());
        }
        for (int i = 0; i < cells.length; ++i) {
            Cell[] row = cells[i];
            Cell[] newRow = new Cell[row.length - 1];
            System.arraycopy(row, 0, newRow, 0, index);
            System.arraycopy(row, index + 1, newRow, index, row.length - index - 1);
            cells[i] = newRow;
        }
    }

    /**
     * An index equal to the column count appends. col must hold one Cell per row: row [a,b] with
     * index 1 and col[i] = x becomes [a,x,b].
     */
    public void insertColumn(int index, Cell[] col) {
        if (index < 0 || index > getColumnCount()) {
            throw new IndexOutOfBoundsException("index=" + index + ";" + "length=" + getColumnCount());
        }
        if (col.length != getRowsFromSize()) {
            throw new IllegalArgumentException("columnArray.length=" + col.length + ";" + "rowCount=" + getRowsFromSize());
        }
        for (int i = 0; i < cells.length; i++) {
            Cell[] row = cells[i];
            Cell[] newRow = new Cell[row.length + 1];
            System.arraycopy(row, 0, newRow, 0, index);
            newRow[index] = col[i];
            System.arraycopy(row, index, newRow, index + 1, row.length - index);
            cells[i] = newRow;
        }
    }

    /**
     * There is no bounds check here; a bad index fails inside System.arraycopy. When the matrix
     * has no rows, the width comes from the new row. The row is copied into a fresh array of that
     * width, so a longer row is cut short and a shorter one throws. For a 2-row matrix and index
     * 1, old row 1 moves to position 2.
     */
    public void insertRow(int index, Cell[] row) {
        int rows = cells.length + 1;
        int columns = cells.length == 0 ? row.length : getColumnCount();

        Cell[][] newArray = new Cell[rows][columns];
        System.arraycopy(cells, 0, newArray, 0, index);
        System.arraycopy(cells, index, newArray, index + 1, this.cells.length - index);
        Cell[] newRow = new Cell[columns];
        System.arraycopy(row, 0, newRow, 0, columns);
        newArray[index] = newRow;
        cells = newArray;
    }

    /**
     * The width is read before cells is replaced, and the later rows shift up by one.
     */
    public void removeRow(int index) {
        Cell[][] newArray = new Cell[cells.length - 1][getColumnCount()];
        System.arraycopy(cells, 0, newArray, 0, index);
        System.arraycopy(cells, index + 1, newArray, index, cells.length - index - 1);
        cells = newArray;
    }

    public Cell[][] getArray() {
        return cells;
    }

    /**
     * deepEquals compares cell by cell with Cell.equals, which is element-wise list equality;
     * hashCode uses deepHashCode, so the two agree.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Matrix)) return false;
        Matrix that = (Matrix) o;
        return Arrays.deepEquals(this.getCells(), that.getCells());
    }

    /**
     * Copies the outer array and every row array, so row edits stay separate, but each Cell is
     * still shared with the original. Matrix implements Cloneable, so the catch only converts the
     * checked exception.
     */
    @Override
    public Matrix clone() {
        try {
            Matrix matrix = (Matrix) super.clone();
            matrix.cells = cells.clone();
            for (int i = 0; i < cells.length; i++)
                matrix.cells[i] = cells[i].clone();
            return matrix;
        } catch (CloneNotSupportedException e) {
            throw new PlotDataException(e);
        }
    }

    /**
     * First every existing row is rebuilt to the new width, padded with new empty Cells or cut
     * short. Then empty rows are added at the end, or trailing rows are removed. For 2x2 to 3x3,
     * both rows widen to 3, and one row of three empty cells is appended.
     */
    public void resize(int rows, int columns) {
        int rowLength = getRowsFromSize();
        if (getColumnCount() != columns) {
            for (int i = 0; i < rowLength; i++) {
                Cell[] row = cells[i];
                cells[i] = new Cell[columns];
                for (int j = 0; j < columns; j++)
                    if (j >= row.length) {
                        cells[i][j] = new Cell();
                    } else {
                        cells[i][j] = row[j];
                    }
            }
        }
        if (rows > getRowsFromSize()) {
            // The loop count uses the original row count, rows - rowLength. On an empty matrix,
            // the first insertRow takes the new row's width.
            for (int j = 1; j <= rows - rowLength; j++) {
                Cell[] row = new Cell[columns];
                for (int i = 0; i < row.length; i++)
                    row[i] = Cell.empty();
                insertRow(getRowsFromSize(), row);
            }
        } else {
            if (rows < rowLength) {
                while (getRowsFromSize() > rows) {
                    removeRow(getRowsFromSize() - 1);
                }
            }
        }
    }

    /**
     * A deep copy: each cell goes through Cell.copy. The blank cells made by the constructor are
     * overwritten.
     */
    public Matrix copy() {
        int rowCount = getRowsFromSize();
        int columnCount = getColumnCount();
        Matrix matrix = new Matrix(rowCount, columnCount);
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                matrix.setCell(i, j, getCell(i, j).copy());
            }
        }
        return matrix;
    }

    /**
     * Builds a columnCount x rowCount matrix holding the same Cell objects, so editing a cell's
     * contents shows in both matrices.
     */
    public Matrix transpose() {
        int rowCount = getRowsFromSize();
        int columnCount = getColumnCount();
        Matrix newMatrix = new Matrix(columnCount, rowCount);
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                newMatrix.setCell(j, i, getCell(i, j));
            }
        }
        return newMatrix;
    }

    public void setCell(int row, int column, Cell cell) {
        cells[row][column] = cell;
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(getCells());
    }

    /**
     * Unlike setCell, stores a copy, so later changes to the argument do not reach the matrix.
     */
    public void setCellValue(int row, int column, Cell cell) {
        cells[row][column] = cell.copy();
    }

    /**
     * The length is checked against the current width; the array itself is stored, not copied.
     */
    public void setRow(int rowIndex, Cell[] row) {
        if (row.length != getColumnCount()) {
            throw new ErrorHolder(getColumnCount());
        }

        cells[rowIndex] = row;
    }

    /**
     * Only the outer array is copied. The row arrays are shared, so setCell on either matrix shows
     * in both, while insertRow or removeRow on one does not. A null argument leaves this matrix
     * unchanged.
     */
    public void copyFrom(Matrix matrix) {
        if (matrix == null)
            return;
        this.cells = matrix.cells.clone();
    }

    public void setCopyOf(Cell[][] array) {
        this.cells = array.clone();
    }

    /**
     * Orders by row count, then column count, when the shapes differ. With equal shapes it
     * compares row by row, and the first nonzero cell comparison wins.
     */
    @Override
    public int compareTo(Matrix o) {
        if (o == this)
            return 0;
        // Shapes are compared first, so cells are compared only when both dimensions match.
        if (!o.getShape().equals(getShape())) {
            int c = Integer.compare(getRowsFromSize(), o.getRowsFromSize());
            return c != 0 ? c : Integer.compare(getColumnCount(), o.getColumnCount());
        }
        for (int i = 0; i < getRowsFromSize(); i++)
            for (int j = 0; j < getColumnCount(); j++) {
                int co = getCell(i, j).compareTo(o.getCell(i, j));
                if (co != 0)
                    return co;
            }
        return 0;
    }

    /**
     * Each position gets its own copy of element, so the cells do not alias each other or the
     * argument.
     */
    public void fillAll(Cell element) {
        for (int i = 0; i < getRowsFromSize(); i++)
            for (int i1 = 0; i1 < getColumnCount(); i1++) {
                cells[i][i1] = element.copy();
            }
    }

    /**
     * Writes "row", "col" and "value" as a list of row lists of Element2, the layout the Element2
     * constructor reads back.
     */
    public void writeTo(Element2 tag) {
        tag.put("row", getRowsFromSize());
        tag.put("col", getColumnCount());
        ArrayList<Object> value = new ArrayList<>();
        for (int i = 0; i < getRowsFromSize(); i++) {
            List<Object> children = new ArrayList<>();
            for (int j = 0; j < getColumnCount(); j++) {
                Cell cell = getCell(i, j);
                Element2 el = new Element2();
                JsonSerializer.writeTokens(cell, el);
                children.add(el);
            }
            value.add(children);
        }
        tag.put("value", value);
    }

    /**
     * onFill is called with (row, column) for every slot. Its result is copied into the existing
     * Cell, which keeps its identity.
     */
    public void fillWith(BiFunction<Integer, Integer, Cell> onFill) {
        for (int i = 0; i < cells.length; i++) {
            Cell[] row = cells[i];
            for (int i1 = 0; i1 < row.length; i1++) {
                row[i1].setAll(onFill.apply(i, i1));
            }
        }
    }

    @Override
    public String toString() {
        return "ArrayExpression{" +
                "array=" + Arrays.deepToString(cells) +
                '}';
    }

    public Shape getShape() {
        return new Shape(getRowsFromSize(), getColumnCount());
    }

    /**
     * Only empty cells are filled, each with its own copy of element.
     */
    public void fillEmptyWith(Cell element) {
        for (Cell[] row : cells) {
            for (Cell value : row) {
                if (value.isEmpty())
                    value.setAll(element.copy());
            }
        }
    }

    /**
     * Both matrices then hold one array object. Cell and row edits, and removeColumn, show through
     * either matrix until one of them assigns a new array, as insertRow and removeRow do.
     */
    public void shareFrom(Matrix cell) {
        if (cell == null) return;
        this.cells = cell.cells;
    }

    /**
     * An immutable pair of dimensions used by compareTo to check whether two matrices have the
     * same size.
     */
    public static class Shape {
        private final int rows;
        private final int columns;

        public Shape(int rows, int columns) {
            this.rows = rows;
            this.columns = columns;
        }

        public int getColumns() {
            return columns;
        }

        public int getRows() {
            return rows;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Shape)) return false;
            Shape shape = (Shape) o;
            if (rows != shape.rows) return false;
            return columns == shape.columns;
        }

        @Override
        public int hashCode() {
            // For example, a 2x3 shape hashes to 2*31 + 3 = 65.
            return rows * 31 + columns;
        }
    }
}
