/*
 * Measures every matrix row at its own natural width and takes the widest cell of each column
 * across all rows. It gives that one width array to every row and then lets RowBox stack the rows,
 * so the cells line up as columns.
 */
package qualatra.box;

import java.util.List;

import qualatra.render.MathContext2;

/**
 * The rows of a matrix stacked, with every column as wide as its widest cell. The block is
 * centred on the math axis of the text around it.
 */
public class MatrixColumns extends RowBox {

    public MatrixColumns(MathContext2 context, List<? extends Box> rows) {
        super(context, rows);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = Measure.MeasureSpec.makeMeasureSpec(0, Measure.MeasureSpec.UNSPECIFIED);
        int columns = 0;
        for (Box row : boxes) {
            if (row instanceof MatrixRow) {
                ((MatrixRow) row).setColumnWidths(null);
                row.measure(unspecified, unspecified);
                columns = Math.max(columns, ((MatrixRow) row).getChildCount());
            }
        }
        // One entry per cell of the longest row; rows of 2 and 3 cells give 3 columns.
        int[] widths = new int[columns];
        for (Box row : boxes) {
            if (row instanceof MatrixRow) {
                MatrixRow matrixRow = (MatrixRow) row;
                for (int c = 0; c < matrixRow.getChildCount(); c++) {
                    // Cells 10 and 14 wide in column 0 make that column 14.
                    widths[c] = Math.max(widths[c], matrixRow.getChildAt(c).getMeasuredWidth());
                }
            }
        }
        for (Box row : boxes) {
            if (row instanceof MatrixRow) {
                ((MatrixRow) row).setColumnWidths(widths);
            }
        }
        // RowBox measures the rows again, now with the column widths in place.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public int getBaseline() {
        // Reports no baseline, as rules do, so a parent finds no text baseline in this block.
        return -1;
    }
}
